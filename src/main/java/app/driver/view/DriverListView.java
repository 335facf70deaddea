/*
 * Callback interface for RescueInfoPresenter. RescuePageSubscriber calls showMessage and
 * showWarning, and DetailErrorSubscriber calls showDetailResult and showPrompt.
 */
package app.driver.view;

import app.model2.RescueInfo;
import app.view.callback.LoadingDialog;

public interface DriverListView extends LoadingDialog {
    void showDetailResult(boolean result, RescueInfo item);

    void showMessage(int code, String message);

    void showWarning(int code, String message);

    void showPrompt(int code, String message);
}
