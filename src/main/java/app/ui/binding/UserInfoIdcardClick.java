/*
 * Debounced click listener for the user-info ID-card row, passing each accepted click to the
 * activity's common onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserInfoActivity_ViewBinding;

public class UserInfoIdcardClick extends DebouncingOnClickListener {
  public final PtUserInfoActivity activity;

  public UserInfoIdcardClick(PtUserInfoActivity_ViewBinding binding, PtUserInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * Called only for clicks that survive the base class's debounce; the view reaches the handler
   * unchanged.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
