/*
 * Turns debounced clicks on views bound to FeedbackActivity into calls of its argument-free
 * onViewClicked.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity_ViewBinding;

public class FeedbackClickListener extends DebouncingOnClickListener {
  public final FeedbackActivity activity;

  public FeedbackClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.activity = activity;
  }

  /**
   * Which view fired is not passed on, so all bound views behave alike.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked();
  }
}
