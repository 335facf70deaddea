/*
 * Loads the options of a selected type through the activity's presenter, looking the type id up in
 * the activity's option-type list by position.
 */
package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import app.ui.click.OnItemSelectListener;

public class MedicalOptionItemListener implements OnItemSelectListener {
  public final DrSelectMedicalOptionActivity activity;

  public MedicalOptionItemListener(DrSelectMedicalOptionActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position) {
    // Negative or out-of-range positions are ignored, e.g. position 5 in a 5-entry list does
    // nothing.
    if (position >= 0 && position < DrSelectMedicalOptionActivity.getOptionTypes(activity).size()) {
      DrSelectMedicalOptionActivity.getPresenter(activity)
          .loadById(DrSelectMedicalOptionActivity.getOptionTypes(activity).get(position).medicalOptTypeId);
    }
  }
}
