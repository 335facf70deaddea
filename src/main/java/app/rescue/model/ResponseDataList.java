/*
 * Named ArrayList of KnowledgeCatalog entries, the type that CatalogView.showCatalogs receives.
 */
package app.rescue.model;

import java.util.ArrayList;

public class ResponseDataList extends ArrayList<KnowledgeCatalog> {
}
