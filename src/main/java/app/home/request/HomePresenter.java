/*
 * Starts three location-related requests against the LocationViewModel. Each result is delivered
 * on the Android main thread to its own observer, which is given this presenter.
 */
package app.home.request;

import app.dispatch.LocationViewModel;
import app.presenter.BasePresenter;
import app.rescue.api.SimpleCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter wiring a {@link SimpleCallback} view to the {@link LocationViewModel}.
 */
public class HomePresenter extends BasePresenter {

    public SimpleCallback view;

    public LocationViewModel api;

    public HomePresenter(SimpleCallback view, LocationViewModel api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Sends the given rescue id, coordinates and protocol string through updateRescueLocation;
     * observing on the main thread lets the observer touch the view.
     */
    public void searchNearby(long id, double lat, double lng, String protocol) {
        api.repository.updateRescueLocation(id, lat, lng, protocol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeQueueObserver(this));
    }

    public void reload() {
        final LocationViewModel vm = this.api;
        // The rescue id is read from the view model's location object when reload runs, so it
        // reflects whatever location state is held at that moment.
        vm.repository.getAmbulanceLocation(vm.location.getRescueId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeLocationObserver(this));
    }

    public void refresh() {
        final LocationViewModel vm = this.api;
        vm.fetchRescueId()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new HomeStatusObserver(this));
    }

}
