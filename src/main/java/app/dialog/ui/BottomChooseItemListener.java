/*
 * Handles a row pick in the bottom chooser by running that row's own dialog callback with the
 * positive-button code and then closing the dialog.
 */
package app.dialog.ui;

import android.content.DialogInterface;

import app.data.model.DialogItem;
import app.ui.click.OnItemSelectListener;
import cn.com.zenvifen.e120.helper.BottomChooseDialogHelper;

public class BottomChooseItemListener implements OnItemSelectListener {

    public final BottomChooseDialogHelper helper;

    public BottomChooseItemListener(BottomChooseDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onItemSelected(int position) {
        DialogItem item = helper.items.get(position);
        if (item != null && item.onClickListener != null) {
            // The callback runs before the dismiss, so it still receives the open dialog; a null
            // row or a row without a callback skips straight to the dismiss.
            item.onClickListener.onClick(helper.dialog, DialogInterface.BUTTON_POSITIVE);
        }
        if (helper.dialog != null && helper.dialog.isShowing()) {
            helper.dialog.dismiss();
        }
    }
}
