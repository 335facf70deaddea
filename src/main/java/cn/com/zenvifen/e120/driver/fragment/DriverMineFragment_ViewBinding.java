/*
 * Binds DriverMineFragment's toolbar and profile text views to its fields and attaches a
 * MineClickListener to each of six clickable rows, undoing both in unbind. The agreement, privacy,
 * version, logout, feedback and setting rows are stored in this object's fields, not the
 * fragment's. Feedback and setting are looked up with no cast because the fragment has no field
 * for them. unbind may be called once; a second call throws.
 */
package cn.com.zenvifen.e120.driver.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.driver.listener.MineClickListener;

public class DriverMineFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what makes a second unbind throw.
     */
    public DriverMineFragment target;

    /**
     * Each of the six View fields keeps one clickable row so that unbind can remove its listener.
     */
    public View viewUserAgreement;

    public View viewUserPrivacyPolicy;

    public View viewVersionInfo;

    public View viewLogout;

    public View viewFeedback;

    public View viewSetting;

    /**
     * Every lookup is required: a missing id or a wrong widget type throws during binding, with
     * the quoted description naming the field or method involved.
     */
    public DriverMineFragment_ViewBinding(final DriverMineFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hospital_department, "field 'tvHospitalDepartment'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
        // Views without a field are still looked up so that a missing view fails early
        Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        viewUserAgreement = view;
        view.setOnClickListener(new MineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy'", TextView.class);
        viewUserPrivacyPolicy = view;
        view.setOnClickListener(new MineClickListener(this, target));
        // The version text is bound as a field, separately from the clickable version row that
        // follows.
        target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_version_info, "field 'llVersionInfo' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_version_info, "field 'llVersionInfo'", LinearLayout.class);
        viewVersionInfo = view;
        view.setOnClickListener(new MineClickListener(this, target));
        Utils.findRequiredViewAsType(source, R.id.ll_user_function, "field 'llUserFunction'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new MineClickListener(this, target));
        // Only the method is named in the description, because these two rows are bound for clicks
        // alone.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new MineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        viewSetting = view;
        view.setOnClickListener(new MineClickListener(this, target));
    }

    @Override
    public void unbind() {
        DriverMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the five views the constructor assigned to the fragment are reset here.
        target.toolbar = null;
        target.tvDriverName = null;
        target.tvPhone = null;
        target.tvHospitalDepartment = null;
        target.tvVersionInfo = null;

        // Listeners come off through the stored views before those references are dropped, since
        // the fragment never held these six rows.
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewUserPrivacyPolicy.setOnClickListener(null);
        viewUserPrivacyPolicy = null;
        viewVersionInfo.setOnClickListener(null);
        viewVersionInfo = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}
