/*
 * Routes one rescue list response to the DetailLoader's ListDataView. A present model is shown
 * with showRescueList, a null model becomes a toast with retcode and prompt, and a failure becomes
 * a toast with the exception's code and prompt. Every callback skips the UI when view is null.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.api.ListDataView;
import app.rescue.model.RescueListResult;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 观察者接收器
 */
public class DetailObserver implements Observer<ApiResponse<RescueListResult>> {

    public final DetailLoader loader;

    public DetailObserver( DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<RescueListResult> response) {
        ListDataView view = loader.view;
        if(view != null) {
            if(response.model != null) {
                view.showRescueList(response.model);
            } else {
                view.showToast(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError( Throwable e) {
        // RxJava delivers no onComplete after onError, so progress is dismissed here as well as in
        // onComplete.
        ApiException exception = ApiException.fromThrowable(e);
        LoadingDialog view = loader.view;
        if(view != null) {
            loader.view.showToast(exception.code, exception.message.prompt);
            loader.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        LoadingDialog view = loader.view;
        if(view != null) {
            view.dismissProgress();
        }
    }
}
