/*
 * Holds a MessageCallback and a LocationViewModel for ToastObserver, which reads view to report
 * results and adds its subscriptions to the inherited disposables.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.LocationViewModel;
import app.rescue.api.MessageCallback;

/**
 * 加载接口
 */
public class ToastLoader extends BasePresenter {

    public MessageCallback view;
    public LocationViewModel repository;

    public ToastLoader( MessageCallback view, LocationViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

}
