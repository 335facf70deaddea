/*
 * Receives the reply to ReplyPresenter.searchByRange and passes its message prompt to the view's
 * showAddress. On failure it shows a toast with the error code and prompt. The subscription joins
 * the presenter's disposables, every UI call is skipped while the view is null, and the progress
 * indicator closes on either terminal event.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditObserver implements Observer<ApiResponse> {

    public final ReplyPresenter presenter;

    public EditObserver(ReplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            // A missing message maps to an empty string.
            presenter.view.showAddress(response.msg == null ? "" : response.msg.prompt);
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
