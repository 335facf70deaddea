/*
 * Receives the account profile response for OrderPresenter and routes it by the runtime type of
 * its model. The subscription joins the presenter's CompositeDisposable, so detach, which clears
 * that set, cancels a pending load. Every callback skips the UI when presenter.view is null.
 * Progress closes only in onError or onComplete, which ends the loading that submitOrder started
 * and that ItemSubmitObserver leaves on after a successful login.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.model.DoctorInfo;
import app.model2.DriverInfo;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes the profile loaded after login to the view: a driver's to showSettings, a doctor's to
 * showDoctorInfo.
 */
public class AccountInfoObserver implements Observer<ApiResponse> {

    public final OrderPresenter presenter;

    public AccountInfoObserver(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            if (response.model instanceof DriverInfo) {
                presenter.view.showSettings((DriverInfo) response.model);
            } else {
                presenter.view.showDoctorInfo((DoctorInfo) response.model);
            }
        }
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
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }
}
