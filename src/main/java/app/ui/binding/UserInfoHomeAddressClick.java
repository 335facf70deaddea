/*
 * Debounced click listener for the user-info home-address row, forwarding each accepted click to
 * the activity's shared onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity_ViewBinding;

public class UserInfoHomeAddressClick extends DebouncingOnClickListener {
  public final PtUserInfoActivity activity;

  public UserInfoHomeAddressClick(PtUserInfoActivity_ViewBinding binding, PtUserInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The view is passed through so the shared handler can tell which row was tapped.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
