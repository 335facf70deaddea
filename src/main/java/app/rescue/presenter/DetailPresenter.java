package app.rescue.presenter;

import app.callback.LocationCallback;
import app.dispatch.ProfileViewModel;
import app.dispatch.RescueViewModel;
import app.presenter.BasePresenter;

/**
 * Holds the map screen's view and the doctor repository its current-rescue request goes through.
 * The driver repository argument is not kept.
 */
public class DetailPresenter extends BasePresenter {

    public LocationCallback view;

    public RescueViewModel rescueRepository;

    public DetailPresenter(LocationCallback view, RescueViewModel rescueRepository, ProfileViewModel profileViewModel) {
        this.view = view;
        this.rescueRepository = rescueRepository;
    }
}
