/*
 * Routes a hospital list reply from RescueCenterPresenter.loadNearestCenters to the
 * HosPageCallback view. A reply with a model shows the page. A reply without one is reported as a
 * toast with the response's own retcode and prompt, the same way a failure reports the
 * ApiException's code and prompt. The subscription joins the presenter's disposables, and either
 * terminal event closes progress.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.HosListResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueCenterObserver implements Observer<ApiResponse<HosListResult>> {

    public final RescueCenterPresenter presenter;

    public RescueCenterObserver(RescueCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<HosListResult> response) {
        // No UI call is made while the presenter's view is null.
        if (presenter.view != null) {
            if (response.model != null) {
                presenter.view.showHosPage(response.model);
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
