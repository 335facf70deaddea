/*
 * Observer for requests whose successful responses need no display. onNext ignores every item;
 * only a failure reaches the user, through RescueInfoView.showError with the converted error code
 * and prompt.
 */
package app.lorletor.rescuepresenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.lorletor.rescueview.RescueInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueSilentObserver implements Observer<ApiResponse> {
    public final RescueListPresenter presenter;

    public RescueSilentObserver(RescueListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
    }

    @Override
    public void onError(Throwable throwable) {
        ApiException error = ApiException.fromThrowable(throwable);
        // The view is read when the error arrives; if it is null by then, the error is dropped.
        RescueInfoView presentObject = presenter.view;
        if (presentObject != null) {
            presentObject.showError(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
