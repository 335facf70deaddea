/*
 * Subscribes on behalf of a ListPresenter so that the request runs and its handle joins the
 * presenter's disposables. It ignores every result, error and completion, so nothing reaches the
 * view.
 */
package app.presenter;

import app.data.model.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 仅订阅，无回调
 */
public class SubscribeOnlyObserver implements Observer {
    public final ListPresenter presenter;

    public SubscribeOnlyObserver(ListPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse)o;

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
