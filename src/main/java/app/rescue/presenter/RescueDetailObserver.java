/*
 * Shows a MedicalOptTypeListResult on the ConfigPageCallback view of a RescueByIdPresenter through
 * showRecordPage when the reply has a model; otherwise it toasts the response's retcode and
 * prompt. Failures toast the ApiException's code and prompt instead. Every UI call waits on a
 * non-null view, the subscription is added to the presenter's disposables, and both terminal
 * events close the progress indicator.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.rescue.model.MedicalOptTypeListResult;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueDetailObserver implements Observer<ApiResponse<MedicalOptTypeListResult>> {

    public final RescueByIdPresenter presenter;

    public RescueDetailObserver(RescueByIdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<MedicalOptTypeListResult> response) {
        if (presenter.view != null) {
            // The reply path and the error path share showToast, so a missing model and a failed
            // request reach the user the same way.
            if (response.model != null) {
                presenter.view.showRecordPage(response.model);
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
