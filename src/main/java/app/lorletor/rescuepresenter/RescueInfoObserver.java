/*
 * Passes a single rescue order response from the presenter's request to the fragment. On failure
 * it stops any running pull-to-refresh and shows the error prompt. The presenter's view is read
 * again on each callback, so once the view is null every callback does nothing.
 */
package app.lorletor.rescuepresenter;

import app.util.CommonUtils;

import android.text.TextUtils;

import app.data.model.ApiResponse;
import app.lorletor.rescueview.RescueView;
import app.model.RescueOrder;
import app.net.ApiException;

import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RescueInfoObserver implements Observer<ApiResponse> {
    public final RescuePresenter presenter;

    public RescueInfoObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Keeps the subscription in the presenter's disposables collection, next to those of the
        // other observers.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        RescueView presentObject = presenter.view;
        // The view must be an ExternalDrCurrentRescueFragment and the model a RescueOrder, or the
        // casts throw ClassCastException; a null model is passed on unchanged.
        if (presentObject != null) {
            ((ExternalDrCurrentRescueFragment) presentObject).showRescueInfo(true, ((RescueOrder) response.model));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiException error = ApiException.fromThrowable(throwable);
        RescueView presentObj = presenter.view;
        if (presentObj != null) {
            int code = error.code;
            String prompt = error.message.prompt;
            ExternalDrCurrentRescueFragment fragment = (ExternalDrCurrentRescueFragment) presentObj;
            // Stop a running pull-to-refresh before showing the prompt.
            if (fragment.refreshLayout.isRefreshing()) {
                fragment.refreshLayout.finishRefresh();
            }
            // With a null or empty prompt the refresh is still stopped, but no message appears.
            if (!TextUtils.isEmpty(prompt)) {
                CommonUtils.showMessage(fragment.getContext(), prompt);
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
