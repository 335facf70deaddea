/*
 * Presenter for the driver's profile screen. loadDetail fetches the profile and hands the result
 * to InfoSubscriber on the main thread. detailRepository serves the logout request that
 * LogoutClickListener sends.
 */
package app.presenter2;

import app.dispatch.ProfileLoader;
import app.dispatch.ProfileViewModel;
import app.dispatch.RescueRemoteService;
import app.driver.view.DriverInfoView;
import app.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescueDetailPresenter extends BasePresenter {

    public DriverInfoView view;
    public ProfileViewModel api;
    public ProfileLoader repository;
    public RescueRemoteService detailRepository;

    public RescueDetailPresenter(DriverInfoView view, ProfileViewModel api, ProfileLoader repository, RescueRemoteService detailRepository) {
        this.view = view;
        this.api = api;
        this.repository = repository;
        this.detailRepository = detailRepository;
    }

    public void loadDetail() {
        if (view != null) {
            // The progress shown here is dismissed by InfoSubscriber's onError or onComplete.
            view.showProgress();
        }

        api.fetchProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InfoSubscriber(this));
    }

}
