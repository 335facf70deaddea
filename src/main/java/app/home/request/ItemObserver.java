/*
 * Routes a user profile response to the StatusLoader's UserDetailView. A present model goes to
 * showUserDetail, a null model becomes a toast with retcode and prompt, and a failure becomes a
 * toast with the exception's code and prompt. Every callback skips the UI when view is null, and
 * the subscription goes to StatusLoader's disposables.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.api.UserDetailView;
import app.rescue.model.UserProfile;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 订阅者
 */
public class ItemObserver implements Observer<ApiResponse<UserProfile>> {

    public final StatusLoader loader;

    public ItemObserver( StatusLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<UserProfile> response) {
        UserDetailView view = loader.view;
        if(view != null) {
            if(response.model != null) {
                view.showUserDetail(response.model);
            } else {
                view.showToast(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError( Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);
        LoadingDialog view = loader.view;
        if(view != null) {
            loader.view.showToast(exception.code, exception.message.prompt);
            // Progress is dismissed here too, since RxJava sends no onComplete after onError.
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
