package app.presenter2;

import app.dispatch.ProfileIndexSaver;
import app.dispatch.ProfileViewModel;
import app.dispatch.StatusLoader;
import app.driver.view.DriverMineView;
import app.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads paged data for the driver's mine page.
 */
public class RescuePagePresenter extends BasePresenter {

    public DriverMineView view;
    public ProfileViewModel api;
    public StatusLoader repository;

    public RescuePagePresenter(DriverMineView view, ProfileViewModel api, StatusLoader repository) {
        this.view = view;
        this.api = api;
        this.repository = repository;
    }

    public void loadPage(int page, int type, int size) {
        if (view != null) {
            view.showProgress();
        }

        ProfileViewModel api = this.api;
        // The driver id is read at call time and is 0 if none is stored. ProfileIndexSaver runs in
        // doOnNext before observeOn, so it sees each response before the main-thread subscriber
        // does.
        api.repository.setDriverWorkInfo(api.prefs.getDriverId(), page, type, size)
                .doOnNext(new ProfileIndexSaver(api, page))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageSubscriber(this, page));
    }

}
