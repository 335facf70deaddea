/*
 * Presenter for the current-rescue screen. It runs three requests together, and
 * RescueListSubscriber routes each result by the type of its model.
 */
package app.presenter2;

import app.dispatch.ProfileLoader;
import app.dispatch.ProfileViewModel;
import app.driver.view.DriverRescueView;
import app.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescueListPresenter extends BasePresenter {

    public DriverRescueView view;
    public ProfileViewModel api;
    public ProfileLoader repository;

    public RescueListPresenter(DriverRescueView view, ProfileViewModel api, ProfileLoader repository) {
        this.view = view;
        this.api = api;
        this.repository = repository;
    }

    public void loadRescueList() {
        if (view != null) {
            view.showProgress();
        }

        // mergeDelayError lets all three requests run and emit in any order. An error from one
        // request is held until the others finish, so one failure does not hide the others'
        // results, and progress is dismissed once at the end.
        Observable.mergeDelayError(
                api.fetchProfile(),
                api.postTrack(0, 0, "", 1, 5),
                repository.loadProfileById(9)
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueListSubscriber(this));
    }
}
