package app.presenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps the presenter's subscriptions; detach disposes them all.
 */
public class BasePresenter {
    public CompositeDisposable disposables = new CompositeDisposable();

    public void detach() {
        disposables.clear();
    }
}
