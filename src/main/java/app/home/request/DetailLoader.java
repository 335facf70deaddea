/*
 * Holds a list view and a LocationViewModel for DetailObserver, which reads view and adds its
 * subscriptions to the inherited disposables.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.LocationViewModel;
import app.rescue.api.ListDataView;

/**
 * 加载接口
 */
public class DetailLoader extends BasePresenter {

    public ListDataView view;
    public LocationViewModel repository;

    public DetailLoader( ListDataView view, LocationViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

}
