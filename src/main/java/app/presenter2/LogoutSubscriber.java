package app.presenter2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Logout request from the driver's mine page: only kept in the presenter's disposables, the
 * result is not shown.
 */
public class LogoutSubscriber implements Observer<Object> {
    public final RescueDetailPresenter presenter;

    public LogoutSubscriber(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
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
