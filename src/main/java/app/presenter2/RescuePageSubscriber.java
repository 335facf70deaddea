/*
 * Observer for RescueInfoPresenter.loadRescue. A response is reported through showMessage and a
 * failure through showWarning. Progress from loadRescue is dismissed when the stream ends, either
 * way.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescuePageSubscriber implements Observer {

    public final RescueInfoPresenter presenter;
    public final int type;

    public RescuePageSubscriber(RescueInfoPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            presenter.view.showWarning(error.code, error.message.prompt);
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;

        if (presenter.view != null) {
            // The first argument is the rescue type given to loadRescue, not the server's retcode.
            // The view therefore receives the same type for every response, whether it is a
            // success or not.
            presenter.view.showMessage(type, response.msg.prompt);
        }
    }
}
