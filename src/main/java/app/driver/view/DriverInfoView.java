/*
 * Callback interface for RescueDetailPresenter. InfoSubscriber calls showRescueDetail and
 * showToast, and StatusSubscriber calls showVersion and showError.
 */
package app.driver.view;

import app.data.model.VersionInfo;
import app.model2.DriverInfo;
import app.view.callback.LoadingDialog;

public interface DriverInfoView extends LoadingDialog {
    void showRescueDetail(DriverInfo info);

    void showVersion(VersionInfo info);

    void showError(int code, String message);

    void showToast(int code, String message);
}
