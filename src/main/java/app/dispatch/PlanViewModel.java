/*
 * Builds doctor-side plan queries on DoctorApi2, reading the doctor id from SessionPrefs and the
 * center id from AppConfig at call time. Only fetchRescueRecord has a side effect:
 * PlanRescueIdSaver stores the current rescue id and center id.
 */
package app.dispatch;

import app.config.AppConfig;
import app.data.model.ApiResponse;
import app.data.model.RescueOrderPage;
import app.model.RescueOrder;
import app.model.TodoStats;
import app.network.api.DoctorApi2;
import app.session.SessionPrefs;
import io.reactivex.Observable;

public class PlanViewModel {
    public static PlanViewModel instance;
    public DoctorApi2 repository;
    public SessionPrefs storage;
    public AppConfig userInfo;

    public PlanViewModel(SessionPrefs storage, AppConfig userInfo, DoctorApi2 repository) {
        this.repository = repository;
        this.storage = storage;
        this.userInfo = userInfo;
    }

    public Observable<ApiResponse<RescueOrderPage>> postTrace(int type, int page, String talk, int limit, int id) {
        long docId = this.storage.getDocId();
        int centerId = this.userInfo.getCenterId();
        // The fixed first argument 2 and the two nulls are passed as they are. The caller's type,
        // page, talk, limit and id fill the remaining slots in that order.
        return this.repository.getHisRescueList(2, docId, centerId, type, page, null, null, talk, limit, id);
    }

    public Observable<ApiResponse<TodoStats>> fetchCenter() {
        return this.repository.getTodoCount(this.storage.getDocId());
    }

    public Observable<ApiResponse<RescueOrder>> fetchRescueRecord() {
        return this.repository.getDoctorCurrentRescue(this.storage.getDocId()).doOnNext(new PlanRescueIdSaver(this));
    }
}
