/*
 * Keeps the doctor's current rescue id and rescue center id in SessionPrefs in step with
 * PlanViewModel.fetchRescueRecord.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.model.RescueOrder;
import app.session.SessionPrefs;
import io.reactivex.functions.Consumer;

public class PlanRescueIdSaver implements Consumer<ApiResponse<RescueOrder>> {
    public final PlanViewModel viewModel;

    public PlanRescueIdSaver(PlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<RescueOrder> response) throws Exception {
        ApiResponse<RescueOrder> result = response;
        // On failure or an empty model, both values are reset to 0 together, and the early return
        // stops the success branch from running. On success, both are overwritten from the order.
        if (!result.isSuccess() || result.model == null) {
            this.viewModel.storage.setRescueId(0L);
            this.viewModel.storage.setRescueCenterId(0);
            return;
        }
        SessionPrefs sessionPrefs = this.viewModel.storage;
        sessionPrefs.setRescueId(result.model.rescueId);
        sessionPrefs.setRescueCenterId(result.model.centerId);
    }
}
