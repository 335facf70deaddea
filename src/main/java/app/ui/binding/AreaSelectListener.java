/*
 * Puts the text of the item picked in the selection dialog into the add-card screen's area field,
 * whatever position it had.
 */
package app.ui.binding;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;

public class AreaSelectListener implements CustomerDialogHelper.ItemSelectListener {
  public final PtAddCardActivity activity;

  public AreaSelectListener(PtAddCardActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position, String text) {
    activity.tvArea.setText(text);
  }
}
