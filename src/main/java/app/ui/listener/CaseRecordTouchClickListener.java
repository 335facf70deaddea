/*
 * Routes clicks on views bound to DrCaseRecordTouchActivity into the activity's onViewClicked,
 * passing the clicked view along so the activity can act on that view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity_ViewBinding;

public class CaseRecordTouchClickListener extends DebouncingOnClickListener {
  public final DrCaseRecordTouchActivity activity;

  public CaseRecordTouchClickListener(DrCaseRecordTouchActivity_ViewBinding binding,
      DrCaseRecordTouchActivity activity) {
    this.activity = activity;
  }

  /**
   * The debouncing base class drops clicks that arrive before its posted re-enable runs, so only
   * the first of rapid taps reaches here.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
