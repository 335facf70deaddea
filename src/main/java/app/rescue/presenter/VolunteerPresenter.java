package app.rescue.presenter;

import app.callback.RescueDetailCallback;
import app.dispatch.ProfileLoader;
import app.dispatch.ReportHolder;
import app.dispatch.RescueViewModel;
import app.dispatch.StatusLoader;
import app.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The doctor's current-rescue tab: the current order, and together the duty state, the last five
 * rescues, the to-do count and the system notice.
 */
public class VolunteerPresenter extends BasePresenter {

    public RescueDetailCallback view;
    public RescueViewModel rescueRepository;
    public ProfileLoader profileLoader;
    public StatusLoader configRepository;
    public ReportHolder reportHolder;

    public VolunteerPresenter(RescueDetailCallback view, RescueViewModel rescueRepository,
                              ProfileLoader profileLoader, StatusLoader configRepository,
                              ReportHolder reportHolder) {
        this.view = view;
        this.rescueRepository = rescueRepository;
        this.profileLoader = profileLoader;
        this.configRepository = configRepository;
        this.reportHolder = reportHolder;
    }

    // Runs the four requests together; one failing does not cancel the others. The current rescue
    // is read again too, so the card shows its new status after an operation.
    public void loadVolunteers() {
        if (view != null) {
            view.showProgress();
        }
        Observable.mergeDelayError(rescueRepository.fetchDutyInfo(),
                        rescueRepository.fetchRecords(0, 0, "", 1, 5),
                        rescueRepository.fetchPlan(), profileLoader.loadProfileById(9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchSubscriber(this));
        getVolunteers();
    }

    public void getVolunteers() {
        rescueRepository.fetchRescueId().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StatusSubscriber(this));
    }
}
