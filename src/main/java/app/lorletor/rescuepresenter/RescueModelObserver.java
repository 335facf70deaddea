/*
 * Observer for the four merged requests that RescuePresenter.loadRescueData starts. Responses
 * arrive one at a time on the main thread, in whatever order the requests finish. The progress
 * shown by loadRescueData is dismissed in either onComplete or onError.
 */
package app.lorletor.rescuepresenter;

import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;

import app.data.model.Agreement;
import app.data.model.ApiResponse;
import app.data.model.RescueOrderPage;
import app.lorletor.rescueview.RescueView;
import app.model.DoctorInfo;
import app.model.TodoStats;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Hands each response of the merged requests to the fragment by model type.
public class RescueModelObserver implements Observer<ApiResponse> {
    public final RescuePresenter presenter;

    public RescueModelObserver(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        RescueView presentObject = presenter.view;
        if (presentObject != null) {
            if (response.model != null) {
                if ((response.model instanceof DoctorInfo)) {
                    ((ExternalDrCurrentRescueFragment) presentObject).showOther((DoctorInfo) response.model);
                } else if ((response.model instanceof RescueOrderPage)) {
                    ((ExternalDrCurrentRescueFragment) presentObject).showCaseHistory((RescueOrderPage) response.model);
                } else if ((response.model instanceof TodoStats)) {
                    ((ExternalDrCurrentRescueFragment) presentObject).showTodoCount((TodoStats) response.model);
                } else if ((response.model instanceof Agreement)) {
                    ((ExternalDrCurrentRescueFragment) presentObject).showSystemNotice((Agreement) response.model);
                }
            } else if (!response.isSuccess()) {
                // Reached only when the model is null and isSuccess is false; a successful
                // response without a model shows nothing.
                presenter.view.showMessage(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiException error = ApiException.fromThrowable(throwable);
        RescueView view = presenter.view;
        if (view != null) {
            // The requests are merged with delayed errors, so this runs only after every request
            // has finished. The message and the progress dismissal therefore come once for the
            // whole batch.
            view.showMessage(error.code, error.message.prompt);
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        RescueView view = presenter.view;
        if (view != null) {
            view.dismissProgress();
        }
    }
}
