/*
 * Applies a car-plate choice from a list dialog to the clock-on screen: entry 0 means no car,
 * later entries map onto the activity's ambulance list, and the plate, driver text and stored
 * ambulance id change together.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.data.model.Ambulance;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class ClockOnCarPlateListener implements CustomerDialogHelper.ItemSelectListener {
  public final DrClockOnActivity activity;

  public ClockOnCarPlateListener(DrClockOnActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int index, String name) {
    // Entry 0 clears the car; the update is skipped when the plate already shows the "none" text.
    if (index == 0) {
      if (activity.tvCarPlate.length() == 0 || !activity.tvCarPlate.getText()
          .toString()
          .equals(activity.getString(R.string.info_none))) {
        activity.tvCarPlate.setText(R.string.info_none);
        activity.tvCarDriver.setText(R.string.info_none);

        // Id 0 is stored alongside the "none" texts for the no-car choice.
        DrClockOnActivity.setAmbulanceId(activity, 0);
      }
    } else {
      // Entries are shifted by one past the "none" entry: index 3 reads ambulance 2, and an index
      // beyond the list is ignored.
      if (index - 1 < DrClockOnActivity.getAmbulanceList(activity).size()) {
        // Re-selecting the plate already shown changes nothing.
        if (activity.tvCarPlate.length() == 0 || !activity.tvCarPlate.getText().toString().equals(name)) {
          activity.tvCarPlate.setText(name);

          Ambulance ambulance = DrClockOnActivity.getAmbulanceList(activity).get(index -1);
          // An empty or null driver name shows the "none" text instead.
          activity.tvCarDriver.setText(
              TextUtils.isEmpty(ambulance.driverName) ? activity.getString(R.string.info_none)
                  : ambulance.driverName);

          DrClockOnActivity.setAmbulanceId(activity, ambulance.ambulanceId);
        }
      }
    }
  }
}
