/*
 * Reports a request's outcome to the StatusPresenter's view. A normal response shows a notice with
 * its return code and prompt, and a failure is turned into an ApiException and shown as a toast.
 * Either end of the stream hides the progress indicator, and the subscription goes into the
 * presenter's disposables as soon as it starts.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.MessageView;
import app.view.callback.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CallCodeObserver implements Observer<ApiResponse<?>> {
    public final StatusPresenter presenter;

    public CallCodeObserver(StatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<?> r) {
        final MessageView view = presenter.view;
        if (view != null) {
            view.showNotice(r.retcode, r.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        LoadingDialog view = presenter.view;
        if (view != null) {
            presenter.view.showToast(e.code, e.message.prompt);
            // RxJava calls no onComplete after onError, so the progress indicator must also be
            // dismissed here, or it would stay up after a failure.
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        LoadingDialog view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
