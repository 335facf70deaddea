/*
 * Observes a hospital request for ConsultPresenter, and ConsultReplyObserver inherits all of this
 * unchanged. The subscription goes into the presenter's disposables, so detach cancels it.
 * onComplete does nothing, so only onNext or onError closes the progress, each before its message
 * is shown.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reply to "send to hospital": the prompt goes to showWarning, an error's prompt to showToast.
 */
public class ConsultMessageObserver implements Observer<ApiResponse<Object>> {

    public final ConsultPresenter presenter;

    public ConsultMessageObserver(ConsultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<Object> response) {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
            // A null msg gives showWarning an empty string.
            presenter.view.showWarning(response.msg == null ? "" : response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            presenter.view.dismissProgress();
            presenter.view.showToast(ex.code, ex.message.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
