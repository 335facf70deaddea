/*
 * Routes a user profile response to the RescueDetailLoader's UserView. A present model goes to
 * showUser, a null model becomes a toast with retcode and prompt, and a failure becomes a toast
 * with the exception's code and prompt. Every callback skips the UI when view is null, and the
 * subscription goes to the loader's disposables.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.api.UserView;
import app.rescue.model.UserProfile;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 订阅者
 */
public class RescueDetailObserver implements Observer<ApiResponse<UserProfile>> {
    
    public final RescueDetailLoader loader;

    public RescueDetailObserver( RescueDetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<UserProfile> value) {

        UserView view = loader.view;
        if(view != null) {
            if(value.model != null) {
                view.showUser(value.model);
            } else {
                view.showToast(value.retcode, value.msg.prompt);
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
