/*
 * Observer for a RescueInfoPresenter request whose response model is a RescueInfo. A result is
 * passed to the view as a successful detail, and a failure is passed as a prompt.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.model2.RescueInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DetailErrorSubscriber implements Observer {

    public final RescueInfoPresenter presenter;

    public DetailErrorSubscriber(RescueInfoPresenter presenter) {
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
            presenter.view.showPrompt(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() { }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;

        if (presenter.view != null) {
            // The first argument is always true here. An error never reaches showDetailResult; it
            // goes to showPrompt instead, and a null model is passed on as null.
            presenter.view.showDetailResult(true, (RescueInfo) response.model);
        }
    }
}
