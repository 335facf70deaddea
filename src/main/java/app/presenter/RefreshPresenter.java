/*
 * Loads the notice article list for an ArticleListCallback through the repository of its
 * RescueDetailLoader, with ListObserver delivering the result.
 */
package app.presenter;

import app.view.callback.ArticleListCallback;
import app.dispatch.RescueDetailLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RefreshPresenter extends BasePresenter {

    public ArticleListCallback listView;
    public RescueDetailLoader historyService;

    public RefreshPresenter(ArticleListCallback callback, RescueDetailLoader history) {
        this.listView = callback;
        this.historyService = history;
    }

    /**
     * Progress is shown before subscribing and hidden later by ListObserver; observeOn moves the
     * callbacks to the Android main thread so the observer may touch the view.
     */
    public void refresh() {
        // The module id is fixed at 1 for every refresh.
        int moduleId = 1;
        if (listView != null) {
            listView.showProgress();
        }
        // 执行网络请求
        historyService.rescueRepository.getNoticeArticleList(moduleId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListObserver(this));
    }
}
