/*
 * Agree button handler: it reports true to the helper's optional result listener, then always
 * dismisses the dialog, which must be non-null even when no listener is set.
 */
package app.dialog.ui;

import android.view.View;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class CustomerAgreeListener implements View.OnClickListener {

    public final CustomerDialogHelper helper;

    public CustomerAgreeListener(CustomerDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        if (helper.resultListener != null) {
            helper.resultListener.onResult(true);
        }
        helper.dialog.dismiss();
    }
}
