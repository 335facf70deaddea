/*
 * Shows a RescueRef on the ListPresenter's RescueView when a response carries one; otherwise it
 * toasts the response's return code and prompt. A failed request is converted to an ApiException
 * and toasted, then progress is dismissed, which completion also does.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.RescueView;
import app.rescue.model.RescueRef;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ModelObserver implements Observer<ApiResponse<RescueRef>> {
    public final ListPresenter presenter;

    public ModelObserver(ListPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<RescueRef> r) {
        final RescueView view = presenter.view;
        if (view != null) {
            // A null model falls back to the toast, so the user still sees the response's retcode
            // and prompt and showRescueRef never receives null.
            if (r.model != null) {
                view.showRescueRef(r.model);
            } else {
                view.showToast(r.retcode, r.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        final RescueView view = presenter.view;
        if (view != null) {
            view.showToast(e.code, e.message.prompt);
            // onError is terminal in RxJava, so progress is cleared here and not left to
            // onComplete.
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        final RescueView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }

}
