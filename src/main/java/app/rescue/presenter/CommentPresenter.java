package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.callback.DetailCallback;

/**
 * Holds the DetailCallback view and the repository read by CommentObserver and
 * RescueOrderDetailObserver.
 */
public class CommentPresenter extends BasePresenter {

    public DetailCallback view;

    public RescueViewModel repository;

    public CommentPresenter(DetailCallback view, RescueViewModel repository) {
        this.view = view;
        this.repository = repository;
    }
}
