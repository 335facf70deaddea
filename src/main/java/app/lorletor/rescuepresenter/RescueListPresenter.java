/*
 * Holds the state that RescueRecordObserver and RescueSilentObserver use. They read its view for
 * their callbacks and add their subscriptions to its inherited disposables.
 */
package app.lorletor.rescuepresenter;

import app.dispatch.PlanViewModel;
import app.dispatch.RescueViewModel;
import app.presenter.BasePresenter;
import app.lorletor.rescueview.RescueInfoView;

public class RescueListPresenter extends BasePresenter {

    /**
     * Public and not final, so it can become null; the observers check it on every callback.
     */
    public RescueInfoView view;
    public RescueViewModel repository;
    public PlanViewModel loader;

    public RescueListPresenter(RescueInfoView view, RescueViewModel dataLoad, PlanViewModel configLoad) {
        this.view = view;
        this.repository = dataLoad;
        this.loader = configLoad;
    }
}
