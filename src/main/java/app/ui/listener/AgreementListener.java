/*
 * Handles the user's answer in the agreement dialog on the login screen. Agreeing stores the
 * current agreement version under "agreedAgreementVersion" in AppConfig's prefs. Refusing ends the
 * app process.
 */
package app.ui.listener;

import android.os.Process;

import app.config.AppConfig;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

public class AgreementListener implements AgreementDialogHelper.AgreementChoiceListener {

    public final DrLoginActivity activity;

    public AgreementListener(DrLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgreementChosen(boolean agree) {
        if (agree) {
            AppConfig config = AppConfig.getInstance(activity);
            int version = DrLoginActivity.getAgreementVersion(activity);
            config.prefs.putInt("agreedAgreementVersion", version);
        } else {
            // Kills the current process by its own pid, then calls System.exit(0).
            Process.killProcess(Process.myPid());
            System.exit(0);
            activity.finish();
        }
    }
}
