/*
 * Turns any API reply for a DetailPresenter into one message for its MessageCallback view: the
 * reply's prompt, or an empty string when msg is absent, whatever the retcode. Errors are
 * converted to ApiException and shown as a toast with the error text, not the prompt, and progress
 * is dismissed on error or completion.
 */
package app.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MessageObserver implements Observer {
    public final DetailPresenter presenter;

    public MessageObserver(DetailPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse)o;
        if (presenter.view != null) {
            presenter.view.onMessage(response.msg == null ? "" : response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException ex = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            presenter.view.showToast(ex.code, ex.message.error);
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
