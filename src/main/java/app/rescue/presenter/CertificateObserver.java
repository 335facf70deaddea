/*
 * Observes RescueCenterPresenter's specialty-list request. The disposable goes into the
 * presenter's CompositeDisposable, so detach cancels it. A null view skips every UI call, and a
 * response whose model is null shows nothing. Progress closes once, in onError or onComplete,
 * whichever ends the stream.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.model.ConfigListResult;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the hospital specialty list to the hospital screen; a failure is shown as a message.
 */
public class CertificateObserver implements Observer<ApiResponse<ConfigListResult>> {

    public final RescueCenterPresenter presenter;

    public CertificateObserver(RescueCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<ConfigListResult> response) {
        if (presenter.view != null && response.model != null) {
            presenter.view.showConfigPage(response.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Converts the throwable into an ApiException whose code and message prompt feed the
        // toast.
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
