package app.rescue.api;

import app.view.callback.LoadingDialog;

/**
 * Adds only the error hook to what LoadingDialog declares.
 */
public interface SimpleCallback extends LoadingDialog {
    void onError(int code, String message);
}
