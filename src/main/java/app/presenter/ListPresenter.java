/*
 * Holds an UpdateCallback view, a ProfileLoader and a RescueRemoteService; DetailObserver and
 * SubscribeOnlyObserver read its view and its inherited disposables.
 */
package app.presenter;

import app.view.callback.UpdateCallback;
import app.dispatch.ProfileLoader;
import app.dispatch.RescueRemoteService;

public class ListPresenter extends BasePresenter {
    public UpdateCallback view;
    public ProfileLoader service;
    public RescueRemoteService tabService;

    public ListPresenter(UpdateCallback view, ProfileLoader service, RescueRemoteService tabService) {
        this.view = view;
        this.service = service;
        this.tabService = tabService;
    }

}
