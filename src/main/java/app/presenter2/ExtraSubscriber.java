/*
 * Observer for a RescueListPresenter request that returns a single rescue. The model is cast to
 * RescueInfo and shown as detail with first set to true, and an error is shown through showError.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.model2.RescueInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ExtraSubscriber implements Observer {

    public final RescueListPresenter presenter;

    public ExtraSubscriber(RescueListPresenter presenter) {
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
            presenter.view.showError(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() { }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;

        if (presenter.view != null) {
            // The model is not checked for null here, so a response without a model reaches
            // showDetail as null.
            presenter.view.showDetail(true, (RescueInfo) response.model);
        }
    }
}
