/*
 * Holds the HelperView that DetailMessageObserver and HelperMedicalInfoObserver report to, plus a
 * LocationViewModel, and defines no request methods of its own.
 */
package app.home.request;

import app.dispatch.LocationViewModel;
import app.presenter.BasePresenter;
import app.rescue.api.HelperView;

public class DetailPresenter extends BasePresenter {

    public HelperView view;

    public LocationViewModel api;

    public DetailPresenter(HelperView view, LocationViewModel api) {
        this.view = view;
        this.api = api;
    }

}
