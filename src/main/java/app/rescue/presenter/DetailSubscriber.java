/*
 * Observes DetailPresenter's current-rescue request and passes the response model straight to
 * showRescueInfo without a null check, so the view receives null as is. The disposable joins the
 * presenter's set so detach cancels it. A null view skips all UI calls, and progress closes in
 * onError or onComplete.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.model.RescueOrder;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the doctor's current rescue (null when there is none) to the map screen.
 */
public class DetailSubscriber implements Observer<ApiResponse<RescueOrder>> {

    public final DetailPresenter presenter;

    public DetailSubscriber(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<RescueOrder> response) {
        if (presenter.view != null) {
            presenter.view.showRescueInfo(response.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The error code and prompt go to a toast before progress closes.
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
