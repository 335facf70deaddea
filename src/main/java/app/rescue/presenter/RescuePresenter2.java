package app.rescue.presenter;

import app.presenter.BasePresenter;
import app.dispatch.RescueViewModel;
import app.dispatch.StatusLoader;
import app.dispatch.SuccessSwitchConsumer;
import app.callback.HosListCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescuePresenter2 extends BasePresenter {

    public HosListCallback view;
    public StatusLoader dataSource;
    public RescueViewModel service;

    public RescuePresenter2(HosListCallback detailView,
                            RescueViewModel detailService,
                            StatusLoader detailSource){
        view = detailView;
        service = detailService;
        dataSource = detailSource;
    }

    /**
     * The same i goes to SuccessSwitchConsumer and IndexedSubscriber, so both act on one slot.
     */
    public void fetchList(int i, int page, int pageSize) {
        if (null != view) {
            // Shown before the request; IndexedSubscriber dismisses it on completion or error.
            view.showProgress();
        }
        service.remote.setDoctorStatus(service.storage.getDocId(), i, page, pageSize)
                .doOnNext(new SuccessSwitchConsumer(service, i))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndexedSubscriber(this, i));
    }
}
