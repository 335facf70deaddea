/*
 * Sends debounced clicks on views bound to DrCaseRecordUnTouchActivity to its onViewClicked, which
 * takes no argument.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordUnTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordUnTouchActivity_ViewBinding;

public class CaseRecordUnTouchClickListener extends DebouncingOnClickListener {
  public final DrCaseRecordUnTouchActivity activity;

  public CaseRecordUnTouchClickListener(DrCaseRecordUnTouchActivity_ViewBinding binding,
      DrCaseRecordUnTouchActivity activity) {
    this.activity = activity;
  }

  /**
   * The view is dropped, so every view wired to this listener triggers the same single action in
   * the activity.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked();
  }
}
