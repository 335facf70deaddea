/*
 * Debounced click listener for the add-card screen's hospital control, delegating each accepted
 * click to the activity's common onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity_ViewBinding;

public class AddCardHospitalClick extends DebouncingOnClickListener {
  public final PtAddCardActivity activity;

  public AddCardHospitalClick(PtAddCardActivity_ViewBinding binding, PtAddCardActivity activity) {
    this.activity = activity;
  }

  /**
   * Clicks dropped by the base class's debounce never reach this method, so the handler sees at
   * most one per burst.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
