/*
 * Mirrors the doctor's current rescue into SessionPrefs for RescueViewModel.fetchRescueId.
 * postRescueRecord later reads the stored rescue id.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.model.RescueOrder;
import io.reactivex.functions.Consumer;

public class RescueIdSaver implements Consumer<ApiResponse<RescueOrder>> {
    public final RescueViewModel viewModel;

    public RescueIdSaver(RescueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<RescueOrder> response) throws Exception {
        ApiResponse<RescueOrder> result = response;
        // Both ids are reset to 0 together on failure or an empty model, so the stored rescue id
        // and center id never describe different rescues.
        if (!result.isSuccess() || result.model == null) {
            this.viewModel.storage.setRescueId(0L);
            this.viewModel.storage.setRescueCenterId(0);
            return;
        }
        this.viewModel.storage.setRescueId(result.model.rescueId);
        this.viewModel.storage.setRescueCenterId(result.model.centerId);
    }
}
