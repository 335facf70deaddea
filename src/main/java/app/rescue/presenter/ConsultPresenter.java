package app.rescue.presenter;

import app.callback.WarningCallback;
import app.dispatch.RescueViewModel;
import app.presenter.BasePresenter;

/**
 * Holds the hospital-detail view and the repository its send/change requests go through.
 */
public class ConsultPresenter extends BasePresenter {

    public WarningCallback view;

    public RescueViewModel repository;

    public ConsultPresenter(WarningCallback view, RescueViewModel repository) {
        this.view = view;
        this.repository = repository;
    }
}
