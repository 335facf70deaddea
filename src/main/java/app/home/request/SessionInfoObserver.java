/*
 * Delivers a DoctorSessionInfo response to the ItemPresenter's DetailView through showResponse.
 * Both a missing model and a failed request go to showError, using either the response's retcode
 * or the ApiException's code, each with its matching prompt. Progress is dismissed on error or
 * completion.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.data.model.DoctorSessionInfo;
import app.net.ApiException;
import app.rescue.api.DetailView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SessionInfoObserver implements Observer<ApiResponse<DoctorSessionInfo>> {
    public final ItemPresenter presenter;

    public SessionInfoObserver(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<DoctorSessionInfo> r) {
        DetailView view = presenter.view;
        if (view != null) {
            if (r.model != null) {
                view.showResponse(r.model);
            } else {
                // A response without a model is reported through showError, the same call onError
                // uses for a failure.
                view.showError(r.retcode, r.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        DetailView view = presenter.view;
        if (view != null) {
            view.showError(e.code, e.message.prompt);
            // Needed because onComplete is not called after onError.
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        DetailView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }

}
