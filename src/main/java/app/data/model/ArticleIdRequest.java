/*
 * Payload object holding a single article id, set through the constructor.
 */
package app.data.model;

/**
 * 资讯详情请求参数
 */

public class ArticleIdRequest {
    public long articleId;

    public ArticleIdRequest(long articleId) {
        this.articleId = articleId;
    }
}
