/*
 * Shows a KnowledgeArticle on the ProfilePresenter's KnowledgeView, or toasts the response's
 * return code and prompt when the article is missing. On failure the progress indicator is
 * dismissed before the ApiException code and prompt are toasted. On completion it is simply
 * dismissed.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.KnowledgeView;
import app.rescue.model.KnowledgeArticle;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProfileObserver implements Observer<ApiResponse<KnowledgeArticle>> {
    public final ProfilePresenter presenter;

    public ProfileObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<KnowledgeArticle> resp) {
        final KnowledgeView view = presenter.view;
        if (view != null) {
            // Only a non-null article reaches showKnowledge; a missing one goes to the toast
            // branch.
            if (resp.model != null) {
                view.showKnowledge(resp.model);
            } else {
                view.showToast(resp.retcode, resp.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);
        final KnowledgeView view = presenter.view;
        if (view != null) {
            // Dismissed here because no onComplete follows an error; doing it first means the
            // toast appears after the indicator is gone.
            view.dismissProgress();
            presenter.view.showToast(e.code, e.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        final KnowledgeView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
