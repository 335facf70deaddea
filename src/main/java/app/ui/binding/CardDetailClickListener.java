/*
 * Debounced click handler that sends a click on its bound view to the card detail screen's
 * onViewClicked, keeping only the activity it is given.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtCardDetailActivity;
import cn.com.zenvifen.e120.pt.activity.PtCardDetailActivity_ViewBinding;

public class CardDetailClickListener extends DebouncingOnClickListener {
  public final PtCardDetailActivity activity;

  public CardDetailClickListener(PtCardDetailActivity_ViewBinding binding, PtCardDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * The debouncing base class calls this after it drops rapid repeat clicks.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked();
  }
}
