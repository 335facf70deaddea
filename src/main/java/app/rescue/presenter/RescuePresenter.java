/*
 * Runs three requests for a RescueCallback view; each shows progress, switches results to the
 * Android main thread and hands them to its own observer. A config page goes to LoadPageObserver,
 * the rescue order to SearchResultObserver, and a submitted record to ReportObserver. The
 * observers close progress when their request ends.
 */
package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.callback.RescueCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescuePresenter extends BasePresenter {

    public RescueCallback view;

    public RescueViewModel service;

    public RescuePresenter(RescueCallback view, RescueViewModel service) {
        this.view = view;
        this.service = service;
    }

    public void loadDetail(final int pageIndex) {
        if (this.view != null) this.view.showProgress();

        // The constant 30 is sent with every page request; only pageIndex varies between calls.
        service.remote.getSpotRecordConfigList(30, pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadPageObserver(this));
    }

    public void loadAll() {
        if (this.view != null) this.view.showProgress();

        service.fetchRescueId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultObserver(this));
    }

    public void submitReport(final int nodeId, final String userId, final int pageIndex) {
        if (this.view != null) this.view.showProgress();

        service.postRescueRecord(1, nodeId, userId, pageIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReportObserver(this, pageIndex));
    }
}
