package app.rescue.presenter;

import app.data.model.Agreement;
import app.data.model.ApiResponse;
import app.data.model.RescueOrderPage;
import app.net.ApiException;
import app.model.DoctorInfo;
import app.model.TodoStats;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DispatchSubscriber implements Observer<ApiResponse> {

    public final VolunteerPresenter presenter;

    public DispatchSubscriber(VolunteerPresenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Added so the presenter's disposable set holds this subscription.
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse s) {
        if (null != presenter.view) {
            if (null != s.model) {
                // A model of any other type is dropped, and a successful response with no model
                // shows nothing.
                if (s.model instanceof DoctorInfo) {
                    presenter.view.showDepartment((DoctorInfo) s.model);
                } else if (s.model instanceof RescueOrderPage) {
                    presenter.view.showReport((RescueOrderPage) s.model);
                } else if (s.model instanceof TodoStats) {
                    presenter.view.showTodo((TodoStats) s.model);
                } else if (s.model instanceof Agreement) {
                    presenter.view.showAgreement((Agreement) s.model);
                }
            } else if (!s.isSuccess()) {
                presenter.view.showToast(s.retcode, s.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.showToast(
                    exception.code, exception.message.prompt);
            // Progress is dismissed on both error and completion, the two ways the stream ends.
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        if (null != presenter.view) {
            presenter.view.dismissProgress();
        }
    }
}
