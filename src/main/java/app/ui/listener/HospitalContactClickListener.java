/*
 * Debounced click listener for the hospital-detail contact control, handing each accepted click to
 * the doctor activity's shared onViewClicked method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity;
import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity_ViewBinding;

public class HospitalContactClickListener extends DebouncingOnClickListener {
  public final DrHospitalDetailActivity activity;

  public HospitalContactClickListener(DrHospitalDetailActivity_ViewBinding binding, DrHospitalDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only for clicks the base class lets through; the view is passed on unchanged so the
   * handler can pick the contact action for this control.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
