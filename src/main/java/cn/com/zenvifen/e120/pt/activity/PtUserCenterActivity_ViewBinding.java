/*
 * Connects `PtUserCenterActivity` to its layout. The constructor looks up each view by id in
 * `source`, stores the views the activity declares as fields into the activity, and attaches one
 * click listener per clickable view. Each listener is built with both this binding and the
 * activity. Every clickable view is also kept in a field here so that `unbind` can remove its
 * listener later. `unbind` may run only once: it clears the activity fields and the listeners, and
 * throws on a second call.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.binding.UserCenterUserAgreementClick;
import app.ui.binding.UserCenterUserEditClick;
import app.ui.binding.UserCenterMedicalSituationClick;
import app.ui.binding.UserCenterBackClick;
import app.ui.binding.UserCenterAboutUsClick;
import app.ui.binding.UserCenterFifthClickListener;
import app.ui.binding.UserCenterPrivacyPolicyClickListener;
import app.ui.binding.UserCenterFourthClickListener;
import app.ui.binding.UserCenterUserPicClickListener;
import app.ui.binding.UserCenterMyCardClickListener;

import cn.com.zenvifen.e120.dr.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PtUserCenterActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set to null by `unbind`, and that null is what marks the
     * bindings as cleared.
     */
    public PtUserCenterActivity target;

    /**
     * These ten fields hold the clickable views only so that `unbind` can detach their listeners;
     * none of them is read anywhere else here.
     */
    public View sdvUserPicView;
    public View tvMyCardView;
    public View tvCertificationView;
    public View tvCallRecordView;
    public View tvMedicalSituationView;
    public View tvAboutUsView;
    public View ibtnBackView;
    public View ivUserEditTagView;
    public View tvUserAgreementView;
    public View tvUserPrivacyPolicyView;

    public PtUserCenterActivity_ViewBinding(PtUserCenterActivity target, View source) {
        this.target = target;

        // Requires a view with this id in `source` that is a `TextView`; the quoted text is only
        // used to describe the field in the failure.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);

        View view;
        // The avatar is both an activity field and a click target, so it is looked up once, cast
        // into the field, kept here and given a listener.
        view = Utils.findRequiredView(source, R.id.sdv_user_pic, "field 'sdvUserPic' and method 'onViewClicked'");
        target.sdvUserPic = Utils.castView(view, R.id.sdv_user_pic, "field 'sdvUserPic'", SimpleDraweeView.class);
        sdvUserPicView = view;
        view.setOnClickListener(new UserCenterUserPicClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_my_card, "field 'tvMyCard' and method 'onViewClicked'");
        // The cast result is discarded: the call only checks that the view is a `TextView`,
        // because the activity has no field for it. The same applies to the next four text
        // entries.
        Utils.castView(view, R.id.tv_my_card, "field 'tvMyCard'", TextView.class);
        tvMyCardView = view;
        view.setOnClickListener(new UserCenterMyCardClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_certification, "field 'tvCertification' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_certification, "field 'tvCertification'", TextView.class);
        tvCertificationView = view;
        // Listener class names do not follow the ids: the certification entry gets
        // `UserCenterFourthClickListener` and the call-record entry gets
        // `UserCenterFifthClickListener`, so this is where each id is paired with its listener.
        view.setOnClickListener(new UserCenterFourthClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_call_record, "field 'tvCallRecord' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_call_record, "field 'tvCallRecord'", TextView.class);
        tvCallRecordView = view;
        view.setOnClickListener(new UserCenterFifthClickListener(this,target));

        view = Utils.findRequiredView(source, R.id.tv_medical_situation, "field 'tvMedicalSituation' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_medical_situation, "field 'tvMedicalSituation'", TextView.class);
        tvMedicalSituationView = view;
        view.setOnClickListener(new UserCenterMedicalSituationClick(this,target));

        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        tvAboutUsView = view;
        view.setOnClickListener(new UserCenterAboutUsClick(this,target));

        // The back button is only a click target, so it is looked up without a type cast.
        view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'onViewClicked'");
        ibtnBackView = view;
        view.setOnClickListener(new UserCenterBackClick(this,target));

        view = Utils.findRequiredView(source, R.id.iv_user_edit_tag, "method 'onViewClicked'");
        ivUserEditTagView = view;
        view.setOnClickListener(new UserCenterUserEditClick(this,target));

        view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
        tvUserAgreementView = view;
        view.setOnClickListener(new UserCenterUserAgreementClick(this,target));

        view = Utils.findRequiredView(source, R.id.tv_user_privacy_policy, "method 'onViewClicked'");
        tvUserPrivacyPolicyView = view;
        view.setOnClickListener(new UserCenterPrivacyPolicyClickListener(this,target));
    }

    @Override
    public void unbind() {
        PtUserCenterActivity target = this.target;
        // A second `unbind` call lands here, because the first call nulled `target`.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // `target` is cleared before anything else, so the guard above holds even if a later step
        // fails.
        this.target = null;

        target.tvUserName = null;
        target.sdvUserPic = null;
        // The listener is removed before the reference is dropped, so the view no longer holds the
        // listener, and through it this binding and the activity.
        sdvUserPicView.setOnClickListener(null);
        sdvUserPicView = null;

        tvMyCardView.setOnClickListener(null);
        tvMyCardView = null;

        tvCertificationView.setOnClickListener(null);
        tvCertificationView = null;

        tvCallRecordView.setOnClickListener(null);
        tvCallRecordView = null;

        tvMedicalSituationView.setOnClickListener(null);
        tvMedicalSituationView = null;

        tvAboutUsView.setOnClickListener(null);
        tvAboutUsView = null;

        ibtnBackView.setOnClickListener(null);
        ibtnBackView = null;

        ivUserEditTagView.setOnClickListener(null);
        ivUserEditTagView = null;

        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;

        tvUserPrivacyPolicyView.setOnClickListener(null);
        tvUserPrivacyPolicyView = null;
    }
}
