/*
 * Passes an ArticleInfo response to the NewsBinder's view through showData, forwarding the model
 * without a null check. A failure hides progress and then toasts the ApiException code and prompt,
 * while completion only hides progress. The subscription is added to the binder's disposables as
 * soon as it starts.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.data.model.ArticleInfo;
import app.net.ApiException;
import app.rescue.api.ResponseView;
import app.view.callback.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TagObserver implements Observer<ApiResponse<ArticleInfo>> {
    public final NewsBinder presenter;

    public TagObserver(NewsBinder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<ArticleInfo> resp) {
        ResponseView view = presenter.view;
        if (view != null) {
            view.showData(resp.model);
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);

        LoadingDialog view = presenter.view;
        if (view != null) {
            // RxJava calls no onComplete after onError, so progress is hidden here before the
            // toast.
            view.dismissProgress();
            presenter.view.showToast(e.code, e.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        LoadingDialog view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
