/*
 * Debounced click listener for the user-center back control, passing each accepted click to the
 * activity's common onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterBackClick extends DebouncingOnClickListener {
  public final PtUserCenterActivity activity;

  public UserCenterBackClick(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity activity) {
    this.activity = activity;
  }

  /**
   * The handler receives the view unchanged and decides from it what the back tap does.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
