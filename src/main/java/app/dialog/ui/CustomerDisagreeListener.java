/*
 * Disagree button handler: it reports false to the optional result listener, then dismisses the
 * dialog in every case, so the dialog must be non-null.
 */
package app.dialog.ui;

import android.view.View;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class CustomerDisagreeListener implements View.OnClickListener {

    public final CustomerDialogHelper helper;

    public CustomerDisagreeListener(CustomerDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        if (helper.resultListener != null) {
            helper.resultListener.onResult(false);
        }
        helper.dialog.dismiss();
    }
}
