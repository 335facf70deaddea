/*
 * Receives the notice article list requested by RefreshPresenter.refresh and hands the parsed
 * model to that presenter's ArticleListCallback. Its subscription joins the presenter's
 * disposables. Errors become an ApiException shown as a toast with its code and prompt, and the
 * progress shown by refresh is dismissed on error or completion.
 */
package app.presenter;

import app.data.model.ApiResponse;
import app.data.model.ArticleInfoList;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 文章列表订阅者
 */

public class ListObserver implements Observer {

    public final RefreshPresenter presenter;

    public ListObserver(RefreshPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse<ArticleInfoList> response = (ApiResponse<ArticleInfoList>) o;
        if (presenter.listView != null) {
            // The model is passed on as is, so the view receives null when no payload was parsed.
            presenter.listView.showNotices(response.model);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException ex = ApiException.fromThrowable(e);
        if (presenter.listView != null) {
            presenter.listView.dismissProgress();
            presenter.listView.showToast(ex.code, ex.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.listView != null) {
            presenter.listView.dismissProgress();
        }
    }
}
