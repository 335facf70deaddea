/*
 * Loads the notice article list, showing progress first, and hands the result on the main thread
 * to NewsObserver, which fills the news fragment.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.RescueDetailLoader;
import app.rescue.api.BlankView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 订阅加载咨询
 */
public class NewsLoader extends BasePresenter {

    public BlankView view;
    public RescueDetailLoader repository;

    public NewsLoader( BlankView view, RescueDetailLoader repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadNews(){

        // Progress is shown only when view is set, but the request runs either way.
        if(view!=null)view.showProgress();

        repository.rescueRepository.getNoticeArticleList(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewsObserver(this));
    }
}
