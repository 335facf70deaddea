/*
 * Observer for DoctorDutyPresenter requests whose model is either a duty-type list or a doctor
 * record. It dispatches on the runtime type to showDutyTypes or showDoctor. Its subscription goes
 * into the presenter's disposables, and progress is cleared on error or completion.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.data.model.ItemList;
import app.net.ApiException;
import app.model.DoctorInfo;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ModelSubscriber implements Observer<ApiResponse> {

    public final DoctorDutyPresenter presenter;

    public ModelSubscriber(DoctorDutyPresenter presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        // Nothing is shown when the view is gone or the response has no model. A model of any
        // other type is ignored, and no failure toast is raised in this method.
        if (null != presenter.view && null != response.model) {
            if (response.model instanceof ItemList) {
                ItemList dutyTypes = (ItemList) response.model;
                presenter.view.showDutyTypes(dutyTypes);
            } else if (response.model instanceof DoctorInfo) {
                DoctorInfo detail = (DoctorInfo) response.model;
                presenter.view.showDoctor(detail);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);

        if (null != presenter.view) {
            presenter.view.showToast(
                    exception.code, exception.message.prompt);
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
