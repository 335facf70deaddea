/*
 * Builds typed calls to the "article" service. Each public method wraps its argument in a request
 * model and puts that in an ApiRequest with an empty second argument. It then hands that to
 * request, which adds the socket factory, the trust manager and the config's API version before
 * calling AppHelper.post. The returned Observable carries an ApiResponse whose payload is parsed
 * as the class passed along. The constructor stores nothing, so appKey, config and the TLS fields
 * must be assigned on the instance before any call.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.data.model.ArticleIdRequest;
import app.data.model.ArticleInfo;
import app.data.model.ArticleInfoList;
import app.data.model.NoticeArticleListRequest;
import app.rescue.model.CatalogIdRequest;
import app.rescue.model.CatalogParentRequest;
import app.rescue.model.KnowledgeArticle;
import app.rescue.model.ResponseDataList;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class ArticleApi {

  public static ArticleApi instance;
  /**
   * Read on each call for its API version only; no token is taken from it in this class.
   */
  public AppConfig config;
  /**
   * Passed through to AppHelper.post unchanged; it stays null unless something assigns it.
   */
  public SSLSocketFactory sslSocketFactory;
  public X509TrustManager trustManager;
  public String appKey;

  /**
   * The Context argument is ignored and no field is set here.
   */
  public ArticleApi(Context c) {
  }

  /**
   * The appKey argument, not the field, is what reaches AppHelper.post, though every method below passes the
   * field. config must be assigned before the first call, or config.getApiVersion() throws
   * NullPointerException.
   */
  public final <T> Observable<ApiResponse<T>> request(String appKey,
      String methodName,
      ApiRequest request,
      Class<T> clazz) {
    return AppHelper.post(appKey, sslSocketFactory, trustManager, config.getApiVersion(), "article",
        methodName, request, clazz);
  }

  /**
   * Looks up one knowledge catalog entry by id and parses the payload as KnowledgeArticle.
   */
  public Observable<ApiResponse<KnowledgeArticle>> getKnowledgeCatalogInfo(long id) {
    CatalogIdRequest catalogIdRequest = new CatalogIdRequest(id);
    ApiRequest<CatalogIdRequest> request = new ApiRequest<>(catalogIdRequest, "");
    return request(appKey, "get-knowledge-catalog-info", request, KnowledgeArticle.class);
  }

  /**
   * Lists the catalog entries under parentId and parses the payload as ResponseDataList.
   */
  public Observable<ApiResponse<ResponseDataList>> getKnowledgeCatalogList(long parentId) {
    CatalogParentRequest catalogParentRequest = new CatalogParentRequest(parentId);
    ApiRequest<CatalogParentRequest> request = new ApiRequest<>(catalogParentRequest, "");
    return request(appKey, "get-knowledge-catalog-list", request, ResponseDataList.class);
  }

  public Observable<ApiResponse<ArticleInfo>> getArticleInfo(long id) {
    ArticleIdRequest articleIdRequest = new ArticleIdRequest(id);
    ApiRequest<ArticleIdRequest> request = new ApiRequest<>(articleIdRequest, "");
    return request(appKey, "get-article-info", request, ArticleInfo.class);
  }

  /**
   * pageIndex is passed as given with no range check, so paging limits are left to the server.
   */
  public Observable<ApiResponse<ArticleInfoList>> getNoticeArticleList(int pageIndex) {
    NoticeArticleListRequest pageRequest = new NoticeArticleListRequest(pageIndex);
    ApiRequest<NoticeArticleListRequest> request = new ApiRequest<>(pageRequest, "");
    return request(appKey, "get-notice-article-list", request, ArticleInfoList.class);
  }
}
