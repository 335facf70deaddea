/*
 * Hands a case-history page response to the rescue fragment. A missing model or a failed request
 * becomes a message through the view's showMessage callback.
 */
package app.lorletor.rescuepresenter;

import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;

import app.data.model.ApiResponse;
import app.data.model.RescueOrderPage;
import app.net.ApiException;
import app.lorletor.rescueview.RescueView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueListObserver implements Observer<ApiResponse> {
    public final RescuePresenter presenter;

    public RescueListObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        RescueView presentObject = presenter.view;
        if (presentObject != null) {
            // A response without a model reports its retcode and prompt whether or not it
            // succeeded. RescueModelObserver, by contrast, checks isSuccess first.
            if (response.model != null) {
                ((ExternalDrCurrentRescueFragment) presentObject).showCaseHistory((RescueOrderPage) response.model);
            } else {
                presentObject.showMessage(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiException error = ApiException.fromThrowable(throwable);
        RescueView presentObj = presenter.view;
        if (presentObj != null) {
            // Only a message is shown; no progress indicator is dismissed here.
            presentObj.showMessage(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
