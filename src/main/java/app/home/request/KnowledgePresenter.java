/*
 * Loads the knowledge catalog list for a given id. It shows progress first and routes the result
 * on the main thread to KnowledgeObserver, which reports back to this presenter's view.
 */
package app.home.request;

import app.dispatch.RescueDetailLoader;
import app.presenter.BasePresenter;
import app.rescue.api.CatalogView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class KnowledgePresenter extends BasePresenter {

    public CatalogView view;

    public RescueDetailLoader repository;

    public KnowledgePresenter(CatalogView view, RescueDetailLoader repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadItems(long id) {

        // The view may be null; the request is still sent in that case, and the observer skips its
        // UI updates.
        if (this.view != null) {
            this.view.showProgress();
        }

        repository.rescueRepository.getKnowledgeCatalogList(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new KnowledgeObserver(this));
    }

}
