/*
 * Shows or hides the online-type selector and the car-binding row together as the online/offline
 * radio choice changes.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RadioGroup;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.dr.R;

public class ClockOnRadioListener implements RadioGroup.OnCheckedChangeListener {
  public final DrClockOnActivity activity;

  public ClockOnRadioListener(DrClockOnActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    switch (checkedId) {
      // Both rows are set from the same case, so they never end up in different states.
      case R.id.rb_online:
        activity.llOnlineTypeSelect.setVisibility(View.VISIBLE);
        activity.llBindCar.setVisibility(View.VISIBLE);
        break;
      case R.id.rb_offline:
        // GONE also frees their layout space; any other checked id leaves visibility as it was.
        activity.llOnlineTypeSelect.setVisibility(View.GONE);
        activity.llBindCar.setVisibility(View.GONE);
        break;
      default:
        break;
    }
  }
}
