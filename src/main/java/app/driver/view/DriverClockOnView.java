package app.driver.view;

import app.data.model.DataListResponse;
import app.data.model.ItemList;
import app.model2.DriverInfo;
import app.view.callback.LoadingDialog;

/**
 * View for DriverDutyPresenter (the driver's clock-on screen); progress and toast calls come from LoadingDialog.
 */
public interface DriverClockOnView extends LoadingDialog {
    void showCarTypes(DataListResponse response);

    void showDutyTypes(ItemList info);

    void showDriver(DriverInfo info);

    void showDutyStatusSet(int dutyStatus, String message);

    void showToast(int code, String message);
}
