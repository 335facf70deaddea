/*
 * Observer for a duty-status change sent through DoctorDutyPresenter. It reports the status it was
 * built with back to the view with the server's prompt, and clears progress when the stream ends.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the duty status that was sent, with the server's message, to the view.
 */
public class DoctorDutySubscriber implements Observer<ApiResponse> {

    public final DoctorDutyPresenter presenter;
    public final int dutyStatus;

    public DoctorDutySubscriber(DoctorDutyPresenter presenter2, int dutyStatus) {
        presenter = presenter2;
        this.dutyStatus = dutyStatus;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse s) {
        if (null != presenter.view) {
            // No success check is made, so any response reaching onNext is reported as the status
            // having been set.
            presenter.view.showDutyStatusSet(dutyStatus, s.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.showToast(
                    exception.code, exception.message.prompt);
            // Errors toast the ApiException's code and prompt and then clear progress, as
            // onComplete does on success.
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
