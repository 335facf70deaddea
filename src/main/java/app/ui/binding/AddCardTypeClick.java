/*
 * Debounced click listener for the add-card screen's type control; each accepted click goes
 * straight to the activity's onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity_ViewBinding;

public class AddCardTypeClick extends DebouncingOnClickListener {
  public final PtAddCardActivity activity;

  public AddCardTypeClick(PtAddCardActivity_ViewBinding binding, PtAddCardActivity activity) {
    this.activity = activity;
  }

  /**
   * The view argument is what lets the shared handler tell this control apart from the others.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
