/*
 * Opens the agreement info screen for the user agreement on click, started from the helper's
 * activity with a fixed title and code 10.
 */
package app.agreement;

import android.view.View;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

public class UserAgreementClickListener implements View.OnClickListener {

    public final AgreementDialogHelper helper;

    public UserAgreementClickListener(AgreementDialogHelper helper){
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // 查看用户协议
        AgreementInfoActivity.start(helper.activity,
                "用户协议", 10);
    }
}
