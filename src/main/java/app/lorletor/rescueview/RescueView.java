package app.lorletor.rescueview;

import app.view.callback.LoadingDialog;

/**
 * Loading callbacks plus the error message callback; RescuePresenter reports through these.
 */
public interface RescueView extends LoadingDialog {
    void showMessage(int type, String msg);
}
