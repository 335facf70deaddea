/*
 * Debounced click listener for the add-card screen that forwards each click it accepts to the
 * activity's shared onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity_ViewBinding;

public class AddCardAddClick extends DebouncingOnClickListener {
  public final PtAddCardActivity activity;

  public AddCardAddClick(PtAddCardActivity_ViewBinding binding, PtAddCardActivity activity) {
    this.activity = activity;
  }

  /**
   * The base class calls this only for clicks it lets through, and the view is passed on
   * unchanged.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
