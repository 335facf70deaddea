/*
 * Debounced click listener for the user-center edit entry, handing every accepted click to the
 * activity's single onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterUserEditClick extends DebouncingOnClickListener {
  public final PtUserCenterActivity activity;

  public UserCenterUserEditClick(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity activity) {
    this.activity = activity;
  }

  /**
   * Repeated taps in one burst reach this method once, and the clicked view is forwarded
   * unchanged.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
