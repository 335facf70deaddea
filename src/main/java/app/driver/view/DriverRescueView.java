/*
 * Callback interface for RescueListPresenter. RescueListSubscriber calls showRescue, showItems,
 * showList and showToast, MessageSubscriber calls showItems and showToast, and ExtraSubscriber
 * calls showDetail and showError.
 */
package app.driver.view;

import app.data.model.Agreement;
import app.data.model.RescueOrderPage;
import app.model2.DriverInfo;
import app.model2.RescueInfo;
import app.view.callback.LoadingDialog;

public interface DriverRescueView extends LoadingDialog {
    void showList(Agreement agreement);

    void showItems(RescueOrderPage page);

    void showRescue(DriverInfo info);

    void showDetail(boolean first, RescueInfo info);

    void showError(int code, String message);

    void showToast(int code, String message);
}
