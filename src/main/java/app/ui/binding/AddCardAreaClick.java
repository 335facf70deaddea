/*
 * Debounced click listener for the add-card screen's area control that hands every accepted click
 * to the activity's single onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity_ViewBinding;

public class AddCardAreaClick extends DebouncingOnClickListener {
  public final PtAddCardActivity activity;

  public AddCardAreaClick(PtAddCardActivity_ViewBinding binding, PtAddCardActivity activity) {
    this.activity = activity;
  }

  /**
   * The same handler serves several controls, so the clicked view is forwarded as given.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
