/*
 * Holds a UserDetailView and a LocationViewModel shared by ItemObserver and StatusObserver, which
 * both read view and add to the inherited disposables.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.LocationViewModel;
import app.rescue.api.UserDetailView;

public class StatusLoader extends BasePresenter {

    public UserDetailView view;
    public LocationViewModel repository;

    public StatusLoader( UserDetailView view, LocationViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

}
