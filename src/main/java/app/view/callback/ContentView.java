package app.view.callback;

import app.data.model.Agreement;

/**
 * A screen that shows one loaded agreement, or a toast when loading fails.
 */
public interface ContentView extends LoadingDialog {
    void showContent(Agreement agreement);

    void showToast(int type, String content);
}
