package app.e120.lib.core.doctor.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.presenter.RecordPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Ends the EMR switch query; the switch itself is stored on the way (EmrSwitchSaver). A failure
 * is only shown as a message.
 */
public class LatestStateObserver implements Observer<ApiResponse<Integer>> {

    public final RecordPresenter presenter;

    public LatestStateObserver(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<Integer> response) {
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
