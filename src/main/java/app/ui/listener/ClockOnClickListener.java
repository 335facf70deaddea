/*
 * Forwards debounced clicks on views bound to DrClockOnActivity to its onViewClicked with the
 * clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity_ViewBinding;

public class ClockOnClickListener extends DebouncingOnClickListener {
  public final DrClockOnActivity activity;

  public ClockOnClickListener(DrClockOnActivity_ViewBinding binding, DrClockOnActivity activity) {
    this.activity = activity;
  }

  /**
   * Repeat taps arriving in quick succession are dropped by the base class before this runs.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
