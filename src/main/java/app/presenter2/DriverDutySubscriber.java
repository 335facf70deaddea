package app.presenter2;

import app.data.model.ApiResponse;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the results of DriverDutyPresenter.setDutyStatus.
 */
public class DriverDutySubscriber implements Observer {

    public final DriverDutyPresenter presenter;
    public final int dutyStatus;

    public DriverDutySubscriber(DriverDutyPresenter presenter, int dutyStatus) {
        this.presenter = presenter;
        this.dutyStatus = dutyStatus;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the presenter's disposables so the request can be disposed along with it.
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;

        if (presenter.view != null) {
            // Every response goes through showDutyStatusSet, success or not, with the requested
            // duty status.
            presenter.view.showDutyStatusSet(dutyStatus, response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            // Only one of onError and onComplete runs, so each one dismisses the progress shown by
            // setDutyStatus.
            presenter.view.showToast(error.code, error.message.prompt);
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
