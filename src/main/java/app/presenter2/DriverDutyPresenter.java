package app.presenter2;

import app.dispatch.DriverDutyStatusSaver;
import app.dispatch.ProfileViewModel;
import app.dispatch.StatusLoader;
import app.driver.view.DriverClockOnView;
import app.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Sets the driver's duty status, duty type and ambulance for the clock-on screen.
 */
public class DriverDutyPresenter extends BasePresenter {

    public DriverClockOnView view;
    public ProfileViewModel api;
    public StatusLoader repository;

    public DriverDutyPresenter(DriverClockOnView view, ProfileViewModel api, StatusLoader repository) {
        this.view = view;
        this.api = api;
        this.repository = repository;
    }

    public void setDutyStatus(int dutyStatus, int dutyType, int ambulanceId) {
        if (view != null) {
            view.showProgress();
        }

        ProfileViewModel api = this.api;
        // The driver id is read at call time and is 0 if none is stored. DriverDutyStatusSaver runs in
        // doOnNext before observeOn, so it sees each response before the main-thread subscriber
        // does.
        api.repository.setDriverWorkInfo(api.prefs.getDriverId(), dutyStatus, dutyType, ambulanceId)
                .doOnNext(new DriverDutyStatusSaver(api, dutyStatus))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DriverDutySubscriber(this, dutyStatus));
    }

}
