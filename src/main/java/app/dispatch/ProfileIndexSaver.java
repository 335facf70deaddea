package app.dispatch;

import app.data.model.ApiResponse;
import io.reactivex.functions.Consumer;

/**
 * Stores index as the driver's duty status, and only after a successful response.
 */
public class ProfileIndexSaver implements Consumer<ApiResponse<Object>> {
    public final int index;
    public final ProfileViewModel viewModel;

    public ProfileIndexSaver(ProfileViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public void accept(ApiResponse<Object> response) throws Exception {
        if (response.isSuccess()) {
            this.viewModel.prefs.setDutyStatus(this.index);
        }
    }
}
