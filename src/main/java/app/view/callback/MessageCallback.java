/*
 * View contract that adds a message callback and a typed toast to LoadingDialog.
 */
package app.view.callback;

public interface MessageCallback extends LoadingDialog {
    void onMessage(String prompt);

    void showToast(int type, String content);
}
