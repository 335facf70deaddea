package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.data.model.DoctorSessionInfo;
import app.dispatch.RescueRemoteService;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Login result. The session is already stored by the login call; an account with a driver id is
 * also stored as the driver, then the account's profile is loaded. Loading stays on until the
 * profile arrives.
 */
public class ItemSubmitObserver implements Observer<ApiResponse<DoctorSessionInfo>> {

    public final OrderPresenter presenter;

    /**
     * The login type that was sent.
     */
    public final int type;

    public ItemSubmitObserver(OrderPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<DoctorSessionInfo> response) {
        DoctorSessionInfo info = response.model;
        boolean driver = info != null && info.driverId > 0;
        if (driver) {
            RescueRemoteService.getPrefs(presenter.repository).saveDriver(info);
        }
        presenter.loadProfile(driver);
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            presenter.view.showCenter(ex.message.prompt);
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
    }
}
