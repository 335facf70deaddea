/*
 * Hosts the driver's main screen: a navigation host with five tab destinations built in code, a
 * row of tab buttons, and dialogs driven by rescue updates. initViews builds the navigation graph
 * with a FixFragmentNavigator and starts on the current rescue tab. When a tab row is tapped,
 * onViewClicked navigates and checks the matching radio button. initData creates the rescue
 * presenter and dialog helper and registers for push. showDetailResult decides from each rescue
 * update whether to show a new task dialog, a push message or nothing, then forwards the update to
 * the current rescue fragment.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.support.v4.app.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.model2.RescueInfo;
import app.presenter2.RescueInfoPresenter;
import app.session2.SessionManager;
import app.driver.clockon.RescueActivity;
import app.driver.clockon.RescueAlertListener;
import app.driver.clockon.RescueDialogListener;
import app.agreement.FixFragmentNavigator;
import app.push.PushHelper;
import app.push.PushListenerRegistry;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

/**
 * 司机主页面
 */
public class DriverMainActivity extends RescueActivity {
    /**
     * Saved into the instance state under the same key in onSaveInstanceState.
     */
    public String keyFragmentTag;
    public Fragment homeFragment;
    public NavController navController;

    @BindView(R.id.rb_notice)
    RadioButton rbNotice;
    @BindView(R.id.rb_address_book)
    RadioButton rbAddressBook;
    @BindView(R.id.rb_current_task)
    RadioButton rbCurrentTask;
    @BindView(R.id.rv_rescue_history)
    RadioButton rbRescueHistory;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;

    @Override
    public void initData() {
        // presenter and dialogHelper belong to RescueActivity; the dialog helper's result listener
        // is set right after the helper is created.
        presenter = new RescueInfoPresenter(this, app.util.AppHelper.profileViewModel(this));
        super.dialogHelper = new CustomerDialogHelper(this);
        super.dialogHelper.resultListener = new RescueDialogListener(this);
        // The activity adds itself to the push listener registry before push setup starts with it
        // as context.
        PushListenerRegistry.getInstance().addListener(this);
        PushHelper.getInstance().initPush(this);
    }

