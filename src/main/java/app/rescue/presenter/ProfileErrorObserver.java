/*
 * Observes ProfilePresenter requests whose responses carry either a doctor profile or version
 * info, and picks the view method by the model's runtime type. The disposable goes into the
 * presenter's disposables so detach cancels it, and a null view skips every call.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.data.model.VersionInfo;
import app.model.DoctorInfo;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Routes a profile (showDepart) or a version (showVersion) to the profile tab; a failure is shown
 * as a message. Completion and failure close the progress.
 */
public class ProfileErrorObserver implements Observer<ApiResponse> {

    public final ProfilePresenter presenter;

    public ProfileErrorObserver(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ApiResponse response) {
        if (presenter.view != null) {
            if (response.model instanceof DoctorInfo) {
                presenter.view.showDepart((DoctorInfo) response.model);
            } else if (response.model instanceof VersionInfo) {
                presenter.view.showVersion((VersionInfo) response.model);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException error = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            // Progress closes before the error toast appears.
            presenter.view.dismissProgress();
            presenter.view.showErrorToast(error.code, error.message.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }
}
