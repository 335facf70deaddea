/*
 * Observer that shows the prompt text of a VolunteerPresenter response as the view's title, shows
 * a toast instead when the request fails, and clears progress when the stream ends either way.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MessageSubscriber implements Observer<ApiResponse> {

    public final VolunteerPresenter presenter;

    public MessageSubscriber(VolunteerPresenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (null != presenter.view) {
            // A response without msg sets an empty title instead of keeping the old one.
            presenter.view.showTitle(null == response.msg ? "" : response.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.dismissProgress();
            presenter.view.showToast(exception.code, exception.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (null != presenter.view) {
            presenter.view.dismissProgress();
        }
    }
}
