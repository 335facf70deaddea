/*
 * Observer for a RescueDetailPresenter request whose model is a VersionInfo. A version is passed
 * to showVersion and anything else to showError, and progress is dismissed when the stream ends.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.data.model.VersionInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StatusSubscriber implements Observer {

    public final RescueDetailPresenter presenter;

    public StatusSubscriber(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;

        // A null response and a null model both go to showError. A null response is reported with
        // code -1 and an empty prompt, and a null msg also gives an empty prompt.
        if (response != null && response.model != null) {
            if (presenter.view != null) {
                presenter.view.showVersion((VersionInfo) response.model);
            }
        } else {
            if (presenter.view != null) {
                presenter.view.showError(response == null ? -1 : response.retcode,
                        response == null || response.msg == null ? "" : response.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            // Here progress is dismissed before the error is shown, which is the reverse of the
            // order used in the other subscribers.
            presenter.view.dismissProgress();
            presenter.view.showError(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }

}
