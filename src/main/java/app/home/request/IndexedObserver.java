/*
 * Shows a RescueDetail for a given list index on the ListPresenter's RescueView, with the index
 * captured at construction. Unlike IndexedMessageObserver, a failure is reported as a toast of the
 * ApiException code and prompt rather than as an empty slot. Progress is hidden when the stream
 * ends either way.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.RescueView;
import app.rescue.model.RescueDetail;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IndexedObserver implements Observer<ApiResponse<RescueDetail>> {
    public final ListPresenter presenter;
    public final int index;

    public IndexedObserver(ListPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<RescueDetail> r) {
        final RescueView view = presenter.view;
        if (view != null) {
            // r.model is forwarded with no null check, so a response without a model reaches
            // showRescueOrder as null for this index.
            view.showRescueOrder(index, r.model);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        final RescueView view = presenter.view;
        if (view != null) {
            view.showToast(e.code, e.message.prompt);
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
