/*
 * Cancel button handler that only dismisses the helper's dialog; unlike agree and disagree, it
 * never calls the result listener.
 */
package app.dialog.ui;

import android.view.View;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class CustomerCancelListener implements View.OnClickListener {

    public final CustomerDialogHelper helper;

    public CustomerCancelListener(CustomerDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        helper.dialog.dismiss();
    }
}
