/*
 * Observer for RescueDetailPresenter.loadDetail. A profile is shown as driver info; otherwise its
 * code and prompt go to a toast. The progress shown by loadDetail is dismissed on error or on
 * completion.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.driver.view.DriverInfoView;
import app.model2.DriverInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InfoSubscriber implements Observer {

    public final RescueDetailPresenter presenter;

    public InfoSubscriber(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;
        DriverInfoView view = presenter.view;
        // With no view attached, handling ends at once and the response is dropped.
        if (view == null) return ;

        if (response.model != null) {
            view.showRescueDetail((DriverInfo) response.model);
        } else {
            // A null msg gives an empty prompt instead of a NullPointerException, so a bare error
            // code can still be shown.
            view.showToast(response.retcode, response.msg == null ? "" : response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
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
