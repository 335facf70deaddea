/*
 * Puts the text of the item picked in the hospital dialog into the add-card screen's hospital
 * field, whatever position it had.
 */
package app.ui.binding;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;

public class HospitalSelectListener implements CustomerDialogHelper.ItemSelectListener {
  public final PtAddCardActivity activity;

  public HospitalSelectListener(PtAddCardActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position, String text) {
    activity.tvHospital.setText(text);
  }
}
