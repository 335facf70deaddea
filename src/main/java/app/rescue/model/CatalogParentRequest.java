/*
 * Request body carrying one knowledge catalog parent id as a long.
 */
package app.rescue.model;

public class CatalogParentRequest {
    public long knowledgeCatalogParentId;

    public CatalogParentRequest(long knowledgeCatalogParentId) {
        this.knowledgeCatalogParentId = knowledgeCatalogParentId;
    }
}
