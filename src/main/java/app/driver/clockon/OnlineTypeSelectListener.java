/*
 * Picker listener for the duty type, keeping the shown label and the numeric dutyType in step.
 */
package app.driver.clockon;

import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

/**
 * Duty-type picker: a new choice sets the label and the duty type sent on confirm.
 */
public class OnlineTypeSelectListener implements CustomerDialogHelper.ItemSelectListener {
    public final DriverClockOnActivity activity;

    public OnlineTypeSelectListener(DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String value) {
        // Skips positions past onlineTypes and repeat picks of the current label: with "Day"
        // shown, picking "Day" again changes nothing, while an empty label takes any in-range
        // pick.
        if (position < activity.onlineTypes.size()
                && (activity.tvOnlineType.length() == 0
                || !activity.tvOnlineType.getText().toString().equals(value))) {
            activity.tvOnlineType.setText(value);
            // The picker's rows must be in the same order as onlineTypes, because the position
            // selects the configId.
            activity.dutyType = activity.onlineTypes.get(position).configId;
        }
    }
}
