/*
 * Observer that reports the result of a VolunteerPresenter order request to the view. A response
 * is shown as accepted with its order, and a failure goes to showOpt with the error code and
 * prompt.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.RescueOrder;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StatusSubscriber implements Observer<ApiResponse> {

    public final VolunteerPresenter presenter;

    public StatusSubscriber(VolunteerPresenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse s) {
        if (null != presenter.view) {
            // Every response counts as accepted because no success flag is read. The model is cast
            // to RescueOrder and may be null.
            presenter.view.showAccepted(true, (RescueOrder) s.model);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.showOpt(exception.code, exception.message.prompt);
        }
    }

    @Override
    public void onComplete() {

    }
}
