/*
 * Shows the chosen card type and switches the add-card form between a hospital row and an area
 * row.
 */
package app.ui.binding;

import android.view.View;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;

public class CardTypeSelectListener implements CustomerDialogHelper.ItemSelectListener {
  public final PtAddCardActivity activity;

  public CardTypeSelectListener(PtAddCardActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position, String text) {
    activity.tvCardType.setText(text);
    // The first card type asks for a hospital, the others for an area
    if (position == 0) {
      activity.llHospital.setVisibility(View.VISIBLE);
      activity.llArea.setVisibility(View.GONE);
      // The field being shown is cleared so a value picked under an earlier card type is not kept.
      activity.tvHospital.setText("");
    } else {
      activity.llHospital.setVisibility(View.GONE);
      activity.llArea.setVisibility(View.VISIBLE);
      // Likewise, going from position 0 to position 2 hides the hospital row and empties any
      // earlier area text.
      activity.tvArea.setText("");
    }
  }
}
