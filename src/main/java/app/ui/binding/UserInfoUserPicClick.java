/*
 * Debounced click listener for the user-info picture control, passing each accepted click to the
 * activity's common onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity_ViewBinding;

public class UserInfoUserPicClick extends DebouncingOnClickListener {
  public final PtUserInfoActivity activity;

  public UserInfoUserPicClick(PtUserInfoActivity_ViewBinding binding, PtUserInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The view goes to the handler unchanged, which lets one method serve all the user-info rows.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
