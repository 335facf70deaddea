/*
 * Debounced click listener for the user-center about-us entry, handing each accepted click to the
 * activity's shared onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterAboutUsClick extends DebouncingOnClickListener {
  public final PtUserCenterActivity activity;

  public UserCenterAboutUsClick(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks that pass the base class's debounce; the clicked view is forwarded as is.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
