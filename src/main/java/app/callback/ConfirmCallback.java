/*
 * View contract extending LoadingDialog that receives an ArticleInfo and toast messages that carry
 * a code.
 */
package app.callback;

import app.data.model.ArticleInfo;
import app.view.callback.LoadingDialog;

public interface ConfirmCallback extends LoadingDialog{

    void showDispatch(ArticleInfo data);

    void showToast(int code, String message);

}
