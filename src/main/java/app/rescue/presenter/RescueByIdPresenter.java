/*
 * Loads the operation list for one node id and shows it on a ConfigPageCallback view.
 */
package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.callback.ConfigPageCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescueByIdPresenter extends BasePresenter {

    public ConfigPageCallback view;

    public RescueViewModel repository;

    public RescueByIdPresenter(ConfigPageCallback view, RescueViewModel repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Shows progress, requests the list from the repository's remote source, and delivers the
     * result on the main thread to RescueInfoObserver, which closes progress when the request
     * ends.
     */
    public void loadById(final long nodeId) {
        if (this.view != null) this.view.showProgress();

        repository.remote.getMedicalOperationList(nodeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueInfoObserver(this));
    }
}
