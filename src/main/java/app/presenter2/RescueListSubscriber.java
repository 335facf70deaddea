/*
 * Observer for RescueListPresenter.loadRescueList, which merges three requests into one stream.
 * onNext runs for each item that any of them emits and picks the view method by the model's
 * runtime type. The stream ends in a single onError or onComplete, and each of those dismisses the
 * progress shown by loadRescueList.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.data.model.Agreement;
import app.data.model.RescueOrderPage;
import app.model2.DriverInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueListSubscriber implements Observer {
    public final RescueListPresenter presenter;

    public RescueListSubscriber(RescueListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        final ApiResponse response = (ApiResponse) object;
        // With no view attached, every item is dropped.
        if (presenter.view == null) return;

        if (response.model != null) {
            final Object model = response.model;
            // A model of none of the three types is ignored.
            if (model instanceof DriverInfo) {
                presenter.view.showRescue((DriverInfo) model);
            } else if (model instanceof RescueOrderPage) {
                presenter.view.showItems((RescueOrderPage) model);
            } else if (model instanceof Agreement) {
                presenter.view.showList((Agreement) model);
            }
        } else {
            // A response without a model becomes a toast showing its retcode and prompt.
            presenter.view.showToast(response.retcode, response.msg.prompt);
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
