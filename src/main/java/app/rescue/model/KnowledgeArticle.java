/*
 * Holds an article body string, rtfContent, and its catalog name.
 */
package app.rescue.model;

public class KnowledgeArticle {
    public String rtfContent;
    public String knowledgeCatalogName;
}
