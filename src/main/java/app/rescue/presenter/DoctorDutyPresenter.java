package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.dispatch.StatusLoader;
import app.dispatch.DoctorDutyStatusSaver;
import app.callback.DoctorClockOnView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DoctorDutyPresenter extends BasePresenter {

    public DoctorClockOnView view;
    public StatusLoader dataSource;
    public RescueViewModel service;

    public DoctorDutyPresenter(DoctorClockOnView detailView,
                            RescueViewModel detailService,
                            StatusLoader detailSource){
        view = detailView;
        service = detailService;
        dataSource = detailSource;
    }

    /**
     * The same dutyStatus goes to DoctorDutyStatusSaver, which stores it once the server accepts
     * it, and to DoctorDutySubscriber, which hands it to the view.
     */
    public void setDutyStatus(int dutyStatus, int dutyType, int ambulanceId) {
        if (null != view) {
            // Shown before the request; DoctorDutySubscriber dismisses it on completion or error.
            view.showProgress();
        }
        service.remote.setDoctorStatus(service.storage.getDocId(), dutyStatus, dutyType, ambulanceId)
                .doOnNext(new DoctorDutyStatusSaver(service, dutyStatus))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorDutySubscriber(this, dutyStatus));
    }
}