    @Override
    public void loadData() {
        // The graph already starts at the current rescue destination, so this only marks the
        // matching tab.
        rbCurrentTask.setChecked(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back does not pop tab destinations; it calls exitApp instead.
        exitApp();
    }

    @Override
    public void showDetailResult(boolean isShowLoading, RescueInfo rescueInfo) {
        // The update is stored even when null; a null update skips both dialog checks below.
        this.rescueInfo = rescueInfo;
        boolean isShowDialog = false;
        if (rescueInfo != null) {
            // A new task takes priority: its detail dialog is shown and the push message branch is
            // not checked. Otherwise a stored push message for this rescue id is shown in a
            // confirm dialog with an i_know_it button.
            if (app.util.AppHelper.isNewTask(rescueInfo.rescueStatus, rescueInfo.driverConfirmStatus)) {
                isShowDialog = showDetailDialog();
            } else if (!TextUtils.isEmpty(SessionManager.getInstance(this).getPushRescueInfo(rescueInfo.rescueId))) {
                isShowDialog = showConfirmDialog(SessionManager.getInstance(this).getPushRescueInfo(rescueInfo.rescueId), getString(R.string.i_know_it), new RescueAlertListener(this), null, null);
            }
        }
        // When neither branch showed a dialog, any dialog still open from an earlier update is
        // dismissed.
        if (!isShowDialog) {
            if (super.dialog != null && super.dialog.isShowing()) {
                super.dialog.dismiss();
            }
        }

        if (isShowLoading) {
            // The nav host is looked up and cast, so the layout must hold a NavHostFragment with
            // this id. Only its first child is checked, and the update reaches it only if it is
            // the current rescue fragment, which then shows the detail without loading and reloads
            // history.
            NavHostFragment f = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.driver_home_fragment);
            if (f.getChildFragmentManager().getFragments().size() > 0) {
                Fragment child = f.getChildFragmentManager().getFragments().get(0);
                if (child instanceof DriverCurrentRescueFragment) {
                    ((DriverCurrentRescueFragment) child).showDetail(false, rescueInfo);
                    ((DriverCurrentRescueFragment) child).loadRescueHistory();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keyFragmentTag", keyFragmentTag);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_driver_main);
        ButterKnife.bind(this);

        homeFragment = getSupportFragmentManager().findFragmentById(R.id.driver_home_fragment);
        navController = NavHostFragment.findNavController(homeFragment);
        // The custom navigator is added to the controller's provider and then used by all five
        // destinations, so every tab is created through it.
        FragmentNavigator navigator = new FixFragmentNavigator(this, homeFragment.getChildFragmentManager(), homeFragment.getId());
        NavigatorProvider navUtils = navController.getNavigatorProvider();
        navUtils.addNavigator(navigator);

        NavGraph builder = new NavGraph(new NavGraphNavigator(navUtils));

        FragmentNavigator.Destination destination = navigator.createDestination();
        destination.setId(R.id.NoticeFragment);
        destination.setClassName(NoticeFragment.class.getCanonicalName());
        destination.setLabel(getResources().getString(R.string.notice_fragment_label));
        builder.addDestination(destination);

        destination = new FragmentNavigator.Destination(navigator);
        destination.setId(R.id.AddressBookFragment);
        destination.setClassName(AddressBookFragment.class.getCanonicalName());
        getResources().getString(R.string.address_book_fragment_label);
        builder.addDestination(destination);

        destination = new FragmentNavigator.Destination(navigator);
        destination.setId(R.id.CurrentRescueFragment);
        destination.setClassName(DriverCurrentRescueFragment.class.getCanonicalName());
        getResources().getString(R.string.current_rescue_fragment_label);
        builder.addDestination(destination);

        destination = new FragmentNavigator.Destination(navigator);
        destination.setId(R.id.RescueHistoryFragment);
        destination.setClassName(RescueHistoryFragment.class.getCanonicalName());
        getResources().getString(R.string.rescue_history_fragment_label);
        builder.addDestination(destination);

        destination = new FragmentNavigator.Destination(navigator);
        destination.setId(R.id.MineFragment);
        destination.setClassName(DriverMineFragment.class.getCanonicalName());
        getResources().getString(R.string.mine_fragment_label);
        builder.addDestination(destination);

        // Starting at the current rescue destination matches loadData, which checks the current
        // task button.
        builder.setStartDestination(R.id.CurrentRescueFragment);

        // Setting the graph with no arguments shows the start destination.
        navController.setGraph(builder, null);

        // The radio buttons ignore taps, so taps fall to the surrounding rows handled in
        // onViewClicked, which alone sets the checked states.
        rbNotice.setClickable(false);
        rbAddressBook.setClickable(false);
        rbCurrentTask.setClickable(false);
        rbRescueHistory.setClickable(false);
        rbMine.setClickable(false);
    }

    @OnClick({R.id.ll_notice, R.id.ll_address_book, R.id.ll_current_task, R.id.ll_rescue_history, R.id.ll_mine})
    public void onViewClicked(View view) {
        // Taps are ignored when isClickAllowed returns false.
        if (!isClickAllowed())
            return;
        NavController controller = app.util.AppHelper.findNavController(this, R.id.driver_home_fragment);
        // Navigation happens only once the controller has a current destination; otherwise the tap
        // does nothing.
        if (controller.getCurrentDestination() != null) {
            switch (view.getId()) {
                case R.id.ll_notice:
                    // Each case navigates first, then checks exactly one of the five radio buttons
                    // and clears the rest.
                    controller.navigate(R.id.NoticeFragment);
                    rbNotice.setChecked(true);
                    rbAddressBook.setChecked(false);
                    rbCurrentTask.setChecked(false);
                    rbRescueHistory.setChecked(false);
                    rbMine.setChecked(false);
                    break;
                case R.id.ll_address_book:
                    controller.navigate(R.id.AddressBookFragment);
                    rbNotice.setChecked(false);
                    rbAddressBook.setChecked(true);
                    rbCurrentTask.setChecked(false);
                    rbRescueHistory.setChecked(false);
                    rbMine.setChecked(false);
                    break;
                case R.id.ll_current_task:
                    controller.navigate(R.id.CurrentRescueFragment);
                    rbNotice.setChecked(false);
                    rbAddressBook.setChecked(false);
                    rbCurrentTask.setChecked(true);
                    rbRescueHistory.setChecked(false);
                    rbMine.setChecked(false);
                    break;
                case R.id.ll_rescue_history:
                    controller.navigate(R.id.RescueHistoryFragment);
                    rbNotice.setChecked(false);
                    rbAddressBook.setChecked(false);
                    rbCurrentTask.setChecked(false);
                    rbRescueHistory.setChecked(true);
                    rbMine.setChecked(false);
                    break;
                case R.id.ll_mine:
                    controller.navigate(R.id.MineFragment);
                    rbNotice.setChecked(false);
                    rbAddressBook.setChecked(false);
                    rbCurrentTask.setChecked(false);
                    rbRescueHistory.setChecked(false);
                    rbMine.setChecked(true);
                    break;
            }
        }
    }
}
