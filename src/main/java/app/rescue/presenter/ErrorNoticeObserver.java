/*
 * Shows the message prompt of a reply on the OptionCallback view of a ReportPresenter. On failure
 * it reports the error code and prompt through showStatus rather than a toast. The subscription is
 * kept in the presenter's disposables, UI calls wait on a non-null view, and onError or onComplete
 * closes the progress indicator.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ErrorNoticeObserver implements Observer<ApiResponse> {

    public final ReportPresenter presenter;

    public ErrorNoticeObserver(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            presenter.view.showMessage(response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            presenter.view.showStatus(ex.code, ex.message.prompt);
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
