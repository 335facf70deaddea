/*
 * Countdown used at login to wait for the push client id before signing in. Each tick checks
 * PushHelper's client info. Once a non-empty id appears, the task sets cancelled and submits the
 * login with the account, password, client id and device id. When the countdown finishes, it
 * checks once more: it submits if an id is present, otherwise it dismisses the progress view and
 * shows the network-check toast.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.util.AppHelper;

import app.data.model.UserInfo;
import app.dialog.ui.TickTimer;
import app.push.PushHelper;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;

public class PushRetryTask extends TickTimer {

    public final DrLoginActivity activity;

    public PushRetryTask(DrLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // TextUtils.isEmpty is true for both null and "". In either case this tick does nothing
        // and waiting continues.
        if (!TextUtils.isEmpty(PushHelper.getInstance().getClientInfo(activity).getClientId())) {
            // Stops the countdown so the login is sent once.
            cancelled = true;
            UserInfo info = PushHelper.getInstance().getClientInfo(activity);
            if (!TextUtils.isEmpty(info.getClientId())) {
                // The account and password are read from the fields at this moment, so edits made
                // during the wait are sent. The fixed first argument is 2.
                DrLoginActivity.getPresenter(activity).submitOrder(2, activity.etAccount.getText().toString(), activity.etPsw.getText().toString(), info.getClientId(), info.getDeviceId());
            } else {
                activity.dismissProgress();
                AppHelper.toast(activity,
                        "获取不到推送信息，请检查设备网络等情况后重试");
            }
        }
    }

    @Override
    public void onFinish() {
        // Final attempt when the countdown runs out. If the id is still empty, the login is not
        // submitted and the user is told to retry.
        UserInfo info = PushHelper.getInstance().getClientInfo(activity);
        if (!TextUtils.isEmpty(info.getClientId())) {
            DrLoginActivity.getPresenter(activity).submitOrder(2, activity.etAccount.getText().toString(), activity.etPsw.getText().toString(), info.getClientId(), info.getDeviceId());
        } else {
            activity.dismissProgress();
            AppHelper.toast(activity,
                    "获取不到推送信息，请检查设备网络等情况后重试");
        }
    }
}
