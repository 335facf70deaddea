/*
 * Receives the result of a version check for a ListPresenter and forwards it to that presenter's
 * UpdateCallback view. The subscription handle joins the presenter's disposables. A usable model
 * goes to onVersionLoaded, anything else goes to onCheckVersionFailed, and progress is dismissed
 * on error or completion.
 */
package app.presenter;

import app.data.model.ApiResponse;
import app.data.model.VersionInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 版本信息订阅者
 */

public class DetailObserver implements Observer {

    public final ListPresenter presenter;

    public DetailObserver(ListPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse<VersionInfo> response = (ApiResponse<VersionInfo>) o;
        // A null response reports code -1 with an empty prompt; a response without a model reports
        // its own retcode, with an empty prompt if msg is null.
        if (response == null || response.model == null) {
            if (presenter.view != null) {
                presenter.view.onCheckVersionFailed(response == null ? -1 : response.retcode, response == null || response.msg == null ? "" : response.msg.prompt);
            }
            return;
        }
        if (presenter.view != null) {
            presenter.view.onVersionLoaded(response.model);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException ex = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            presenter.view.dismissProgress();
            presenter.view.onCheckVersionFailed(ex.code, ex.message.prompt);
        }

    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }
}
