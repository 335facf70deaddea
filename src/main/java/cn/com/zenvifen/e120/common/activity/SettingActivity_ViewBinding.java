/*
 * Connects the settings screen to its layout by assigning the toolbar and password row to the
 * activity's fields and attaching a click listener, built with this binding and the activity, to
 * each of the three action rows. The clickable views are kept in fields so unbind can remove their
 * listeners and drop the references. A second unbind throws.
 */
package cn.com.zenvifen.e120.common.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.listener.SettingPushTestClickListener;
import app.listener.SettingNoticeSettingClickListener;
import app.listener.SettingViewClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity target;
    public View changePswView;
    public View noticeSettingView;
    public View pushTestView;

    public SettingActivity_ViewBinding(SettingActivity settingActivity, View view) {
        this.target = settingActivity;
        settingActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);

        // The view is found once and then cast, so the same row serves both as the tvChangePsw
        // field and as a click target, and the description names both uses in any lookup error.
        View changePswView = Utils.findRequiredView(view, R.id.tv_change_psw, "field 'tvChangePsw' and method 'onViewClicked'");
        settingActivity.tvChangePsw = Utils.castView(changePswView, R.id.tv_change_psw, "field 'tvChangePsw'", TextView.class);
        this.changePswView = changePswView;
        changePswView.setOnClickListener(new SettingViewClickListener(this, settingActivity));

        // The notice-setting and push-test rows have no activity field, so only this binding holds
        // them, which unbind needs.
        this.noticeSettingView = Utils.findRequiredView(view, R.id.tv_notice_setting, "method 'onViewClicked'");
        this.noticeSettingView.setOnClickListener(new SettingNoticeSettingClickListener(this, settingActivity));

        this.pushTestView = Utils.findRequiredView(view, R.id.tv_push_test, "method 'onViewClicked'");
        this.pushTestView.setOnClickListener(new SettingPushTestClickListener(this, settingActivity));
    }

    @Override
    public void unbind() {
        SettingActivity settingActivity = this.target;
        if (settingActivity != null) {
            // target is cleared first, so any later call to unbind hits the exception below.
            this.target = null;
            settingActivity.toolbar = null;
            settingActivity.tvChangePsw = null;
            // Each listener is removed before its view reference is dropped, so no row keeps a
            // listener that was built with the activity.
            this.changePswView.setOnClickListener(null);
            this.changePswView = null;
            this.noticeSettingView.setOnClickListener(null);
            this.noticeSettingView = null;
            this.pushTestView.setOnClickListener(null);
            this.pushTestView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
