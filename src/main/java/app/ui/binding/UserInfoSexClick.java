/*
 * Debounced click listener for the user-info sex row, forwarding each accepted click to the
 * activity's shared onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity_ViewBinding;

public class UserInfoSexClick extends DebouncingOnClickListener {
  public final PtUserInfoActivity activity;

  public UserInfoSexClick(PtUserInfoActivity_ViewBinding binding, PtUserInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * Only clicks accepted by the base class reach this method, and the view is passed on untouched.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
