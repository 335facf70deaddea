/*
 * Debounced click listener for the certification screen's confirm control, handing each accepted
 * click to the activity's common onViewClicked method.
 */
package app.ui.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity;
import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity_ViewBinding;

public class CertificationSureClick extends DebouncingOnClickListener {
  public final PtCertificationActivity activity;

  public CertificationSureClick(PtCertificationActivity_ViewBinding binding, PtCertificationActivity activity) {
    this.activity = activity;
  }

  /**
   * Because the base class debounces, rapid repeat taps on confirm reach the handler only once per
   * burst.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
