/*
 * Connects MineFragment to its inflated layout. Each required view is looked up by id, cast to its
 * declared type and stored on the fragment's fields. The clickable views also get listener objects
 * built with this binding and the target. Those clickable views are kept in this class's own
 * fields, so that unbind can later remove the listeners and clear every reference it set.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callback.MineClickListener;
import app.ui.callback.MineSettingClickListener;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
     */
    public MineFragment target;

    /**
     * Each of these fields holds one clicked view so that unbind can detach its listener; each is
     * set in the constructor next to the matching id.
     */
    public View view2131296946;
    public View view2131296948;
    public View view2131296554;
    public View view2131296921;
    public View view2131296835;
    public View view2131296831;
    public View view2131296866;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // type, so any layout change must keep these ids and types.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.tv_hospital_department, "field 'tvHospitalDepartment'", TextView.class);
        // tv_emr is both a bound field and a click target, so it is looked up once and then cast
        // and stored separately.
        view = Utils.findRequiredView(source, R.id.tv_emr, "field 'tvEmr' and method 'onViewClicked'");
        target.tvEmr = Utils.castView(view, R.id.tv_emr, "field 'tvEmr'", TextView.class);
        view2131296946 = view;
        view.setOnClickListener(new MineClickListener(this, target));
        // The agreement, privacy, version row and logout views are cast only to check their type;
        // no field on the fragment keeps them.
        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        view2131296948 = view;
        view.setOnClickListener(new MineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy'", TextView.class);
        view2131296554 = view;
        view.setOnClickListener(new MineClickListener(this, target));
        target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_version_info, "field 'llVersionInfo' and method 'onViewClicked'");
        Utils.castView(view, R.id.ll_version_info, "field 'llVersionInfo'", LinearLayout.class);
        view2131296921 = view;
        view.setOnClickListener(new MineClickListener(this, target));
        // The result is dropped; the lookup only enforces that ll_user_function exists in the
        // layout.
        Utils.findRequiredViewAsType(source, R.id.ll_user_function, "field 'llUserFunction'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        view2131296835 = view;
        view.setOnClickListener(new MineClickListener(this, target));
        // Feedback and settings are looked up only for clicks, with no type check and no fragment
        // field.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        view2131296831 = view;
        view.setOnClickListener(new MineClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        view2131296866 = view;
        // Settings is the only view given a MineSettingClickListener; all the others get a
        // MineClickListener.
        view.setOnClickListener(new MineSettingClickListener(this, target));
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled, so any code that uses them after unbind gets a
        // NullPointerException.
        target.toolbar = null;
        target.tvDoctorName = null;
        target.tvPhone = null;
        target.tvHospitalDepartment = null;
        target.tvEmr = null;
        target.tvVersionInfo = null;

        // Each listener was built with this binding and the target, so removing it leaves the
        // retained views without that link.
        view2131296946.setOnClickListener(null);
        view2131296946 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
        view2131296921.setOnClickListener(null);
        view2131296921 = null;
        view2131296835.setOnClickListener(null);
        view2131296835 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
        view2131296866.setOnClickListener(null);
        view2131296866 = null;
    }
}
