/*
 * Keeps a profile screen's view and three data sources in public fields and starts one request:
 * loadProfile reads duty info from the repository and hands it, on the Android main thread, to a
 * ProfileErrorObserver given this presenter.
 */
package app.rescue.presenter;

import app.callback.AmbulanceCallback;
import app.dispatch.ProfileLoader;
import app.dispatch.RescueRemoteService;
import app.dispatch.RescueViewModel;
import app.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The doctor's profile tab: the doctor's profile here; the version check and the logout go through
 * versionRepository and model.
 */
public class ProfilePresenter extends BasePresenter {

    public AmbulanceCallback view;
    public RescueViewModel repository;
    public ProfileLoader versionRepository;
    public RescueRemoteService model;

    public ProfilePresenter(AmbulanceCallback view, RescueViewModel repository,
                            ProfileLoader versionRepository, RescueRemoteService model) {
        this.view = view;
        this.repository = repository;
        this.versionRepository = versionRepository;
        this.model = model;
    }

    public void loadProfile() {
        // No progress is shown before this request, unlike RecordPresenter and VolunteerPresenter,
        // which call showProgress first.
        repository.fetchDutyInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileErrorObserver(this));
    }
}
