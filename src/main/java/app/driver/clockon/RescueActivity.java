/*
 * Screen that fetches the driver's current rescue record and shows it as a dialog. refreshStatus
 * starts the fetch on resume, after error or warning messages, and on push events for this driver.
 * showDetailResult then receives the record and chooses between the helper's new-task dialog and a
 * local AlertDialog holding a stored push text. Both paths first send the driver to
 * DriverMainActivity when it is not the top task. The dialog field tracks whichever of the two is
 * on screen, so each path can dismiss or reuse the other's dialog.
 */
package app.driver.clockon;

import app.util.AppHelper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import app.model2.RescueInfo;
import app.presenter2.DetailErrorSubscriber;
import app.presenter2.RescueInfoPresenter;
import app.session2.SessionManager;
import app.driver.view.DriverListView;
import app.push.PushListenerRegistry;
import app.activity.base.BaseActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescueActivity extends BaseActivity implements DriverListView,
        PushListenerRegistry.PushEventCallback {
    public CustomerDialogHelper dialogHelper;
    public RescueInfoPresenter presenter;
    /**
     * Last record passed to showDetailResult; showDetailDialog reads its fields, so it must be set
     * before that call.
     */
    public RescueInfo rescueInfo;
    /**
     * Either the helper's rescue dialog, copied after it is shown, or the confirm AlertDialog
     * built in showConfirmDialog.
     */
    public AlertDialog dialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // presenter and dialogHelper are created here; refreshStatus and onDestroy use presenter
        // without a null check.
        presenter = new RescueInfoPresenter(this, AppHelper.profileViewModel(this));
        dialogHelper = new CustomerDialogHelper(this);
        dialogHelper.resultListener = new RescueDialogListener(this);
        // Registered here and removed in onDestroy, so push events reach onEvent only while this
        // activity exists.
        PushListenerRegistry.getInstance().addListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is removed before the presenter is detached, so no push event can start a
        // fetch on a detached presenter.
        PushListenerRegistry.getInstance().removeListener(this);
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the foreground fetches the record again so the dialog follows the server
        // state.
        refreshStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showMessage(int errCode, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(RescueActivity.this, message);
        }

        // Error messages also trigger a new fetch; showPrompt below only shows the toast.
        refreshStatus();
    }

    @Override
    public void showPrompt(int errCode, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(RescueActivity.this, message);
        }
    }

    @Override
    public void showWarning(int errCode, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(RescueActivity.this, message);
        }

        refreshStatus();
    }

    public final void refreshStatus() {
        // Fetches only when a driver id is set (not 0) and the duty status is not 2. If either
        // check fails, nothing is requested and the current dialog stays as it is.
        if (0 != SessionManager.getInstance(this).getDriverId()
                && 2 != SessionManager.getInstance(this).getDutyStatus()) {
            // Results are delivered on the main thread, where the dialogs can be changed.
            presenter.api.fetchRecord()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DetailErrorSubscriber(presenter));
        }
    }

    /**
     * Returns false when redirectToMain sends the driver away, and true after the rescue dialog is
     * shown.
     */
    public final boolean showDetailDialog() {
        if (redirectToMain()) {
            return false;
        }

        // A tracked dialog is dismissed only when it is not the helper's dialog already on screen;
        // the helper's own dialog is left open.
        if (null != dialog && dialog.isShowing()) {
            if (null == dialogHelper.dialog || !dialogHelper.dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        dialogHelper.showReceiveRescueDialog(
                null,
                rescueInfo.callType,
                rescueInfo.symptom,
                rescueInfo.rescueAddress,
                rescueInfo.targetAddress, rescueInfo.tagType,
                rescueInfo.emergencyEventchildOptName);
        // Tracking the helper's dialog lets showConfirmDialog and showDetailResult dismiss it
        // later.
        dialog = dialogHelper.dialog;
        return true;
    }

    /**
     * Shows a non-cancelable dialog titled with the app name, reusing the one on screen when its
     * button texts match. Returns true only when the dialog is shown.
     */
    public final boolean showConfirmDialog(String format,
                                      String positive, DialogInterface.OnClickListener clickListener,
                                      String negative, DialogInterface.OnClickListener listener) {
        if (redirectToMain()) {
            return false;
        }

        if (null != dialogHelper.dialog && dialogHelper.dialog.isShowing()) {
            dialog.dismiss();
        }

        if (null != dialog) {
            if (dialog.isShowing()) {
                // 按钮文字相同则复用当前对话框，只更新内容
                if (TextUtils.equals(positive, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString())
                        && TextUtils.equals(negative, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString())) {
                    // Only the message and the positive listener are replaced; the dialog stays on
                    // screen without being rebuilt.
                    dialog.setMessage(format);
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, clickListener);
                } else {
                    dialog.dismiss();
                }
            }
        }

        // Reached when there is no dialog or after the dismiss above; a new builder keeps buttons
        // of the old dialog from carrying over.
        if (null == dialog || !dialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.e120_app_name)
                    .setMessage(format).setCancelable(false)
                    .setPositiveButton(positive, clickListener);
            dialog = builder.create();
        }

        // A null or empty negative text leaves only the positive button.
        if (!TextUtils.isEmpty(negative)) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, listener);
        }

        // If the activity is finishing, the dialog is not shown and the method returns false.
        if (!isFinishing()) {
            dialog.show();
            return true;
        }

        return false;
    }

    /**
     * Returns true when the top task's activity is not DriverMainActivity. In that case this
     * screen starts the main activity with CLEAR_TOP and finishes itself, and the callers show
     * nothing.
     */
    public final boolean redirectToMain() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (null != am) {
            // Only the single top task is inspected.
            ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
            if (!info.topActivity.getClassName().equals(DriverMainActivity.class.getName())) {
                Intent intent = new Intent(this, DriverMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }
        }

        return false;
    }

    @Override
    public void showDetailResult(boolean confirmed, RescueInfo detail) {
        rescueInfo = detail;
        boolean displayed = false;
        if (null != detail) {
            // A new task gets the rescue dialog. Otherwise, a push text stored for this rescue id
            // is shown with a single acknowledge button.
            if (AppHelper.isNewTask(detail.rescueStatus, detail.driverConfirmStatus)) {
                displayed = showDetailDialog();
            } else if (!TextUtils.isEmpty(SessionManager.getInstance(this).getPushRescueInfo(detail.rescueId))) {
                displayed = showConfirmDialog(SessionManager.getInstance(this).getPushRescueInfo(detail.rescueId),
                        getString(R.string.i_know_it), new RescueAlertListener(this),
                        null, null);
            }
        }

        // 未显示弹窗时关闭已有对话框
        if (!displayed) {
            // This covers a null record, a record with no stored push text, and a redirect to the
            // main screen.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onEvent(long driverId, long orderId, int event) {
        // Events for other drivers are ignored; orderId and event play no part.
        if (SessionManager.getInstance(this).getDriverId() == driverId) {
            refreshStatus();
        }
    }

    /**
     * Asks for confirmation with sure and cancel buttons wired to the reject and cancel-reject
     * listeners.
     */
    public static void confirmReject(RescueActivity activity) {
        activity.showConfirmDialog(
                "确认不接单？",
                activity.getString(R.string.sure),
                new ConfirmRejectListener(activity),
                activity.getString(R.string.cancel),
                new CancelRejectListener(activity));
    }

    public static RescueInfoPresenter getPresenter(RescueActivity activity) {
        return activity.presenter;
    }

    public static boolean tryShowDetail(RescueActivity activity) {
        return activity.showDetailDialog();
    }
}
