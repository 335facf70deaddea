package app.home.request;

import app.dispatch.TaskHolder;
import app.presenter.BasePresenter;
import app.rescue.api.MessageView;

/**
 * Holds the MessageView that CallCodeObserver reports to, and a TaskHolder.
 */
public class StatusPresenter extends BasePresenter {

    public MessageView view;

    public TaskHolder api;


    public StatusPresenter(MessageView view, TaskHolder api) {
        this.view = view;
        this.api = api;
    }


}
