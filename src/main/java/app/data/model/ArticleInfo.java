/*
 * Data holder for one article: ids, title, image path, rich text content, and times kept as
 * strings.
 */
package app.data.model;

/**
 * 资讯/帮助文章
 */
public class ArticleInfo {
    public long articleId;
    public int moduleId;
    public String title;
    public String imgPath;
    public String rtfContent;
    public String publishTime;
    public String createTime;
    public String updateTime;
}
