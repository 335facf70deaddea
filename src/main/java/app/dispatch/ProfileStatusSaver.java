/*
 * Saves the driver's duty status and hospital id into SessionManager's storage after
 * ProfileViewModel.fetchProfile returns.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.model2.DriverInfo;
import app.session2.SessionManager;
import io.reactivex.functions.Consumer;

public class ProfileStatusSaver implements Consumer<ApiResponse<DriverInfo>> {
    public final ProfileViewModel viewModel;

    public ProfileStatusSaver(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<DriverInfo> response) throws Exception {
        ApiResponse<DriverInfo> result = response;
        // Only the model is checked, not isSuccess, so with no model both keys keep their earlier
        // values. hosId is boxed with Long.valueOf before it is written as a long.
        if (result.model != null) {
            SessionManager sessionManager = this.viewModel.prefs;
            DriverInfo driverInfo = result.model;
            sessionManager.storage.putInt("dutyStatus", driverInfo.dutyStatus);
            sessionManager.storage.putLong("hosId", Long.valueOf(driverInfo.hosId));
        }
    }
}
