/*
 * Debounced click handler for a hospital detail activity, passing the clicked view to the
 * activity's onViewClicked; the binding argument is unused.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity;
import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity_ViewBinding;

public class HospitalClickListener extends DebouncingOnClickListener {
  public final DrHospitalDetailActivity activity;

  public HospitalClickListener(DrHospitalDetailActivity_ViewBinding binding, DrHospitalDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * The activity tells which control was tapped from the view it receives, since one handler
   * serves every bound view.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
