package app.view.callback;

import app.data.model.ArticleInfoList;

/**
 * A notice list screen: the loaded articles, or a failure message.
 */
public interface ArticleListCallback extends LoadingDialog {

    void showNotices(ArticleInfoList articles);

    void showToast(int code, String msg);
}
