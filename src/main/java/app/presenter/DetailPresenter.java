/*
 * Holds a MessageCallback view and two dispatch objects; MessageObserver reads its view and
 * inherited disposables to report results.
 */
package app.presenter;

import app.view.callback.MessageCallback;
import app.dispatch.ProfileViewModel;
import app.dispatch.RescueViewModel;

public class DetailPresenter extends BasePresenter {
    public MessageCallback view;
    public RescueViewModel articleService;
    public ProfileViewModel doctorService;

    public DetailPresenter(MessageCallback cb, RescueViewModel repository, ProfileViewModel model) {
        this.view = cb;
        this.articleService = repository;
        this.doctorService = model;
    }
}
