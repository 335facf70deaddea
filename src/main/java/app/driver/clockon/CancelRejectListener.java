/*
 * Dialog listener that, whichever button is pressed, calls RescueActivity.tryShowDetail, so the
 * driver can decide on the order again.
 */
package app.driver.clockon;

import android.content.DialogInterface;

/**
 * Cancels the rejection: shows the receive-order dialog again.
 */
public class CancelRejectListener implements DialogInterface.OnClickListener {
    public final RescueActivity activity;

    public CancelRejectListener(RescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RescueActivity.tryShowDetail(activity);
    }
}
