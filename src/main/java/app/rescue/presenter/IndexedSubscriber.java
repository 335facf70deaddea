package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The index given at construction selects which slot of the view receives the count text.
 */
public class IndexedSubscriber implements Observer<ApiResponse> {

    public final RescuePresenter2 presenter;
    public final int index;

    public IndexedSubscriber(RescuePresenter2 presenter2, int i) {
        presenter = presenter2;
        index = i;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registered with the presenter's disposables like the other subscribers.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse s) {
        if (null != presenter.view) {
            // Only the response message is used here; the model is ignored.
            presenter.view.showCount(index, s.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.showToast(
                    exception.code, exception.message.prompt);
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        if (null != presenter.view) {
            presenter.view.dismissProgress();
        }
    }
}
