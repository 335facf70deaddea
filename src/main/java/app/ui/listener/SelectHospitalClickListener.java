/*
 * Forwards debounced clicks on views bound to DrSelectHospitalActivity to its onViewClicked
 * together with the clicked view.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity_ViewBinding;

public class SelectHospitalClickListener extends DebouncingOnClickListener {
  public final DrSelectHospitalActivity activity;

  public SelectHospitalClickListener(DrSelectHospitalActivity_ViewBinding binding,
      DrSelectHospitalActivity activity) {
    this.activity = activity;
  }

  /**
   * Rapid repeat taps are dropped by the base class before reaching this call.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
