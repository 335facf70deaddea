/*
 * Passes a single rescue order response to a RescueInfoView held by RescueListPresenter. Failures
 * go to the view's showError callback.
 */
package app.lorletor.rescuepresenter;

import app.data.model.ApiResponse;
import app.model.RescueOrder;
import app.net.ApiException;
import app.lorletor.rescueview.RescueInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueRecordObserver implements Observer<ApiResponse> {
    public final RescueListPresenter presenter;

    public RescueRecordObserver(RescueListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is kept in the presenter's disposables collection.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        RescueInfoView presentObject = presenter.view;
        if (presentObject != null) {
            // Unlike RescueInfoObserver, this calls the view through the interface with no
            // fragment cast. The model must be a RescueOrder or the cast throws, and a null model
            // is passed on.
            presentObject.showRescueInfo(true, ((RescueOrder) response.model));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiException error = ApiException.fromThrowable(throwable);
        RescueInfoView presentObject = presenter.view;
        if (presentObject != null) {
            presentObject.showError(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
