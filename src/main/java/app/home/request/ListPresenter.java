/*
 * Issues the two indexed requests for a RescueView. loadPage fetches a profile by index through
 * ProfileLoader, and refreshList fetches the rescue id through the LocationViewModel. Both show
 * progress first, then observe on the main thread with an observer carrying the same index, which
 * dismisses progress when the stream ends.
 */
package app.home.request;

import app.dispatch.LocationViewModel;
import app.dispatch.ProfileLoader;
import app.presenter.BasePresenter;
import app.rescue.api.RescueView;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A view mediator/coordinator for {@link ProfileLoader} and {@link RescueView}
 */
public class ListPresenter extends BasePresenter {

    public RescueView view;

    public ProfileLoader listRepository;

    public LocationViewModel api;


    public ListPresenter(RescueView view, ProfileLoader repository, LocationViewModel api) {
        this.view = view;
        this.listRepository = repository;
        this.api = api;
    }

    public void loadPage(int index) {
        // show indeterminate loading indicator ...
        if (this.view != null) {
            this.view.showProgress();
        }

        // The index is both the profile id passed to loadProfileById and the slot the result is
        // shown in.
        listRepository.loadProfileById(index)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new IndexedMessageObserver(this, index));
    }

    public void refreshList(int index) {
        // show indeterminate loading indicator ....
        if (this.view != null) {
            this.view.showProgress();
        }

        // The index is not sent with this request; it only tells IndexedObserver which slot
        // receives the result.
        api.fetchRescueId()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new IndexedObserver(this, index));
    }

}
