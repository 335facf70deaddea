/*
 * Runs the doctor's main screen, where five bottom tabs switch fragments in a navigation graph
 * that initViews builds in code, starting on the current-rescue tab. initData creates the
 * RecordPresenter and the dialog helper and registers for push events; onResume, push events for
 * this doctor and the flag/level callbacks then re-fetch rescue state, and observers deliver it on
 * the main thread. The presenter reports back through the AcceptCallback methods, and
 * showAcceptance chooses at most one prompt for the latest order. A single dialog field is shared
 * between plain confirm dialogs and the helper's rescue dialog, so each show path closes or reuses
 * whatever is open. onDestroy unregisters the push listener and detaches the presenter.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import app.util.AppHelper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.doctor.fragment.AddressBookFragment;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

import app.activity.base.BaseActivity;
import app.callback.AcceptCallback;
import app.ui.listener.ArriveRescuePointClickListener;
import app.ui.listener.MainCustomerDialogListener;
import app.ui.listener.MainOkClickListener;
import app.ui.listener.MainDismissClickListener;
import app.ui.listener.MainStatusClickListener;
import app.ui.listener.SelectHospitalDialogClickListener;
import app.model.RescueOrder;
import app.e120.lib.core.doctor.presenter.LatestStateObserver;
import app.rescue.presenter.RecordPresenter;
import app.e120.lib.core.doctor.presenter.RescueStatusObserver;
import app.session.SessionPrefs;
import app.agreement.FixFragmentNavigator;
import app.push.PushHelper;
import app.push.PushListenerRegistry;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DrMainActivity extends BaseActivity implements AcceptCallback,
    PushListenerRegistry.PushEventCallback {
  // 底模按钮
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

  public Fragment homeFragment;
  public NavController navController;

  public AlertDialog dialog;

  public CustomerDialogHelper customerDialogHelper;
  public RescueOrder rescueOrder;

  public RecordPresenter presenter;

  /**
   * Static accessors give code holding only an activity reference access to its presenter, current
   * order and dialog entry points.
   */
  public static RecordPresenter getPresenter(DrMainActivity activity) {
    return activity.presenter;
  }

  public static RescueOrder getRescueOrder(DrMainActivity activity) {
    return activity.rescueOrder;
  }

  public static boolean openRescueDialog(DrMainActivity activity) {
    return activity.showRescueDialog();
  }

  /**
   * The positive button runs MainStatusClickListener and the negative one
   * MainDismissClickListener; nothing appears if showConfirmDialog restarts the activity instead.
   */
  public static void showRejectConfirmDialog(DrMainActivity activity) {
    activity.showConfirmDialog("确认不接单？", activity.getString(R.string.sure),
        new MainStatusClickListener(activity), activity.getString(R.string.cancel),
        new MainDismissClickListener(activity));
  }

  @Override
  public void showStep(int result, String msg) {
    // A message is toasted only when it is non-empty; unlike showFlag and showLevel, this callback
    // does not refresh the task.
    if (!TextUtils.isEmpty(msg)) {
      AppHelper.toast(this, msg);
    }
  }

  @Override
  public void showFlag(int result, String msg) {
    if (!TextUtils.isEmpty(msg)) {
      AppHelper.toast(this, msg);
    }
    // After a flag result the rescue state is fetched again so the screen follows the change.
    refreshTaskCount();

  }

  @Override
  public void showLevel(int result, String msg) {
    if (!TextUtils.isEmpty(msg)) {
      AppHelper.toast(this, msg);
    }
    refreshTaskCount();
  }


  @Override
  public void initData() {
    // The presenter must exist before onResume, since refreshTaskCount and the EMR fetch
    // dereference it.
    presenter = new RecordPresenter(this, AppHelper.rescueViewModel(this));
    customerDialogHelper = new CustomerDialogHelper(this);
    customerDialogHelper.resultListener = new MainCustomerDialogListener(this);
    PushHelper.getInstance().initPush(this);
    // Registration here is paired with removal in onDestroy so pushes stop reaching a destroyed
    // activity.
    PushListenerRegistry.getInstance().addListener(this);
  }

  @Override
  public void loadData() {
    // Checking the current-task radio matches the graph's start destination set in initViews.
    rbCurrentTask.setChecked(true);
  }

  @OnClick({R.id.ll_notice, R.id.ll_address_book, R.id.ll_current_task, R.id.ll_rescue_history,
      R.id.ll_mine})
  public void onViewClicked(View view) {
    // Taps are ignored when BaseActivity's isClickAllowed rejects them.
    if (!isClickAllowed()) {
      return;
    }
    NavController navController = AppHelper.findNavController(this, R.id.dr_home_fragment);
    // Navigation happens only once the graph has a current destination, which setGraph in
    // initViews provides.
    if (null != navController.getCurrentDestination()) {
      switch (view.getId()) {
        // Every case navigates and then checks exactly one radio while unchecking the other four;
        // the radios are not clickable, so their state is set only here.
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
        case R.id.ll_mine:
          navController.navigate(R.id.MineFragment);
          rbNotice.setChecked(false);
          rbAddressBook.setChecked(false);
          rbCurrentTask.setChecked(false);
          rbRescueHistory.setChecked(false);
          rbMine.setChecked(true);

          break;
        case R.id.ll_notice:
          navController.navigate(R.id.NoticeFragment);
          rbNotice.setChecked(true);
          rbAddressBook.setChecked(false);
          rbCurrentTask.setChecked(false);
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
        default:
          break;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back leaves the app through exitApp instead of popping the navigation stack.
    exitApp();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    PushListenerRegistry.getInstance().removeListener(this);
    presenter.detach();
  }

  @Override
  public void onResume() {
    super.onResume();
    refreshTaskCount();
    RecordPresenter presenter = this.presenter;
    // The EMR switch result is handed to LatestStateObserver on the main thread.
    presenter.repository.fetchEmrSwitch().observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LatestStateObserver(presenter));

  }

  public final void refreshTaskCount() {
    // The fetch is skipped when the stored doctor id is 0 or the duty status is 2, so neither case
    // asks for the rescue id.
    if (SessionPrefs.getInstance(this).getDocId() != 0L
        && SessionPrefs.getInstance(this).getDutyStatus() != 2) {
      RecordPresenter presenter = this.presenter;
      presenter.repository.fetchRescueId().observeOn(AndroidSchedulers.mainThread())
          .subscribe(new RescueStatusObserver(presenter));
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_main);
    ButterKnife.bind(this);
    // dr_home_fragment must be a NavHostFragment, or findNavController fails.
    homeFragment = getSupportFragmentManager().findFragmentById(R.id.dr_home_fragment);
    navController = NavHostFragment.findNavController(homeFragment);
    // The FixFragmentNavigator is added to this controller's provider; every destination below is
    // created from it, so they open through its fragment manager and container id.
    final FragmentNavigator navigator = new FixFragmentNavigator(
        this, homeFragment.getChildFragmentManager(), homeFragment.getId());
    NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
    navigatorProvider.addNavigator(navigator);
    NavGraph graphBuilder =
        new NavGraph(new NavGraphNavigator(navigatorProvider));

    // The notice destination comes from createDestination while the others use the Destination
    // constructor; both yield FragmentNavigator destinations tied to this navigator.
    FragmentNavigator.Destination noticePre = navigator.createDestination();
    noticePre.setId(R.id.NoticeFragment);
    noticePre.setClassName(NoticeFragment.class.getCanonicalName());
    noticePre.setLabel(getResources().getString(R.string.notice_fragment_label));
    graphBuilder.addDestination(noticePre);

    // Only the notice destination gets its label set; the other labels are read but not applied.
    FragmentNavigator.Destination addressBookDestination = new FragmentNavigator.Destination(navigator);
    addressBookDestination.setId(R.id.AddressBookFragment);
    addressBookDestination.setClassName(AddressBookFragment.class.getCanonicalName());
    getResources().getString(R.string.address_book_fragment_label);
    graphBuilder.addDestination(addressBookDestination);

    FragmentNavigator.Destination currentRescueDestination = new FragmentNavigator.Destination(navigator);
    currentRescueDestination.setId(R.id.CurrentRescueFragment);
    currentRescueDestination.setClassName(CurrentRescueFragment.class.getCanonicalName());
    getResources().getString(R.string.current_rescue_fragment_label);
    graphBuilder.addDestination(currentRescueDestination);

    FragmentNavigator.Destination rescueHistoryDestination = new FragmentNavigator.Destination(navigator);
    rescueHistoryDestination.setId(R.id.RescueHistoryFragment);
    rescueHistoryDestination.setClassName(RescueHistoryFragment.class.getCanonicalName());
    getResources().getString(R.string.rescue_history_fragment_label);
    graphBuilder.addDestination(rescueHistoryDestination);

    FragmentNavigator.Destination mineFrg = new FragmentNavigator.Destination(navigator);
    mineFrg.setId(R.id.MineFragment);
    mineFrg.setClassName(MineFragment.class.getCanonicalName());
    getResources().getString(R.string.mine_fragment_label);
    graphBuilder.addDestination(mineFrg);
    // The graph starts on current rescue, in line with loadData checking that tab's radio.
    graphBuilder.setStartDestination(R.id.CurrentRescueFragment);
    navController.setGraph(graphBuilder, null);
    // With the radios not clickable, they cannot toggle on their own, and their checked state
    // changes only through onViewClicked.
    rbNotice.setClickable(false);
    rbAddressBook.setClickable(false);
    rbCurrentTask.setClickable(false);
    rbRescueHistory.setClickable(false);
    rbMine.setClickable(false);
  }

  @Override
  public void showAcceptance(boolean visible, RescueOrder order) {
    // The order is stored even when null, so getRescueOrder always returns the latest value, which
    // may be null.
    this.rescueOrder = order;
    boolean isShowDialog = false;
    if (null != order) {
      // Only one prompt is shown, in priority order: the rescue dialog, then stored push text for
      // this rescue id, then the arrival prompt when callType passes AppHelper.isPreHospitalCall and the status is 6.
      if (AppHelper.isNewTask(order.rescueStatus, order.docConfirmStatus)) {
        isShowDialog = showRescueDialog();
      } else {
        if (!TextUtils.isEmpty(SessionPrefs.getInstance(this).getPushRescueInfo(order.rescueId))) {
          isShowDialog = showConfirmDialog(
              SessionPrefs.getInstance(this).getPushRescueInfo(order.rescueId),
              getString(R.string.i_know_it),
              new MainOkClickListener(this), null, null);
        } else {
          // Example: a pre-hospital call with status 6, not a new task, and no stored push text
          // gets the two-button prompt with hospital selection and finish-and-leave.
          if (AppHelper.isPreHospitalCall(order.callType) && order.rescueStatus == 6) {
            isShowDialog = showConfirmDialog(
                "救护车已到达患者现场，请尽快进行急救", getString(R.string.select_hos),
                new SelectHospitalDialogClickListener(this),
                getString(R.string.finish_and_leave),
                new ArriveRescuePointClickListener(this));
          }
        }
      }
    }
    // When nothing was shown (null order, no case matched, or a restart), any open dialog is
    // closed so an earlier prompt does not linger.
    if (!isShowDialog) {
      if (null != dialog && dialog.isShowing()) {
        dialog.dismiss();
      }
    }
    if (visible) {
      NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().
          findFragmentById(R.id.dr_home_fragment);
      // Only the first child fragment is checked; when it is CurrentRescueFragment it gets the
      // order and reloads the case history.
      if (navHostFragment.getChildFragmentManager().getFragments().size() > 0) {
        Fragment fragment = navHostFragment.getChildFragmentManager()
            .getFragments().get(0);
        if (fragment instanceof CurrentRescueFragment) {
          CurrentRescueFragment currentRescueFragment =
              (CurrentRescueFragment) fragment;
          currentRescueFragment.showAccepted(false, rescueOrder);
          currentRescueFragment.loadCaseHistory();
        }
      }
    }

  }

  public final boolean showConfirmDialog(String message,
                                    String confirm, DialogInterface.OnClickListener onClickListener,
                                    String cancel, DialogInterface.OnClickListener dismiss) {
    // Returns true only when a dialog was actually shown, and false when the activity restarted or
    // is finishing.
    if (restartIfNotTopActivity()) {
      return false;
    }
    // After showRescueDialog, dialog and the helper's dialog are the same object, so this closes
    // an open rescue dialog before a plain prompt replaces it.
    if (null != customerDialogHelper.dialog && customerDialogHelper.dialog.isShowing()) {
      dialog.dismiss();
    }
    if (null != dialog && dialog.isShowing()) {
      // An open dialog is reused only when both button labels match the requested ones; otherwise
      // it is closed and rebuilt below.
      if (TextUtils.equals(confirm,
          dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString()) &&
          TextUtils.equals(cancel,
              dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString())) {
        // Reuse the open dialog: update its message and positive button in place
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, confirm, onClickListener);
      } else {
        dialog.dismiss();
      }
    }
    // A new dialog is built only when none is showing; it cannot be cancelled by back or an
    // outside tap and is titled with the app name.
    if (null == dialog || !dialog.isShowing()) {
      AlertDialog.Builder builder;
      builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.e120_app_name);
      builder.setMessage(message);
      builder.setCancelable(false);
      builder.setPositiveButton(confirm, onClickListener);
      dialog = builder.create();
    }
    // A negative button is added only for non-empty cancel text; on a reused dialog this replaces
    // the earlier listener.
    if (!TextUtils.isEmpty(cancel)) {
      dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancel, dismiss);
    }
    // Showing is skipped while the activity is finishing, and false is returned.
    if (!isFinishing()) {
      dialog.show();
      return true;

    }
    return false;
  }

  public final boolean restartIfNotTopActivity() {
    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    // The top activity of the most recent task is compared with this class; when another screen is
    // on top, this activity relaunches itself with CLEAR_TOP and finishes, and callers skip their
    // dialog.
    if (activityManager != null && !activityManager.getRunningTasks(1).get(0).topActivity
        .getClassName().equals(DrMainActivity.class.getName())) {
      Intent intent = new Intent(this, DrMainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
      return true;
    }
    return false;
  }

  // Rescue Dialog

  public final boolean showRescueDialog() {
    // Shows the incoming-rescue dialog for rescueOrder, which must be non-null; it returns false
    // only when the activity restarts, and true otherwise.
    if (restartIfNotTopActivity()) {
      return false;
    }
    // A plain confirm dialog is closed, but when the helper's dialog is already showing, dialog
    // refers to it and it is left for the helper to update.
    if (null != dialog && dialog.isShowing()) {
      if (null == customerDialogHelper.dialog || !customerDialogHelper.dialog.isShowing()) {
        dialog.dismiss();
      }
    }
    customerDialogHelper
        .showReceiveRescueDialog(null, rescueOrder.callType,
            rescueOrder.symptom, rescueOrder.rescueAddress,
            rescueOrder.targetAddress,
            rescueOrder.tagType, rescueOrder.emergencyEventchildOptName);
    // Pointing dialog at the helper's dialog lets showAcceptance and showConfirmDialog dismiss the
    // rescue dialog later.
    dialog = customerDialogHelper.dialog;
    return true;
  }

  @Override
  public void onEvent(long actorId, long msgCate, int argCate) {
    // Only events whose actor is the stored doctor trigger a refresh; msgCate and argCate are not
    // read.
    if (SessionPrefs.getInstance(this).getDocId() == actorId) {
      refreshTaskCount();
    }
  }
}
