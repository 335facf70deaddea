/*
 * Dialog button handler on the main screen that opens the arrive-at-rescue-point screen.
 */
package app.ui.listener;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

public class ArriveRescuePointClickListener implements DialogInterface.OnClickListener {

    public final DrMainActivity activity;

    public ArriveRescuePointClickListener(DrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads rescueId from the activity's current rescue order. getRescueOrder must return
        // non-null here, or this line throws before the screen opens.
        long rescueOrderId = DrMainActivity.getRescueOrder(activity).rescueId;
        DrArriveRescuePointActivity.start(activity);
    }
}
