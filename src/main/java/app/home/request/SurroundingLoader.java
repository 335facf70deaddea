/*
 * Holds a BlankListView and a LocationViewModel for SurroundingObserver, which casts view to
 * PtSurroundingFragment and adds its subscriptions to the disposables.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.LocationViewModel;
import app.rescue.api.BlankListView;

/**
 * 周边业务持有器
 */
public class SurroundingLoader extends BasePresenter {

    public BlankListView view;
    public LocationViewModel repository;

    public SurroundingLoader( BlankListView view, LocationViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

}
