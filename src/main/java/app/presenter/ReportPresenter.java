/*
 * Holds a ContentView and a ProfileLoader; ViewModelObserver reads its view and inherited
 * disposables to report Agreement results.
 */
package app.presenter;

import app.view.callback.ContentView;
import app.dispatch.ProfileLoader;

public class ReportPresenter extends BasePresenter {
        public ContentView view;
        public ProfileLoader reportService;

        public ReportPresenter(ContentView view, ProfileLoader service) {
            this.view = view;
            this.reportService = service;
        }

}
