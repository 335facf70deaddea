/*
 * Starts three requests on a RescueRemoteService for a PhoneCallback view, pairing each service
 * call with its own observer: search with ReplyObserver, searchByRange with EditObserver, and
 * submitReply with DeleteObserver. Every method shows progress first, then moves results to the
 * Android main thread so the observers can touch the UI; the observers close progress when the
 * request ends.
 */
package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueRemoteService;
import app.callback.PhoneCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReplyPresenter extends BasePresenter {

    public PhoneCallback view;

    public RescueRemoteService service;

    public ReplyPresenter(PhoneCallback view, RescueRemoteService service) {
        this.view = view;
        this.service = service;
    }

    public void search(final String name) {
        if (this.view != null) this.view.showProgress();

        service.requestList(name, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReplyObserver(this));
    }

    public void searchByRange(String username, String password) {
        if (this.view != null) this.view.showProgress();

        service.postRecordByName(username, password, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditObserver(this));
    }

    public void submitReply(final int type, final String from, final String to, final String contents) {
        if (this.view != null) this.view.showProgress();

        // The type argument is passed last, after from, to and contents, although it comes first
        // in this method's parameters.
        service.postFormReport(from, to, contents, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteObserver(this));
    }
}
