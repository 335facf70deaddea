package app.rescue.api;

import app.view.callback.LoadingDialog;

/**
 * The only hook is showToast, which takes a plain string.
 */
public interface ErrorView extends LoadingDialog {
    void showToast(String object);
}
