/*
 * Observer for a RescueListPresenter request that returns a page of rescue orders. A page goes to
 * showItems, and a missing model or a failure goes to showToast.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.data.model.RescueOrderPage;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MessageSubscriber implements Observer {

    public final RescueListPresenter presenter;

    public MessageSubscriber(RescueListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            // Unlike RescueListSubscriber, nothing in this class calls dismissProgress.
            presenter.view.showToast(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() { }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;

        if (presenter.view != null) {
            if (response.model != null) {
                // Any non-null model is cast to RescueOrderPage, so a model of another type throws
                // ClassCastException here.
                presenter.view.showItems((RescueOrderPage) response.model);
            } else {
                presenter.view.showToast(response.retcode, response.msg.prompt);
            }
        }
    }
}
