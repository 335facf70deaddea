/*
 * Holds the OrderCallback view used by ResultObserver and StatusObserver; the constructor stores
 * its loader argument in the repository field.
 */
package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.dispatch.SessionHolder;
import app.callback.OrderCallback;

public class ResultPresenter extends BasePresenter {

    public OrderCallback view;

    public RescueViewModel repository;

    public ResultPresenter(OrderCallback view, RescueViewModel loader,
                    SessionHolder sessionHolder) {
        this.view = view;
        this.repository = loader;
    }
}
