package app.rescue.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Lets a request run to its end and ignores its result. The subscription is not kept by the
 * presenter, so leaving the screen does not cancel it.
 */
public class EmptyObserver implements Observer<Object> {

    public final ProfilePresenter presenter;

    public EmptyObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
