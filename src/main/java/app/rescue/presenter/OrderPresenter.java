package app.rescue.presenter;

import app.callback.CenterCallback;
import app.dispatch.ProfileLoader;
import app.dispatch.ProfileViewModel;
import app.dispatch.RescueRemoteService;
import app.dispatch.RescueViewModel;
import app.presenter.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Login screen presenter: the agreement check, the password login, then the profile of the account
 * that logged in (a driver's or a doctor's), which picks the next screen. The screen sends the SMS
 * code and the SMS login itself through repository.
 */
public class OrderPresenter extends BasePresenter {

    public CenterCallback view;

    public RescueRemoteService repository;

    public RescueViewModel doctorRepository;

    public ProfileViewModel driverRepository;

    public ProfileLoader configRepository;

    public OrderPresenter(CenterCallback view, RescueRemoteService repository, RescueViewModel doctorRepository,
                          ProfileViewModel driverRepository, ProfileLoader configRepository) {
        this.view = view;
        this.repository = repository;
        this.doctorRepository = doctorRepository;
        this.driverRepository = driverRepository;
        this.configRepository = configRepository;
    }

    /**
     * Loads the agreement of this type; the view gets it back with the same type.
     */
    public void loadItem(int type) {
        configRepository.loadProfileById(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreementItemObserver(this, type));
    }

    public void submitOrder(int type, String account, String password, String clientId, String deviceId) {
        if (this.view != null) this.view.showProgress();

        repository.postRecord(type, account, password, clientId, deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemSubmitObserver(this, type));
    }

    public void loadProfile(boolean driver) {
        if (driver) {
            driverRepository.fetchProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AccountInfoObserver(this));
        } else {
            doctorRepository.fetchDutyInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AccountInfoObserver(this));
        }
    }
}
