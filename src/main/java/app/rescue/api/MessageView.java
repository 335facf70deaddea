/*
 * View callback handed a notice as an int id with message text, plus a toast hook.
 */
package app.rescue.api;

import app.view.callback.LoadingDialog;

public interface MessageView extends LoadingDialog {
    void showNotice(int noticeId, String noticeMessage);

    void showToast(int type, String content);
}
