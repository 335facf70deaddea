package app.view.callback;

/**
 * A view that can show and hide a progress dialog while a request runs.
 */
public interface LoadingDialog {
    void showProgress();

    void dismissProgress();
}
