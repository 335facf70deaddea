/*
 * Passes an ArticleInfo reply to the ConfirmCallback view of a LocationPresenter through
 * showDispatch, or reports a failure's code and prompt as a toast. The subscription is kept in the
 * presenter's disposables, and each callback needs a non-null view.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.data.model.ArticleInfo;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LocationObserver implements Observer<ApiResponse<ArticleInfo>> {

    public final LocationPresenter presenter;

    public LocationObserver(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<ArticleInfo> response) {
        if (presenter.view != null) {
            presenter.view.showDispatch(response.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            // Unlike the other observers in this package, this one closes the progress indicator
            // before the toast is shown.
            presenter.view.dismissProgress();
            presenter.view.showToast(ex.code, ex.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }
}
