/*
 * Dialog listener that has RescueActivity's presenter send the rescue answer with type 2; the
 * button index is not checked.
 */
package app.driver.clockon;

import android.content.DialogInterface;

/**
 * Confirms the rejection: sends type 2 for the stored rescue.
 */
public class ConfirmRejectListener implements DialogInterface.OnClickListener {
    public final RescueActivity activity;

    public ConfirmRejectListener(RescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RescueActivity.getPresenter(activity).loadRescue(2);
    }
}
