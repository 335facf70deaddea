/*
 * Turns a debounced click on a view bound to DrCaseResetSuccessActivity into a call of its
 * argument-free onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseResetSuccessActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseResetSuccessActivity_ViewBinding;

public class CaseResetSuccessClickListener extends DebouncingOnClickListener {
  public final DrCaseResetSuccessActivity activity;

  public CaseResetSuccessClickListener(DrCaseResetSuccessActivity_ViewBinding binding,
      DrCaseResetSuccessActivity activity) {
    this.activity = activity;
  }

  /**
   * The clicked view is ignored, so the activity reacts the same way whichever bound view fired.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked();
  }
}
