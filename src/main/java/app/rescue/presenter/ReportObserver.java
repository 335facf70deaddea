/*
 * Handles the reply to RescuePresenter.submitReport by passing the message prompt, together with
 * the page index the observer was created with, to the RescueCallback view's showFailure. Failures
 * show the ApiException's code and prompt as a toast. The subscription joins the presenter's
 * disposables, UI calls need a non-null view, and either terminal event closes the progress
 * indicator.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReportObserver implements Observer<ApiResponse> {

    public final RescuePresenter presenter;

    /**
     * The page the report was submitted for, echoed back to the view with the reply.
     */
    public final int pageIndex;

    public ReportObserver(RescuePresenter presenter, int pageIndex) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            presenter.view.showFailure(response.msg.prompt, pageIndex);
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
