/*
 * Runs doctor queries over three APIs, reading the doctor id from SessionPrefs at call time in
 * every method except fetchRange. DutyStatusSaver, EmrSwitchSaver and RescueIdSaver write fetched
 * results back into SessionPrefs. postRescueRecord reads the rescue id stored there, so it depends
 * on an earlier fetchRescueId.
 */
package app.dispatch;

import app.config.AppConfig;
import app.data.model.ApiResponse;
import app.model.EmrSwitchRequest;
import app.data.model.RescueOrderPage;
import app.model.ConfigList;
import app.model.DoctorInfo;
import app.model.RescueOrder;
import app.model.TodoStats;
import app.network.api.CommonApi;
import app.network.api.DoctorApi;
import app.network.api.RescueApi;
import app.session.SessionPrefs;
import io.reactivex.Observable;

public class RescueViewModel {
    public static RescueViewModel instance;
    public DoctorApi remote;
    public CommonApi rescueRepository;
    public RescueApi emrRepository;
    public SessionPrefs storage;
    public AppConfig userInfo;

    public RescueViewModel(SessionPrefs storage, AppConfig userInfo, DoctorApi remote, RescueApi emrRepository, CommonApi rescueRepository) {
        this.remote = remote;
        this.emrRepository = emrRepository;
        this.rescueRepository = rescueRepository;
        this.storage = storage;
        this.userInfo = userInfo;
    }

    public Observable<ApiResponse<RescueOrderPage>> fetchRecords(int page, int size, String talk, int type, int id) {
        long docId = this.storage.getDocId();
        int centerId = this.userInfo.getCenterId();
        // Sends the fixed 2, then the doctor and center ids. page and size come before the two
        // nulls, and talk, type and id follow them.
        return this.rescueRepository.getHisRescueList(2, docId, centerId, page, size, null, null, talk, type, id);
    }

    /**
     * DutyStatusSaver also stores the bound ambulance's id and plate on each successful fetch.
     */
    public Observable<ApiResponse<DoctorInfo>> fetchDutyInfo() {
        return this.remote.getDoctorInfo(this.storage.getDocId()).doOnNext(new DutyStatusSaver(this));
    }

    public Observable<ApiResponse<Integer>> fetchEmrSwitch() {
        EmrSwitchRequest reqInfo = new EmrSwitchRequest(this.storage.getDocId());
        return this.remote.getEmrSwitch(reqInfo).doOnNext(new EmrSwitchSaver(this));
    }

    public Observable<ApiResponse<TodoStats>> fetchPlan() {
        return this.remote.getTodoCount(this.storage.getDocId());
    }

    public Observable<ApiResponse<RescueOrder>> fetchRescueId() {
        return this.remote.getDoctorCurrentRescue(this.storage.getDocId()).doOnNext(new RescueIdSaver(this));
    }

    /**
     * The only call here that uses no stored id; type and id go straight into the config list
     * request.
     */
    public Observable<ApiResponse<ConfigList>> fetchRange(int type, int id) {
        return this.remote.getSpotRecordConfigList(type, id);
    }

    public Observable<ApiResponse<Object>> postRescueRecord(int type, int dutyType, String recordType, int phoneType) {
        // The rescue id is read at call time, so it is the last value RescueIdSaver wrote, or 0
        // after a failed fetch. The constant 2 sits between the doctor id and the rescue id.
        return this.emrRepository.addSiteRecord(this.storage.getDocId(), 2, this.storage.getRescueId(), type, dutyType, recordType, phoneType);
    }
}
