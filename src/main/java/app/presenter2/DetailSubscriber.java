/*
 * Observer for DriverDutyPresenter requests that load the clock-on data. Each response is sent to
 * the view according to the runtime type of its model, and a missing model becomes a toast with
 * the server's code and prompt. Progress shown for the request is dismissed by whichever of
 * onError or onComplete ends the stream.
 */
package app.presenter2;

import app.data.model.ApiResponse;
import app.data.model.DataListResponse;
import app.data.model.ItemList;
import app.model2.DriverInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Routes a response to the DriverClockOnView method that matches the model's runtime type.
 */
public class DetailSubscriber implements Observer {
    public final DriverDutyPresenter presenter;

    public DetailSubscriber(DriverDutyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the presenter's disposables ties it to the presenter, in the
        // same way as every other subscriber in this package.
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;

        if (presenter.view != null) {
            if (response.model != null) {
                final Object model = response.model;
                // A model of any other type matches none of these branches and is dropped without
                // telling the view.
                if (model instanceof ItemList) {
                    presenter.view.showDutyTypes((ItemList) model);
                } else if (model instanceof DataListResponse) {
                    presenter.view.showCarTypes((DataListResponse) model);
                } else if (model instanceof DriverInfo) {
                    presenter.view.showDriver((DriverInfo) model);
                }
            } else {
                // Only a response with no model shows the server message; a typed model that
                // matches no branch shows nothing.
                presenter.view.showToast(response.retcode, response.msg.prompt);
            }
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
