/*
 * Stores the duty status given at construction into the view model's session prefs, but only after
 * the server reports success. A failed response leaves the stored status unchanged.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import io.reactivex.functions.Consumer;

public class DoctorDutyStatusSaver implements Consumer<ApiResponse<Object>> {
    public final int dutyStatus;
    public final RescueViewModel viewModel;

    public DoctorDutyStatusSaver(RescueViewModel viewModel, int dutyStatus) {
        this.viewModel = viewModel;
        this.dutyStatus = dutyStatus;
    }

    @Override
    public void accept(ApiResponse<Object> response) throws Exception {
        if (response.isSuccess()) {
            this.viewModel.storage.setDutyStatus(this.dutyStatus);
        }
    }
}
