/*
 * Loads a knowledge catalog list for an EmptyView, showing progress first, and hands the result to
 * KnowledgeListObserver on the main thread.
 */
package app.home.request;

import app.dispatch.RescueDetailLoader;
import app.presenter.BasePresenter;
import app.rescue.api.EmptyView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class KnowledgeListPresenter extends BasePresenter {

    public EmptyView view;

    public RescueDetailLoader repository;

    public KnowledgeListPresenter(EmptyView view, RescueDetailLoader repository) {
        this.view = view;
        this.repository = repository;
    }

    public void reload() {

        if (this.view != null) {
            this.view.showProgress();
        }

        // This list always requests id 0 from getKnowledgeCatalogList, whereas KnowledgePresenter
        // passes an id supplied by its caller.
        repository.rescueRepository.getKnowledgeCatalogList(0L)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new KnowledgeListObserver(this));
    }

}
