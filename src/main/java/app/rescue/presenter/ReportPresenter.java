/*
 * Holds the OptionCallback view that InfoObserver and ErrorNoticeObserver update, plus a
 * RescueViewModel repository; the constructor sets both public fields.
 */
package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.callback.OptionCallback;

public class ReportPresenter extends BasePresenter {

    public OptionCallback view;

    public RescueViewModel repository;

    public ReportPresenter(OptionCallback view, RescueViewModel repository) {
        this.view = view;
        this.repository = repository;
    }
}
