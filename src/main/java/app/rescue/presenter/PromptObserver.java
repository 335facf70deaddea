/*
 * Observes one request for an OrderPresenter. The subscription is registered in the presenter's
 * disposables, a response's prompt is shown centered, and loading is hidden on completion or on
 * error. Each view call is guarded by a null check, so events that arrive after the view is gone
 * are dropped.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the server's prompt for a sent SMS code, or the error, and hides loading.
 */
public class PromptObserver implements Observer<ApiResponse> {

    public final OrderPresenter presenter;

    public PromptObserver(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            // A response without msg shows an empty string instead of failing.
            presenter.view.showCenter(response.msg == null ? "" : response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            presenter.view.showCenter(ex.message.prompt);
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }
}
