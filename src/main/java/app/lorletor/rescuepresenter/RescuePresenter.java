/*
 * Loads the rescue screen's data. It shows progress, starts four requests from three loaders and
 * merges them into one stream that RescueModelObserver handles.
 */
package app.lorletor.rescuepresenter;

import app.dispatch.PlanViewModel;
import app.dispatch.ProfileLoader;
import app.dispatch.RescueViewModel;
import app.lorletor.rescueview.RescueView;
import app.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescuePresenter extends BasePresenter {

    public RescueView view;
    public RescueViewModel repository;
    public PlanViewModel loader;
    public ProfileLoader config;

    public RescuePresenter(RescueView view, RescueViewModel dataLoad, PlanViewModel rescueDataSource, ProfileLoader configLoad) {
        this.view = view;
        this.repository = dataLoad;
        this.loader = rescueDataSource;
        this.config = configLoad;
    }

    // Runs all four requests together; one failing does not cancel the others.
    public void loadRescueData() {
        RescueView pView = this.view;
        if (pView != null) {
            // The matching dismissProgress comes from RescueModelObserver's onComplete or onError,
            // whichever ends the merged stream.
            pView.showProgress();
        }

        Observable dutyInfo = repository.fetchDutyInfo();
        Observable trace = loader.postTrace(0, 0, "", 1, 5);
        PlanViewModel planViewModel = loader;
        Observable center = planViewModel.fetchCenter();
        Observable profile = config.loadProfileById(9);
        // Items from the four sources are interleaved as they arrive and observed on the Android
        // main thread, so the observer can update views directly.
        Observable.mergeDelayError(dutyInfo, trace, center, profile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueModelObserver(this));
    }
}
