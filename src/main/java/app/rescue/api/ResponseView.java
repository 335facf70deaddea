/*
 * View callback handed an ArticleInfo to display, plus an int-and-text toast hook.
 */
package app.rescue.api;

import app.data.model.ArticleInfo;
import app.view.callback.LoadingDialog;

public interface ResponseView extends LoadingDialog {
    void showData(ArticleInfo data);

    void showToast(int type, String content);
}
