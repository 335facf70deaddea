/*
 * Reports a request result to the ItemPresenter's DetailView. Any response shows its return code
 * and prompt as a toast, whatever its model. A failure is converted to an ApiException and shown
 * through showError rather than as a toast, and progress is hidden on error or completion.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.DetailView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FailureObserver implements Observer<ApiResponse<?>> {
    public final ItemPresenter presenter;

    public FailureObserver(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<?> r) {
        DetailView view = presenter.view;
        if (view != null) {
            view.showToast(r.retcode, r.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        DetailView view = presenter.view;
        if (view != null) {
            view.showError(e.code, e.message.prompt);
            // No onComplete follows onError, so this is the only call that clears progress on a
            // failure.
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        DetailView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
