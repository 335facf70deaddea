/*
 * Relays a message-only reply to the DetailCallback view of a CommentPresenter: the reply's prompt
 * is shown as a tip, and a failure is shown as a toast with its code. Each callback first checks
 * that the presenter still has a view. Both onError and onComplete close the progress indicator,
 * and RxJava delivers only one of them.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommentObserver implements Observer<ApiResponse> {

    public final CommentPresenter presenter;

    public CommentObserver(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registers the subscription with the presenter's shared disposables.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            presenter.view.showTip(response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            presenter.view.showToast(ex.code, ex.message.prompt);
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
