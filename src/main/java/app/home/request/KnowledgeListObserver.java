/*
 * Refreshes the knowledge list screen from a catalog response. It clears the previous items, stops
 * the pull-to-refresh animation, adds any new items, toggles the empty placeholder and notifies
 * the adapter. A failure hides progress first and then passes the ApiException code and prompt to
 * the view's onError.
 */
package app.home.request;

import android.view.View;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.rescue.api.EmptyView;
import app.rescue.model.ResponseDataList;
import cn.com.zenvifen.e120.pt.fragment.PtKnowledgeFragment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class KnowledgeListObserver implements Observer<ApiResponse<ResponseDataList>> {
    public final KnowledgeListPresenter presenter;

    public KnowledgeListObserver(KnowledgeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse<ResponseDataList> resp) {
        final EmptyView view = presenter.view;
        if (view != null) {
            final ResponseDataList model = resp.model;
            // the view is always the knowledge fragment
            PtKnowledgeFragment fragment = (PtKnowledgeFragment) view;
            // Clearing before the emptiness check means a null or empty model leaves the list
            // empty rather than showing stale items.
            fragment.knowledgeList.clear();
            fragment.refreshLayout.finishRefresh();
            // Example: a model of three entries adds them and hides the placeholder, while zero
            // entries or a null model shows the placeholder.
            if (model != null && model.size() > 0) {
                fragment.knowledgeList.addAll(model);
                fragment.llEmptyView.setVisibility(View.GONE);
            } else {
                fragment.llEmptyView.setVisibility(View.VISIBLE);
            }
            // Notified once after all changes, so the adapter redraws against the final list
            // contents in both branches.
            fragment.knowledgeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException e = ApiException.fromThrowable(t);
        final EmptyView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
            presenter.view.onError(e.code, e.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        final EmptyView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
