/*
 * Delivers a helper medical-info response to the DetailPresenter's view, passing the model
 * together with the response prompt when a model is present. Without a model, it shows the return
 * code and prompt as a toast. A failure becomes an ApiException shown as a toast, and the progress
 * indicator is hidden on error or completion.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.HelperView;
import app.rescue.model.HelperMedicalInfo;
import app.view.callback.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Like HelperMedicalInfoObserver, but passes the response prompt along with the model.
 */
public class DetailMessageObserver implements Observer<ApiResponse<HelperMedicalInfo>> {
    public final DetailPresenter presenter;

    public DetailMessageObserver(DetailPresenter presenter) {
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
            // A null model leaves nothing to display, so the return code and prompt are shown as a
            // toast instead.
            if (r.model != null) {
                view.showHelperNamed(r.model, r.msg.prompt);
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
            // onError ends the stream without an onComplete, so progress has to be hidden here
            // too.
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
