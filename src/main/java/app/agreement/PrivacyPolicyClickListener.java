/*
 * Opens the agreement info screen for the privacy policy on click, starting it from the helper's
 * activity with code 13.
 */
package app.agreement;

import android.app.Activity;
import android.view.View;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final AgreementDialogHelper helper;

    public PrivacyPolicyClickListener(AgreementDialogHelper helper){
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // 查看隐私协议
        Activity activity = helper.activity;
        // The title is resolved from string resources, so it follows the current locale, unlike
        // the user-agreement listener's literal title.
        AgreementInfoActivity.start(activity,
                activity.getString(R.string.user_privacy_policy), 13);
    }
}
