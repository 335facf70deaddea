/*
 * Shows a helper's medical information on the DetailPresenter's view once a response arrives,
 * falling back to a toast of the return code and prompt when the response has no model. Errors are
 * converted to ApiException and toasted, and the progress indicator is hidden when the stream
 * fails or completes. Unlike DetailMessageObserver, it does not pass the prompt along with the
 * model.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.HelperView;
import app.rescue.model.HelperMedicalInfo;
import app.view.callback.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HelperMedicalInfoObserver implements Observer<ApiResponse<HelperMedicalInfo>> {
    public final DetailPresenter presenter;

    public HelperMedicalInfoObserver(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<HelperMedicalInfo> r) {
        final HelperView view = presenter.view;

        if (view != null) {
            if (r.model != null) {
                view.showHelper(r.model);
            } else {
                view.showToast(r.retcode, r.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        final HelperView view = presenter.view;
        if (view != null) {
            view.showToast(e.code, e.message.prompt);
            // Needed because onError is terminal, so onComplete will not run to dismiss progress.
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        final LoadingDialog view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
