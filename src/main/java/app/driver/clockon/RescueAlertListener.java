package app.driver.clockon;

import android.content.DialogInterface;

import app.session2.SessionManager;

/**
 * "I know it" on a pushed rescue message: clears the stored push.
 */
public class RescueAlertListener implements DialogInterface.OnClickListener {
    public final RescueActivity activity;

    public RescueAlertListener(RescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SessionManager.getInstance(activity).setPushRescue(0L, "");
    }
}
