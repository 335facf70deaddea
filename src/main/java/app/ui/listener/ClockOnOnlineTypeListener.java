/*
 * Applies an online-type choice from a list dialog: the chosen index selects an entry of the
 * activity's config list, whose configId becomes the duty type.
 */
package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class ClockOnOnlineTypeListener implements CustomerDialogHelper.ItemSelectListener {
  public final DrClockOnActivity activity;

  public ClockOnOnlineTypeListener(DrClockOnActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int index, String name) {
    // No offset here, so index 1 picks config entry 1; indexes at or past the list size are
    // ignored.
    if (index < DrClockOnActivity.getConfigList(activity).size()) {
      // Skips the update when the label already shows the chosen name.
      if (activity.tvOnlineType.length() == 0 || !activity.tvOnlineType.getText()
          .toString()
          .equals(name)) {
        activity.tvOnlineType.setText(name);
        DrClockOnActivity.setDutyType(activity, DrClockOnActivity.getConfigList(activity).get(index).configId);
      }
    }
  }
}
