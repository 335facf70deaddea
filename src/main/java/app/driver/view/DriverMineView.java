package app.driver.view;

import app.data.model.DataListResponse;
import app.data.model.ItemList;
import app.model2.DriverInfo;
import app.view.callback.LoadingDialog;

/**
 * View for DriverDutyPresenter (the driver's clock-on screen); progress and toast calls come from LoadingDialog.
 */
public interface DriverMineView extends LoadingDialog {
    void showStatus(DataListResponse response);

    void showInfo(ItemList info);

    void showRescue(DriverInfo info);

    void showError(int code, String message);

    void showToast(int code, String message);
}
