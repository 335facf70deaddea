/*
 * Debounced click listener for the user-info logout control, delegating each accepted click to the
 * activity's shared onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity_ViewBinding;

public class UserInfoLogoutClick extends DebouncingOnClickListener {
  public final PtUserInfoActivity activity;

  public UserInfoLogoutClick(PtUserInfoActivity_ViewBinding binding, PtUserInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * Debouncing keeps a burst of taps on logout from reaching the handler more than once.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
