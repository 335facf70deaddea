/*
 * Delivers the ConfigList page requested by RescuePresenter.loadDetail to the RescueCallback view
 * through showConfigs, handing over the model without a null check. On failure the ApiException's
 * code and prompt are shown as a toast. The subscription joins the presenter's disposables, no UI
 * call happens while the view is null, and either terminal event closes the progress indicator.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.ConfigList;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoadPageObserver implements Observer<ApiResponse<ConfigList>> {

    public final RescuePresenter presenter;

    public LoadPageObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<ConfigList> response) {
        if (presenter.view != null) {
            presenter.view.showConfigs(response.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            presenter.view.showToast(ex.code, ex.message.prompt);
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
