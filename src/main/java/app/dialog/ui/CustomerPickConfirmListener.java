/*
 * Confirm button handler for the number picker dialog: it reports the picked index and its
 * displayed string to the optional listener, then dismisses the dialog.
 */
package app.dialog.ui;

import android.view.View;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class CustomerPickConfirmListener implements View.OnClickListener {

    public final CustomerDialogHelper helper;

    public CustomerPickConfirmListener(CustomerDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        if (helper.itemSelectListener != null) {
            // The displayed strings are indexed by the picker value itself, so the picker minimum
            // must be 0; for example, value 2 yields the third string.
            String selectedItem = helper.npDialogHolder.npView.getDisplayedValues()[helper.npDialogHolder.npView.getValue()];
            helper.itemSelectListener.onItemSelected(helper.npDialogHolder.npView.getValue(), selectedItem);
        }
        helper.dialog.dismiss();
    }
}
