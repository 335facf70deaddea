/*
 * Debounced click listener for the back side of the certification screen's ID card, passing each
 * accepted click to the activity's shared onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity;
import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity_ViewBinding;

public class CertificationIdcardBackClick extends DebouncingOnClickListener {
  public final PtCertificationActivity activity;

  public CertificationIdcardBackClick(PtCertificationActivity_ViewBinding binding, PtCertificationActivity activity) {
    this.activity = activity;
  }

  /**
   * The base class has already filtered repeated taps before this runs, so no further check is
   * made here.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
