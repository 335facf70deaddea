/*
 * Stores the driver's current rescue id in SessionManager after ProfileViewModel.fetchRecord
 * returns.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.model2.RescueInfo;
import io.reactivex.functions.Consumer;

public class ProfileRescueSaver implements Consumer<ApiResponse<RescueInfo>> {
    public final ProfileViewModel viewModel;

    public ProfileRescueSaver(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<RescueInfo> response) throws Exception {
        ApiResponse<RescueInfo> result = response;
        // A failed response or an absent model writes 0, which clears any id left over from an
        // earlier order.
        if (!result.isSuccess() || result.model == null) {
            this.viewModel.prefs.setRescueId(0L);
        } else {
            this.viewModel.prefs.setRescueId(result.model.rescueId);
        }
    }
}
