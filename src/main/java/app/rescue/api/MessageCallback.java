/*
 * Callback handed a single notice string, plus an int-and-text toast hook.
 */
package app.rescue.api;

import app.view.callback.LoadingDialog;

public interface MessageCallback extends LoadingDialog {
    void onMessage(String notice);

    void showToast(int type, String content);
}
