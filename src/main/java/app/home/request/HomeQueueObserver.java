/*
 * Reacts to a successful response by telling the home fragment to pauseStatusUpdates, whatever the
 * response holds. A failure goes to the view's onError with the exception's code and prompt. The
 * view is cast to PtHomeFragment only when non-null, and onComplete does nothing.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.api.SimpleCallback;
import app.net.ApiException;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 订阅者
 */
public class HomeQueueObserver implements Observer<ApiResponse<Object>> {

    public final HomePresenter loader;

    public HomeQueueObserver( HomePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        loader.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<Object> value) {

        SimpleCallback view = loader.view;
        if(view != null) {
            String prompt = value.msg.prompt;
            ((PtHomeFragment) view).pauseStatusUpdates();
        }
    }

    @Override
    public void onError(Throwable e) {

        ApiException exception = ApiException.fromThrowable(e);
        LoadingDialog view = loader.view;
        // Neither the success path nor the failure path calls dismissProgress.
        if(view != null) {
            loader.view.onError(exception.code, exception.message.prompt);
        }
    }

    @Override
    public void onComplete() {

    }
}
