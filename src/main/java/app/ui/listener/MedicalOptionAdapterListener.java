/*
 * Holds the DrSelectMedicalOptionActivity for the adapter's option-select callback; the activity
 * reference is its only state.
 */
package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrSelectMedicalOptionAdapter;

public class MedicalOptionAdapterListener implements DrSelectMedicalOptionAdapter.OptionSelectListener {
  public final DrSelectMedicalOptionActivity activity;

  public MedicalOptionAdapterListener(DrSelectMedicalOptionActivity activity) {
    this.activity = activity;
  }
}
