/*
 * Runs driver-side queries. Current order and driver profile go through DriverApi and the history
 * list through CommonApi, all keyed by the driver id read from SessionManager at call time. The
 * two DriverApi fetches attach savers that write parts of each response back into the same
 * SessionManager.
 */
package app.dispatch;

import app.config.AppConfig;
import app.data.model.ApiResponse;
import app.data.model.RescueOrderPage;
import app.model2.DriverInfo;
import app.model2.RescueInfo;
import app.network.api.CommonApi;
import app.network.api.DriverApi;
import app.session2.SessionManager;
import io.reactivex.Observable;

public class ProfileViewModel {
    public static ProfileViewModel instance;
    public DriverApi repository;
    public CommonApi rescueRepository;
    public SessionManager prefs;
    public AppConfig userInfo;

    public ProfileViewModel(SessionManager prefs, AppConfig userInfo, DriverApi repository, CommonApi rescueRepository) {
        this.repository = repository;
        this.rescueRepository = rescueRepository;
        this.prefs = prefs;
        this.userInfo = userInfo;
    }

    public Observable<ApiResponse<RescueInfo>> fetchRecord() {
        // ProfileRescueSaver runs on each emitted response before downstream subscribers, so the
        // stored rescue id is already updated when they run.
        return this.repository.getCurrentOrder(this.prefs.getDriverId()).doOnNext(new ProfileRescueSaver(this));
    }

    public Observable<ApiResponse<DriverInfo>> fetchProfile() {
        return this.repository.getDriverInfo(this.prefs.getDriverId()).doOnNext(new ProfileStatusSaver(this));
    }

    public Observable<ApiResponse<RescueOrderPage>> postTrack(int type, int page, String talk, int limit, int id) {
        long driverId = this.prefs.getDriverId();
        int centerId = this.userInfo.getCenterId();
        // Passes the fixed 4 as the first argument, with two null arguments between page and talk.
        return this.rescueRepository.getHisRescueList(4, driverId, centerId, type, page, null, null, talk, limit, id);
    }
}
