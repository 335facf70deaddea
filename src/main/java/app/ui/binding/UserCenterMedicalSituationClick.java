/*
 * Debounced click listener for the user-center medical-situation entry, delegating each accepted
 * click to the activity's single onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterMedicalSituationClick extends DebouncingOnClickListener {
  public final PtUserCenterActivity activity;

  public UserCenterMedicalSituationClick(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity activity) {
    this.activity = activity;
  }

  /**
   * Debouncing happens in the base class, so this method forwards without any check of its own.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
