/*
 * Shows a RescueOrder reply on the DetailCallback view of a CommentPresenter, or toasts the
 * response's retcode and prompt when no model came back. Failures toast the ApiException's code
 * and prompt. The subscription is added to the presenter's disposables, and either terminal event
 * closes the progress indicator if a view is still attached.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.RescueOrder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueOrderDetailObserver implements Observer<ApiResponse<RescueOrder>> {

    public final CommentPresenter presenter;

    public RescueOrderDetailObserver(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<RescueOrder> response) {
        if (presenter.view != null) {
            if (response.model != null) {
                // A non-null model that is not a RescueOrder shows nothing, neither the detail nor
                // a toast.
                if (response.model instanceof RescueOrder) {
                    presenter.view.showDetail(response.model);
                }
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
