/*
 * Observes a rescue-order reply for RecordPresenter and hands the linkStatus given at construction
 * back with each response. The disposable joins the presenter's set, so detach cancels a pending
 * reply. Every UI call is skipped when the view is null.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports the answer to a rescue order: the server prompt through showFlag, a failure through
 * showLevel; both close the progress.
 */
public class ConfirmOrderObserver implements Observer<ApiResponse> {

    public final RecordPresenter presenter;
    public final int linkStatus;

    public ConfirmOrderObserver(RecordPresenter presenter, int linkStatus) {
        this.presenter = presenter;
        this.linkStatus = linkStatus;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            // A response without msg still reaches showFlag, with an empty prompt instead of
            // dereferencing null.
            presenter.view.showFlag(linkStatus, response.msg == null ? "" : response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            // On error the progress closes first, then the error code and prompt are shown.
            presenter.view.dismissProgress();
            presenter.view.showLevel(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }
}
