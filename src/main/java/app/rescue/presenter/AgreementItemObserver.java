package app.rescue.presenter;

import app.data.model.Agreement;
import app.data.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Passes a loaded agreement to showSwitch with the type that was asked for. A failed load shows
 * nothing, so no dialog follows.
 */
public class AgreementItemObserver implements Observer<ApiResponse<Agreement>> {

    public final OrderPresenter presenter;

    public final int type;

    public AgreementItemObserver(OrderPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<Agreement> response) {
        if (presenter.view != null) {
            presenter.view.showSwitch(type, response.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
