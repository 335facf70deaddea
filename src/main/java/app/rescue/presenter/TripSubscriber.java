/*
 * Observer for a DoctorDutyPresenter request that lists ambulances. Each response model goes
 * straight to showAmbulances, errors become a toast, and progress is cleared once the stream ends
 * by error or completion.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.ListResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Expects every response model to be a ListResult or null. The cast is not type-checked.
 */
public class TripSubscriber implements Observer<ApiResponse> {

    public final DoctorDutyPresenter presenter;

    public TripSubscriber(DoctorDutyPresenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The presenter's disposable set holds this subscription.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (null != presenter.view) {
            // No success or null check is made, so a failed response with no model reaches the
            // view as null.
            presenter.view.showAmbulances((ListResult) response.model);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.showToast(
                    exception.code, exception.message.prompt);
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        if (null != presenter.view) {
            presenter.view.dismissProgress();
        }
    }
}
