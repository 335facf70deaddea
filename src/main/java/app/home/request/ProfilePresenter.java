/*
 * Holds the KnowledgeView that ProfileObserver reports to, plus a RescueDetailLoader, and defines
 * no request methods of its own.
 */
package app.home.request;

import app.dispatch.RescueDetailLoader;
import app.presenter.BasePresenter;
import app.rescue.api.KnowledgeView;

public class ProfilePresenter extends BasePresenter {

    public KnowledgeView view;

    public RescueDetailLoader repository;

    public ProfilePresenter(KnowledgeView view, RescueDetailLoader repository) {
        this.view = view;
        this.repository = repository;
    }


}
