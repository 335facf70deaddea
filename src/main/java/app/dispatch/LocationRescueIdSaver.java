/*
 * Records the helper's current rescue id in RescuePrefs after LocationViewModel.fetchRescueId
 * returns.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.rescue.model.RescueDetail;
import io.reactivex.functions.Consumer;

public class LocationRescueIdSaver implements Consumer<ApiResponse<RescueDetail>> {
    public final LocationViewModel viewModel;

    public LocationRescueIdSaver(LocationViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void accept(ApiResponse<RescueDetail> response) throws Exception {
        ApiResponse<RescueDetail> result = response;
        // A failure or a missing model resets the stored id to 0, so an id from an earlier rescue
        // does not survive a fetch that finds no current rescue.
        if (!result.isSuccess() || result.model == null) {
            LocationViewModel.getLocation(this.viewModel).setRescueId(0L);
        } else {
            LocationViewModel.getLocation(this.viewModel).setRescueId(result.model.rescueId);
        }
    }
}
