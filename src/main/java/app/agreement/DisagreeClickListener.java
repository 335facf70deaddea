/*
 * Closes the agreement dialog and reports refusal on click, using the same helper fields as the
 * accept handler.
 */
package app.agreement;

import android.view.View;

import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

public class DisagreeClickListener implements View.OnClickListener {

    public final AgreementDialogHelper helper;

    public DisagreeClickListener(AgreementDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // 关闭用户协议和隐私保护对话框
        if(null!=helper.dialog&&helper.dialog.isShowing()){
            helper.dialog.dismiss();
        }
        // The only difference from the accept handler is that false is passed; the dialog is
        // already dismissed when the listener runs.
        if(null!=helper.listener){
            helper.listener.onAgreementChosen(false);
        }
    }
}
