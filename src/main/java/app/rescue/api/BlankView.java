package app.rescue.api;

import app.view.callback.LoadingDialog;

/**
 * Adds only the error hook to what LoadingDialog declares.
 */
public interface BlankView extends LoadingDialog {
    void showMessage(int code, String msg);
}
