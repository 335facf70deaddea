/*
 * Presenter that confirms the current rescue order for the driver and reports the outcome to a
 * DriverListView through RescuePageSubscriber.
 */
package app.presenter2;

import android.preference.PreferenceManager;

import app.dispatch.ProfileViewModel;
import app.driver.view.DriverListView;
import app.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescueInfoPresenter extends BasePresenter {

    public DriverListView view;
    public ProfileViewModel api;

    public RescueInfoPresenter(DriverListView view, ProfileViewModel api) {
        this.view = view;
        this.api = api;
    }

    public void loadRescue(int rescueType) {
        if (view != null) {
            view.showProgress();
        }

        ProfileViewModel api = this.api;
        // The driver id and rescueId are read from preferences at call time and are 0 when unset.
        // rescueType is sent with the request and also carried into RescuePageSubscriber, which
        // passes it to showMessage.
        api.repository.confirmRescueOrder(api.prefs.getDriverId(),
                        PreferenceManager.getDefaultSharedPreferences(api.prefs.storage.context).getLong("rescueId", 0L),
                        rescueType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescuePageSubscriber(this, rescueType));
    }

}
