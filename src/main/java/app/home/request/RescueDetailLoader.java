/*
 * Holds a UserView and a LocationViewModel for RescueDetailObserver, which reads view and adds its
 * subscriptions to the inherited disposables.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.LocationViewModel;
import app.rescue.api.UserView;

/**
 * 持有数据
 */
public class RescueDetailLoader extends BasePresenter {

    public UserView view;
    public LocationViewModel repository;

    public RescueDetailLoader( UserView view, LocationViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

}
