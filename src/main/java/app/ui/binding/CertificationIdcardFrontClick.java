/*
 * Debounced click listener for the front side of the certification screen's ID card, delegating
 * every accepted click to the activity's onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity;
import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity_ViewBinding;

public class CertificationIdcardFrontClick extends DebouncingOnClickListener {
  public final PtCertificationActivity activity;

  public CertificationIdcardFrontClick(PtCertificationActivity_ViewBinding binding, PtCertificationActivity activity) {
    this.activity = activity;
  }

  /**
   * The clicked view is handed on as received; the activity decides what the front-side tap does.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
