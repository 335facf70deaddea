/*
 * Sends debounced clicks on views bound to ElecMedicalRecordActivity to its onViewClicked, which
 * takes no argument.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.ElecMedicalRecordActivity;
import cn.com.zenvifen.e120.doctor.activity.ElecMedicalRecordActivity_ViewBinding;

public class ElecMedicalRecordClickListener extends DebouncingOnClickListener {
  public final ElecMedicalRecordActivity activity;

  public ElecMedicalRecordClickListener(ElecMedicalRecordActivity_ViewBinding binding,
      ElecMedicalRecordActivity activity) {
    this.activity = activity;
  }

  /**
   * The clicked view is dropped, so every wired view triggers the same action in the activity.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked();
  }
}
