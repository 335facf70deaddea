package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.TodoStats;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VehicleSubscriber implements Observer<ApiResponse> {

    public final VolunteerPresenter presenter;

    public VehicleSubscriber(VolunteerPresenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse s) {
        if (null != presenter.view) {
            if (s.model != null) {
                presenter.view.showTodo((TodoStats) s.model);
            } else {
                presenter.view.showToast(s.retcode, s.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error becomes an ApiException and is shown as a toast; no callback in this class
        // dismisses progress.
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.showToast(
                    exception.code, exception.message.prompt);
        }
    }

    @Override
    public void onComplete() {

    }
}
