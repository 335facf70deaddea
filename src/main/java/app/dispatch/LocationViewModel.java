/*
 * Wraps HelperApi calls for a helper and reads the helper id from RescuePrefs on each call, so
 * that id must already be stored before these run. Only fetchRescueId writes anything back,
 * through LocationRescueIdSaver.
 */
package app.dispatch;

import app.data.model.ApiResponse;
import app.network.api.HelperApi;
import app.rescue.model.HospitalListResult;
import app.rescue.model.RescueDetail;
import app.rescue.model.UserProfile;
import app.rescue.prefs.RescuePrefs;
import io.reactivex.Observable;

public class LocationViewModel {
    public static LocationViewModel instance;
    public HelperApi repository;
    public RescuePrefs location;

    public LocationViewModel(RescuePrefs location, HelperApi repository) {
        this.repository = repository;
        this.location = location;
    }

    /**
     * Static accessor that LocationRescueIdSaver uses to reach the prefs.
     */
    public static RescuePrefs getLocation(LocationViewModel viewModel) {
        return viewModel.location;
    }

    public Observable<ApiResponse<UserProfile>> fetchStatus() {
        return this.repository.getHelperInfo(this.location.getHelperId());
    }

    /**
     * The coordinates are passed straight through, and no helper id is involved.
     */
    public Observable<ApiResponse<HospitalListResult>> fetchLocation(double x, double y) {
        return this.repository.getHospitalList(x, y);
    }

    public Observable<ApiResponse<RescueDetail>> fetchRescueId() {
        // The id is saved as each response is emitted, before subscribers see it.
        return this.repository.getCurrentRescue(this.location.getHelperId()).doOnNext(new LocationRescueIdSaver(this));
    }
}
