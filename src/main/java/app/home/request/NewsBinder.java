/*
 * Pairs a ResponseView with a RescueDetailLoader as public fields; the class itself starts no
 * request.
 */
package app.home.request;

import app.presenter.BasePresenter;
import app.dispatch.RescueDetailLoader;
import app.rescue.api.ResponseView;

public class NewsBinder extends BasePresenter {

    public ResponseView view;
    public RescueDetailLoader repository;

    public NewsBinder(ResponseView view, RescueDetailLoader repository) {
        this.view = view;
        this.repository = repository;
    }
}
