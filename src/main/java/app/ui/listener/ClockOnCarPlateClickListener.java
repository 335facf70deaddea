/*
 * Debounced click listener for the clock-on screen's car-plate control, delegating every accepted
 * click to the doctor activity's shared onViewClicked handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity_ViewBinding;

public class ClockOnCarPlateClickListener extends DebouncingOnClickListener {
  public final DrClockOnActivity activity;

  public ClockOnCarPlateClickListener(DrClockOnActivity_ViewBinding binding, DrClockOnActivity activity) {
    this.activity = activity;
  }

  /**
   * The base class drops repeat taps before this runs, and the clicked view is forwarded as
   * received.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
