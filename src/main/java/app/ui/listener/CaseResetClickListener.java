/*
 * Forwards debounced clicks on views bound to DrCaseResetActivity to the activity's onViewClicked
 * together with the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseResetActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseResetActivity_ViewBinding;

public class CaseResetClickListener extends DebouncingOnClickListener {
  public final DrCaseResetActivity activity;

  public CaseResetClickListener(DrCaseResetActivity_ViewBinding binding,
      DrCaseResetActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs on the main thread only after the base class accepted the click and blocked immediate
   * repeats.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
