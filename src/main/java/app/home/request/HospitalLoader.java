/*
 * Starts the rescuePay request for a rescue and routes its result, on the Android main thread, to
 * HospitalObserver, which updates the ErrorView.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.LocationViewModel;
import app.rescue.api.ErrorView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HospitalLoader extends BasePresenter {

    public ErrorView view;
    public LocationViewModel repository;

    public HospitalLoader( ErrorView view, LocationViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadHospitals(long rescueId, int geohash) {
        // Progress is shown before the request, and HospitalObserver dismisses it on completion or
        // error.
        if(view!=null)view.showProgress();
        LocationViewModel repository = this.repository;
        repository.repository.rescuePay(repository.location.getHelperId(), rescueId, geohash)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HospitalObserver(this));
    }

}
