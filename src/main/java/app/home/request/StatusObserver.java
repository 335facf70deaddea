/*
 * Reports the outcome of a request whose payload is not read to the StatusLoader's UserDetailView.
 * Every response reaches showStatus with its retcode and prompt, whether or not a model is
 * present, and a failure reaches showToast with the exception's code and prompt. Progress is
 * dismissed on completion, and nothing runs while view is null.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.api.UserDetailView;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 订阅者
 */
public class StatusObserver implements Observer<ApiResponse<Object>> {

    public final StatusLoader loader;

    public StatusObserver( StatusLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) { loader.disposables.add(b); }

    @Override
    public void onNext( ApiResponse<Object> response) {
        UserDetailView view = loader.view;
        if(view != null) {
            view.showStatus(response.retcode, response.msg.prompt);
        }
    }

    @Override
    public void onError( Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);
        LoadingDialog view = loader.view;
        if(view != null) {
            // Errors go through showToast rather than showStatus.
            loader.view.showToast(exception.code, exception.message.prompt);
            // onError ends the stream without onComplete, so progress is dismissed here.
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
