package app.home.request;

import app.dispatch.LocationViewModel;
import app.dispatch.RescueRemoteService;
import app.presenter.BasePresenter;
import app.rescue.api.DetailView;

/**
 * Holds a DetailView for SessionInfoObserver and FailureObserver, with a RescueRemoteService and
 * LocationViewModel.
 */
public class ItemPresenter extends BasePresenter {

    public DetailView view;

    public RescueRemoteService repository;

    public LocationViewModel api;

    public ItemPresenter(DetailView view, RescueRemoteService repository, LocationViewModel api) {
        this.view = view;
        this.repository = repository;
        this.api = api;
    }


}
