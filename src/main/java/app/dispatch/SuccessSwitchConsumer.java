package app.dispatch;

import app.data.model.ApiResponse;
import io.reactivex.functions.Consumer;

/**
 * Stores the requested duty status locally.
 */
public class SuccessSwitchConsumer implements Consumer<ApiResponse<Object>> {
    public final int actionType;
    public final RescueViewModel viewModel;

    public SuccessSwitchConsumer(RescueViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.actionType = action;
    }

    @Override
    public void accept(ApiResponse<Object> response) throws Exception {
        // Only a successful response changes the stored status. Failed switches leave it
        // unchanged.
        if (response.isSuccess()) {
            this.viewModel.storage.setDutyStatus(this.actionType);
        }
    }
}
