/*
 * Persists the EMR switch flag returned by RescueViewModel.fetchEmrSwitch under the "emrSwitch"
 * key.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.session.SessionPrefs;
import io.reactivex.functions.Consumer;

public class EmrSwitchSaver implements Consumer<ApiResponse<Integer>> {
    public final RescueViewModel viewModel;

    public EmrSwitchSaver(RescueViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ApiResponse<Integer> response) throws Exception {
        ApiResponse<Integer> result = response;
        // All three checks must hold. A null, failed or empty response keeps the previously stored
        // flag rather than resetting it.
        if (result != null && result.isSuccess() && result.model != null) {
            SessionPrefs sessionPrefs = this.viewModel.storage;
            int emrSwitch = result.model.intValue();
            sessionPrefs.store.putInt("emrSwitch", emrSwitch);
        }
    }
}
