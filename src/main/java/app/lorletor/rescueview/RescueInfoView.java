/*
 * Callbacks for showing one rescue order or an error, plus those inherited from LoadingDialog.
 */
package app.lorletor.rescueview;

import app.model.RescueOrder;

import app.view.callback.LoadingDialog;

public interface RescueInfoView extends LoadingDialog {
    void showRescueInfo(boolean show, RescueOrder order);

    void showError(int errorCode, String errorMsg);
}
