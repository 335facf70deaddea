package app.data.model;

/**
 * 资讯列表请求参数. Callers pass the article module: 1 doctor notices, 2 patient news.
 */
public class NoticeArticleListRequest {
    public int moduleId;

    public NoticeArticleListRequest(int moduleId) {
        this.moduleId = moduleId;
    }
}
