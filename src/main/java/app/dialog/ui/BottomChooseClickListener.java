/*
 * Click handler for the bottom chooser: it closes the helper's dialog first, then passes the same
 * view on to the helper's optional item click listener.
 */
package app.dialog.ui;

import android.view.View;

import cn.com.zenvifen.e120.helper.BottomChooseDialogHelper;

public class BottomChooseClickListener implements View.OnClickListener {

    public final BottomChooseDialogHelper helper;

    public BottomChooseClickListener(BottomChooseDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // The null and isShowing checks let a click that arrives after a dismiss still reach the
        // listener.
        if (helper.dialog != null && helper.dialog.isShowing()) {
            helper.dialog.dismiss();
        }
        if (helper.itemClickListener != null) {
            helper.itemClickListener.onClick(v);
        }
    }
}
