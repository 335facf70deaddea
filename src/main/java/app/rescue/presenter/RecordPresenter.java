package app.rescue.presenter;

import app.callback.AcceptCallback;
import app.dispatch.RescueViewModel;
import app.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The doctor home's presenter: answers a dispatched rescue for the stored doctor and rescue ids.
 */
public class RecordPresenter extends BasePresenter {

    public AcceptCallback view;
    public RescueViewModel repository;

    public RecordPresenter(AcceptCallback view, RescueViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * linkStatus 1 accepts the order, 2 rejects it.
     */
    public void updateStatus(int linkStatus) {
        if (view != null) {
            view.showProgress();
        }
        repository.remote.confirmRescueOrder(repository.storage.getDocId(),
                        repository.storage.getRescueId(), linkStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmOrderObserver(this, linkStatus));
    }
}
