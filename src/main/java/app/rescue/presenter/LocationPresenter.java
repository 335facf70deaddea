/*
 * Holds the ConfirmCallback view that LocationObserver updates, alongside a RescueDetailLoader
 * repository; the constructor sets both public fields.
 */
package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueDetailLoader;
import app.callback.ConfirmCallback;

public class LocationPresenter extends BasePresenter {

    public ConfirmCallback view;

    public RescueDetailLoader repository;

    public LocationPresenter(ConfirmCallback view, RescueDetailLoader repository) {
        this.view = view;
        this.repository = repository;
    }
}
