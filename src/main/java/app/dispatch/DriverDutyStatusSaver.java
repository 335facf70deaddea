package app.dispatch;

import app.data.model.ApiResponse;
import io.reactivex.functions.Consumer;

/**
 * Stores dutyStatus as the driver's duty status, and only after a successful response.
 */
public class DriverDutyStatusSaver implements Consumer<ApiResponse<Object>> {
    public final int dutyStatus;
    public final ProfileViewModel viewModel;

    public DriverDutyStatusSaver(ProfileViewModel viewModel, int dutyStatus) {
        this.viewModel = viewModel;
        this.dutyStatus = dutyStatus;
    }

    @Override
    public void accept(ApiResponse<Object> response) throws Exception {
        if (response.isSuccess()) {
            this.viewModel.prefs.setDutyStatus(this.dutyStatus);
        }
    }
}
