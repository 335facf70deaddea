/*
 * Looks up rescue centers near a coordinate. The saved center id is read from the app's default
 * preferences and passed with the latitude and longitude to the repository's hospital list call.
 * The result is observed on the main thread by RescueCenterObserver.
 */
package app.rescue.presenter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.callback.HosPageCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescueCenterPresenter extends BasePresenter {

    public HosPageCallback view;

    public RescueViewModel repository;

    public RescueCenterPresenter(HosPageCallback view, RescueViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadNearestCenters(final double lat, final double lng) {
        if (view != null) view.showProgress();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(
                repository.storage.context);
        // getInt returns 0 when the key has never been stored, so in that case 0 is sent as the
        // node id.
        final int nodeId = pref.getInt("rescueCenterId", 0);

        repository.emrRepository.getHospitalList(nodeId, lat, lng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueCenterObserver(this));
    }
}
