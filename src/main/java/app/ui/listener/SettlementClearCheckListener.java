/*
 * Shows the bill-detail section while a check box is checked and removes it from the layout when
 * unchecked.
 */
package app.ui.listener;

import android.view.View;
import android.widget.CompoundButton;

import cn.com.zenvifen.e120.doctor.activity.DrCaseSettlementClearActivity;

public class SettlementClearCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final DrCaseSettlementClearActivity activity;

  public SettlementClearCheckListener(DrCaseSettlementClearActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Visibility follows isChecked directly, so the section is right whether the change came from
    // a tap or from a setChecked call in code.
    if (isChecked) {
      activity.llBillDetail.setVisibility(View.VISIBLE);
    } else {
      activity.llBillDetail.setVisibility(View.GONE);
    }
  }
}
