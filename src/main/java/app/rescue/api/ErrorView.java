package app.rescue.api;

import app.view.callback.LoadingDialog;

/**
 * showToast takes a plain string, or a code and text for errors.
 */
public interface ErrorView extends LoadingDialog {
    void showToast(String object);

    void showToast(int type, String content);
}
