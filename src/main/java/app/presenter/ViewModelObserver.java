/*
 * Delivers an Agreement reply to a ReportPresenter's ContentView: a parsed model is shown with
 * showContent, otherwise a toast carries the retcode and prompt. The subscription joins the
 * presenter's disposables, and progress is dismissed after an error toast or on completion.
 */
package app.presenter;

import app.data.model.Agreement;
import app.data.model.ApiResponse;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ViewModelObserver implements Observer {
    public final ReportPresenter presenter;

    public ViewModelObserver(ReportPresenter p) {
        this.presenter = p;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse<Agreement> response = (ApiResponse<Agreement>) o;
        if (presenter.view != null) {
            if (response.model != null) {
                presenter.view.showContent(response.model);
            } else {
                presenter.view.showToast(response.retcode, response.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException ex = ApiException.fromThrowable(e);
        if (presenter.view != null) {
            // Uses the error text of the converted ApiException, not its prompt, as the toast
            // content.
            presenter.view.showToast(ex.code, ex.message.error);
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
