/*
 * Fills one slot of the ListPresenter's RescueView with an Agreement loaded for a given index. The
 * index is fixed at construction, so each request's result lands in the slot it was made for. On
 * failure the slot is shown with null instead of an error message, and progress is hidden on error
 * or completion.
 */
package app.home.request;

import app.data.model.Agreement;
import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.RescueView;
import app.view.callback.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IndexedMessageObserver implements Observer<ApiResponse<Agreement>> {
    public final ListPresenter presenter;
    public final int index;

    public IndexedMessageObserver(ListPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<Agreement> r) {
        final RescueView view = presenter.view;
        if (view != null) {
            // The model is passed as is, with no null check, so a response without a model also
            // reaches showRescue as null.
            view.showRescue(index, r.model);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        final RescueView view = presenter.view;
        if (view != null) {
            view.showRescue(index, null);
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
