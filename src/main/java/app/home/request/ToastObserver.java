/*
 * Passes a response's prompt to the ToastLoader's MessageCallback through onMessage, without the
 * retcode and whether or not a model is present. A failure instead goes to showToast with the
 * exception's code and prompt. Progress is dismissed on completion, or in onError since no
 * onComplete follows an error, and nothing happens when view is null.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.api.MessageCallback;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 订阅者
 */
public class ToastObserver implements Observer<ApiResponse<Object>> {

    public final ToastLoader loader;

    public ToastObserver( ToastLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<Object> response) {
        MessageCallback view = loader.view;
        if(view != null) {
            view.onMessage(response.msg.prompt);
        }
    }

    @Override
    public void onError( Throwable e) {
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
