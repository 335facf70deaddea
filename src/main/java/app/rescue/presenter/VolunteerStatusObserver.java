/*
 * Turns a rescue id into a hint count for the presenter's view, using one observer for up to two
 * requests. The first response carries the volunteer switch. When the switch is on, this same
 * observer subscribes to the accept-count request, and that response comes back through onNext to
 * the display branch.
 */
package app.rescue.presenter;

import app.data.model.ApiResponse;
import app.data.model.VolunteerSwitch;
import app.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * With the volunteer switch on, asks how many volunteers accepted the rescue and hands that count
 * to showHint; with it off, showHint gets 0.
 */
public class VolunteerStatusObserver implements Observer<ApiResponse> {

    public final VolunteerPresenter presenter;
    public final long rescueId;

    public VolunteerStatusObserver(VolunteerPresenter presenter, long rescueId) {
        this.presenter = presenter;
        this.rescueId = rescueId;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ApiResponse response) {
        // Example: a switch with isOpenVolunteerAndDoctor 1 starts the count request; with 0 it
        // falls through, and showHint gets 0.
        if (response.model instanceof VolunteerSwitch
                && ((VolunteerSwitch) response.model).isOpenVolunteerAndDoctor == 1) {
            presenter.reportHolder.repository.getRescuerAcceptCount(rescueId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(this);
        } else if (null != presenter.view) {
            // Only an Integer model counts, so a model of 3 shows 3 and a null model shows 0.
            int count = response.model instanceof Integer ? (Integer) response.model : 0;
            presenter.view.showHint(count, String.valueOf(rescueId));
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException exception = ApiException.fromThrowable(e);
        if (null != presenter.view) {
            presenter.view.showToast(exception.code, exception.message.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
