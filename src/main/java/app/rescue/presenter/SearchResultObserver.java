/*
 * Receives the rescue order requested by RescuePresenter.loadAll and passes both the model and the
 * message prompt to the RescueCallback view's showRescue. The model goes through unchecked, and a
 * missing message becomes an empty string. Failures show the ApiException's code and prompt as a
 * toast. The subscription joins the presenter's disposables, and both terminal events close
 * progress.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.RescueOrder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchResultObserver implements Observer<ApiResponse<RescueOrder>> {

    public final RescuePresenter presenter;

    public SearchResultObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<RescueOrder> response) {
        if (presenter.view != null) {
            presenter.view.showRescue(response.model, response.msg != null ? response.msg.prompt : "");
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
