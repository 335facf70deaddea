/*
 * Debounced click handler for a clock-on activity's confirm button, passing the clicked view to
 * the activity's onViewClicked; the binding argument is unused.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity_ViewBinding;

public class ClockOnSureClickListener extends DebouncingOnClickListener {
  public final DrClockOnActivity activity;

  public ClockOnSureClickListener(DrClockOnActivity_ViewBinding binding, DrClockOnActivity activity) {
    this.activity = activity;
  }

  /**
   * The debouncing base class runs doClick only when it lets the click through, so quick repeated
   * taps are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
