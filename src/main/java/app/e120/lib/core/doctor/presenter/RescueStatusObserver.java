package app.e120.lib.core.doctor.presenter;

import app.data.model.ApiResponse;
import app.model.RescueOrder;
import app.net.ApiException;
import app.rescue.presenter.RecordPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the doctor's current rescue (null when there is none) to the home screen, which decides
 * which prompt to show; a failure is only shown as a message.
 */
public class RescueStatusObserver implements Observer<ApiResponse<RescueOrder>> {

    public final RecordPresenter presenter;

    public RescueStatusObserver(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<RescueOrder> response) {
        if (presenter.view != null) {
            presenter.view.showAcceptance(true, response.model);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            presenter.view.showStep(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
