/*
 * Receives the OptListResult requested by RescueByIdPresenter.loadById and shows it through
 * showOptPage when a model is present. A reply without a model is shown as a toast carrying the
 * response's retcode and prompt. A failure is converted by ApiException.fromThrowable and toasted
 * the same way. The subscription joins the presenter's disposables, and both terminal events close
 * the progress indicator that loadById started.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.OptListResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueInfoObserver implements Observer<ApiResponse<OptListResult>> {

    public final RescueByIdPresenter presenter;

    public RescueInfoObserver(RescueByIdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<OptListResult> response) {
        // Skips all UI work once the presenter's view is null.
        if (presenter.view != null) {
            if (response.model != null) {
                presenter.view.showOptPage(response.model);
            } else {
                presenter.view.showToast(response.retcode, response.msg.prompt);
            }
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
