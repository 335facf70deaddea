/*
 * Runs the external doctor's main screen: a five-tab bar over a navigation host whose graph is
 * built in code instead of from a navigation resource. initViews builds that graph, initData
 * creates the presenter and registers for push events, and loadData marks the current-task tab.
 * The activity is passed to the presenter as its RescueInfoView, so rescue results come back
 * through showRescueInfo and showError. The current rescue record is fetched again on every resume
 * and on every push event for the signed-in doctor. Tab rows drive navigation and set the checked
 * tab by hand, which is why the radio buttons themselves are made unclickable.
 */
package cn.com.zenvifen.e120.lorletor.activity;

import android.support.v4.app.Fragment;
import app.util.AppHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.navigation.fragment.NavHostFragment;

import app.activity.base.BaseActivity;
import app.agreement.FixFragmentNavigator;
import app.model.RescueOrder;
import app.session.SessionPrefs;
import app.lorletor.rescuepresenter.RescueListObserver;
import app.lorletor.rescuepresenter.RescueListPresenter;
import app.lorletor.rescuepresenter.RescuePresenter;
import app.lorletor.rescuepresenter.RescueRecordObserver;
import app.lorletor.rescuepresenter.RescueSilentObserver;
import app.lorletor.rescueview.RescueInfoView;
import app.push.PushHelper;
import app.push.PushListenerRegistry;
import app.push.PushListenerRegistry.PushEventCallback;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator.Destination;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExternalDrMainActivity extends BaseActivity implements RescueInfoView, PushEventCallback {
    @BindView(R.id.rb_notice)
    public RadioButton rbNotice;
    @BindView(R.id.rb_address_book)
    public RadioButton rbAddressBook;
    @BindView(R.id.rb_current_task)
    public RadioButton rbCurrentTask;
    @BindView(R.id.rv_rescue_history)
    public RadioButton rbRescueHistory;
    @BindView(R.id.rb_mine)
    public RadioButton rbMine;
    /**
     * Host fragment from the layout; the tab fragments live in its child fragment manager and
     * container.
     */
    public Fragment homeFragment;
    public NavController navController;
    /**
     * Last order passed to showRescueInfo, stored whether or not it was forwarded to a fragment.
     */
    public RescueOrder doctorInfo;
    /**
     * Created in initData and read in onResume and onDestroy, so it stays null until initData has
     * run.
     */
    public RescueListPresenter presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_external_dr_main);
        ButterKnife.bind(this);
        homeFragment = getSupportFragmentManager().findFragmentById(R.id.dr_home_fragment);
        navController = NavHostFragment.findNavController(homeFragment);
        // Every destination below is created from this navigator, so it is the one that shows the
        // tab fragments, using the host's child fragment manager and container id.
        FragmentNavigator navigator = new FixFragmentNavigator(this, homeFragment.getChildFragmentManager(),
                homeFragment.getId());
        NavigatorProvider navProvider = navController.getNavigatorProvider();
        navProvider.addNavigator(navigator);
        // Each destination id here must match an id passed to navigate in onViewClicked, or that
        // tab's navigation has no target.
        NavGraph graph = new NavGraph(new NavGraphNavigator(navProvider));
        Destination notice = navigator.createDestination();
        notice.setId(R.id.NoticeFragment);
        notice.setClassName(NoticeFragment.class.getCanonicalName());
        notice.setLabel(getResources().getString(R.string.notice_fragment_label));
        graph.addDestination(notice);

        Destination amity = new Destination(navigator);
        amity.setId(R.id.AddressBookFragment);
        amity.setClassName(AddressBookFragment.class.getCanonicalName());
        getResources().getString(R.string.address_book_fragment_label);
        graph.addDestination(amity);

        Destination currentRescue = new Destination(navigator);
        currentRescue.setId(R.id.CurrentRescueFragment);
        currentRescue.setClassName(ExternalDrCurrentRescueFragment.class.getCanonicalName());
        getResources().getString(R.string.current_rescue_fragment_label);
        graph.addDestination(currentRescue);

        Destination rescueHistory = new Destination(navigator);
        rescueHistory.setId(R.id.RescueHistoryFragment);
        rescueHistory.setClassName(RescueHistoryFragment.class.getCanonicalName());
        getResources().getString(R.string.rescue_history_fragment_label);
        graph.addDestination(rescueHistory);

        Destination mine = new Destination(navigator);
        mine.setId(R.id.MineFragment);
        mine.setClassName(MineFragment.class.getCanonicalName());
        getResources().getString(R.string.mine_fragment_label);
        graph.addDestination(mine);


        // Starting on the current-rescue destination matches loadData, which checks only
        // rbCurrentTask.
        graph.setStartDestination(R.id.CurrentRescueFragment);

        navController.setGraph(graph, null);
        // With all five buttons unclickable, a tap cannot toggle them; their checked state changes
        // only in onViewClicked and loadData.
        rbNotice.setClickable(false);
        rbAddressBook.setClickable(false);
        rbCurrentTask.setClickable(false);
        rbRescueHistory.setClickable(false);
        rbMine.setClickable(false);
    }

    /**
     * Fetches only when a doctor id is stored (not 0) and the duty status is not 2. The record is
     * observed on the main thread and handled by a RescueRecordObserver built on the shared
     * presenter.
     */
    public final void refreshCurrentRescue() {
        if (SessionPrefs.getInstance(this).getDocId() != 0 &&
                SessionPrefs.getInstance(this).getDutyStatus() != 2) {
            presenter.loader.fetchRescueRecord().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RescueRecordObserver(presenter));
        }
    }

    @Override
    public void showRescueInfo(boolean fromCallback, RescueOrder rd) {

        doctorInfo = rd;
        if (fromCallback) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id
                    .dr_home_fragment);
            // Only the first child fragment of the host is checked
            if (navHostFragment.getChildFragmentManager().getFragments().size() > 0) {
                // If the first child is any other tab fragment, the instanceof check fails and
                // nothing is forwarded.
                Fragment fragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
                if (fragment instanceof ExternalDrCurrentRescueFragment) {
                    ExternalDrCurrentRescueFragment f = (ExternalDrCurrentRescueFragment) fragment;
                    f.showRescueInfo(false, doctorInfo);
                    RescuePresenter rescuePresenter = f.presenter;
                    rescuePresenter.loader.postTrace(0, 0, "", 1, 5)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RescueListObserver(rescuePresenter));
                }
            }
        }
    }

    @Override
    public void showError(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AppHelper.toast(this, msg);
        }
    }

    @Override
    public void initData() {
        presenter = new RescueListPresenter(this, AppHelper.rescueViewModel(this), AppHelper.planViewModel(this));
        PushHelper.getInstance().initPush(this);
        PushListenerRegistry.getInstance().addListener(this);
    }

    @Override
    public void loadData() {
        rbCurrentTask.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before detaching the presenter, so a late push event cannot start a refresh
        // while the presenter is detached.
        PushListenerRegistry.getInstance().removeListener(this);
        presenter.detach();
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentRescue();
        presenter.repository.fetchEmrSwitch().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueSilentObserver(presenter));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.ll_notice, R.id.ll_address_book, R.id.ll_current_task, R.id.ll_rescue_history, R.id.ll_mine})
    public void onViewClicked(View view) {
        if(!isClickAllowed())return;
        NavController navController = AppHelper.findNavController(this, R.id.dr_home_fragment);
        if (navController.getCurrentDestination() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_notice:
                navController.navigate(R.id.NoticeFragment);

                rbNotice.setChecked(true);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(false);
                break;
            case R.id.ll_address_book:
                navController.navigate(R.id.AddressBookFragment);

                rbNotice.setChecked(false);
                rbAddressBook.setChecked(true);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(false);
                break;
            case R.id.ll_current_task:
                navController.navigate(R.id.CurrentRescueFragment);

                rbNotice.setChecked(false);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(true);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(false);
                break;
            case R.id.ll_rescue_history:
                navController.navigate(R.id.RescueHistoryFragment);

                rbNotice.setChecked(false);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(true);
                rbMine.setChecked(false);
                break;
            case R.id.ll_mine:
                navController.navigate(R.id.MineFragment);

                rbNotice.setChecked(false);
                rbAddressBook.setChecked(false);
                rbCurrentTask.setChecked(false);
                rbRescueHistory.setChecked(false);
                rbMine.setChecked(true);
                break;
            default:
                break;
        }
    }


    @Override
    public void onEvent(long docId, long rescueId, int docStatus) {
        if (SessionPrefs.getInstance(this).getDocId() == docId) {
            refreshCurrentRescue();
        }
    }
}
