/*
 * Debounced click listener for the user-info name row, handing every accepted click to the
 * activity's single onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity_ViewBinding;

public class UserInfoNameClick extends DebouncingOnClickListener {
  public final PtUserInfoActivity activity;

  public UserInfoNameClick(PtUserInfoActivity_ViewBinding binding, PtUserInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The clicked view is forwarded as received; the activity's handler decides what the name row
   * does.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
