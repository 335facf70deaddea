/*
 * Presenter for an EmptyCallback view that declares no fields or methods of its own.
 */
package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.SessionHolder;
import app.callback.EmptyCallback;

public class ExtraPresenter extends BasePresenter {

    public ExtraPresenter(EmptyCallback view, SessionHolder repository) {

    }
}
