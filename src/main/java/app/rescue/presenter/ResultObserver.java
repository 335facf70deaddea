/*
 * Shows a RescueOrder reply on the OrderCallback view of a ResultPresenter through showOrder,
 * passing the model as received. A failure is converted to an ApiException and sent to showResult
 * with its code and prompt, with an absent message becoming an empty string. The subscription is
 * kept in the presenter's disposables, and each UI call needs a non-null view.
 */
package app.rescue.presenter;

import app.data.model.ApiMessage;
import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.RescueOrder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResultObserver implements Observer<ApiResponse<RescueOrder>> {

    public final ResultPresenter presenter;

    public ResultObserver(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<RescueOrder> response) {
        if (presenter.view != null) {
            presenter.view.showOrder(response.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            int retcode = ex.code;
            ApiMessage msg = ex.message;
            presenter.view.showResult(retcode, msg == null ? "" : msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
