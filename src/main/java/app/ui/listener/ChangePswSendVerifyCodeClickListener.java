/*
 * Debounced click listener for the change-password screen. Each click the ButterKnife base class
 * lets through is passed with its view to the activity's onViewClicked, which picks the action.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity;
import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity_ViewBinding;

public class ChangePswSendVerifyCodeClickListener extends DebouncingOnClickListener {
  public final DrChangePswActivity activity;

  /**
   * The binding argument is not kept; only the activity is stored.
   */
  public ChangePswSendVerifyCodeClickListener(DrChangePswActivity_ViewBinding binding,
      DrChangePswActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
