/*
 * One knowledge catalog node: its id, parent id, sort and status ints, child type, and two
 * timestamp strings.
 */
package app.rescue.model;

public class KnowledgeCatalog {
    
    public int childType;
    public String createTime;
    public long knowledgeCatalogId;
    public String knowledgeCatalogName;
    public long knowledgeCatalogParentId;
    public int sort;
    public int status;
    public String updateTime;
}
