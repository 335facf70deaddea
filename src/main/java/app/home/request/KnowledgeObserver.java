/*
 * Passes a catalog list response to the KnowledgePresenter's CatalogView through showCatalogs,
 * forwarding the model even when it is null or empty. An error is converted to an ApiException and
 * shown through showLoadError after the progress indicator is dismissed. Completion also dismisses
 * it.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.CatalogView;
import app.rescue.model.ResponseDataList;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class KnowledgeObserver implements Observer<ApiResponse<ResponseDataList>> {
    public final KnowledgePresenter presenter;

    public KnowledgeObserver(KnowledgePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<ResponseDataList> resp) {
        final CatalogView view = presenter.view;
        if (view != null) {
            final ResponseDataList model = resp.model;
            view.showCatalogs(model);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);
        final CatalogView view = presenter.view;
        if (view != null) {
            // Progress is hidden here because RxJava delivers no onComplete after onError.
            view.dismissProgress();
            presenter.view.showLoadError(e.code, e.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        final CatalogView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
