/*
 * Request body carrying one knowledge catalog id as a long.
 */
package app.rescue.model;

public class CatalogIdRequest {
    public long knowledgeCatalogId;

    public CatalogIdRequest(long knowledgeCatalogId) {
        this.knowledgeCatalogId = knowledgeCatalogId;
    }
}
