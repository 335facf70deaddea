/*
 * Delivers a ConfigList reply to the OptionCallback view of a ReportPresenter through showOptions,
 * passing the model as received, including null. Failures are turned into an ApiException and
 * reported through showStatus with their code and prompt. The Disposable is stored in the
 * presenter's disposables, each UI call needs a non-null view, and both terminal events close the
 * progress indicator.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.net.ApiException;
import app.model.ConfigList;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InfoObserver implements Observer<ApiResponse<ConfigList>> {

    public final ReportPresenter presenter;

    public InfoObserver(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse<ConfigList> response) {
        if (presenter.view != null) {
            presenter.view.showOptions(response.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiException ex = ApiException.fromThrowable(throwable);
        if (presenter.view != null) {
            presenter.view.showStatus(ex.code, ex.message.prompt);
            presenter.view.dismissProgress();
        }
    }

    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.dismissProgress();
        }
    }
}
