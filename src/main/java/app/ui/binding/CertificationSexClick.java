/*
 * Debounced click listener for the certification screen's sex control, forwarding every accepted
 * click to the activity's shared onViewClicked handler.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity;
import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity_ViewBinding;

public class CertificationSexClick extends DebouncingOnClickListener {
  public final PtCertificationActivity activity;

  public CertificationSexClick(PtCertificationActivity_ViewBinding binding, PtCertificationActivity activity) {
    this.activity = activity;
  }

  /**
   * This runs only after the base class accepts the click, and the view is passed through
   * untouched.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
