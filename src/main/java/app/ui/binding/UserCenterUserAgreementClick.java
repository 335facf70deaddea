/*
 * Debounced click listener for the user-center user-agreement entry, delegating each accepted
 * click to the activity's shared onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity;
import cn.com.zenvifen.e120.pt.activity.PtUserCenterActivity_ViewBinding;

public class UserCenterUserAgreementClick extends DebouncingOnClickListener {
  public final PtUserCenterActivity activity;

  public UserCenterUserAgreementClick(PtUserCenterActivity_ViewBinding binding, PtUserCenterActivity activity) {
    this.activity = activity;
  }

  /**
   * The base class filters repeated taps first, and the view is passed on exactly as received.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
