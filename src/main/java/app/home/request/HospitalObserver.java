/*
 * Reports the rescuePay result from HospitalLoader to its ErrorView. A response's prompt is
 * toasted, and a failure is toasted with its code and prompt. Progress started by loadHospitals is
 * dismissed in onComplete, or in onError, since RxJava sends no onComplete after an error.
 */
package app.home.request;

import app.data.model.ApiResponse;
import app.view.callback.LoadingDialog;
import app.rescue.api.ErrorView;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HospitalObserver implements Observer<ApiResponse<Object>> {

    public final HospitalLoader loader;

    public HospitalObserver( HospitalLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSubscribe( Disposable b) {
        loader.disposables.add(b);
    }

    @Override
    public void onNext( ApiResponse<Object> response) {
        ErrorView view = loader.view;
        if(view != null) {
            // The prompt is shown whether or not the response carries a model, and without the
            // retcode.
            view.showToast(response.msg.prompt);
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
