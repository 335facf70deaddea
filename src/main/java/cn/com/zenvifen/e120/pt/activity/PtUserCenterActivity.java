/*
 * Shows the patient user-center page: the signed-in user's avatar and real name, plus entries that
 * open other screens. `initData` builds a `RescueDetailLoader` from this activity and the location
 * view model. Each `onResume` then uses the loader's `view` and `repository` fields directly to
 * show progress and fetch the profile. The result is delivered on the main thread through a
 * `RescueDetailObserver`, and `showUser` fills the two bound views. `presenter` must be set before
 * `onResume` runs, because `onResume` dereferences it without a check.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.rescue.api.UserView;
import app.rescue.model.UserProfile;
import app.home.request.RescueDetailLoader;
import app.home.request.RescueDetailObserver;
import app.activity.base.BaseActivity;
import app.view.callback.LoadingDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.dr.R;

import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PtUserCenterActivity extends BaseActivity implements UserView {

    @BindView(R.id.sdv_user_pic)
    public SimpleDraweeView sdvUserPic;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    /**
     * Set once in `initData`; `onResume` reads its `view` and `repository` fields rather than
     * calling methods on it.
     */
    public RescueDetailLoader presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_user_center);
        // Binding has to follow `setContentView`, since the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The loader receives this activity and the location view model taken from `AppHelper`.
        presenter = new RescueDetailLoader(this, AppHelper.locationViewModel(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        RescueDetailLoader presenter = this.presenter;
        // The loader's `view` may be null, in which case the fetch still runs but no progress
        // indicator is shown.
        LoadingDialog loadingDialog = presenter.view;
        if (loadingDialog != null) {
            loadingDialog.showProgress();
        }
        // reload the user profile every time the page becomes visible
        presenter.repository.fetchStatus().observeOn(AndroidSchedulers.mainThread()).subscribe(new RescueDetailObserver(presenter));
    }

    /**
     * Launches the page with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PtUserCenterActivity.class));
    }

    @OnClick({R.id.tv_call_record, R.id.tv_medical_situation, R.id.ibtn_back,
            R.id.tv_about_us, R.id.sdv_user_pic, R.id.tv_my_card,
            R.id.iv_user_edit_tag, R.id.tv_certification,
            R.id.tv_user_agreement, R.id.tv_user_privacy_policy})
    public void onViewClicked(View view) {
        // Each id handled here is also listed in the `@OnClick` annotation above; an id missing
        // from that list never reaches this switch.
        switch (view.getId()) {

            case R.id.ibtn_back:
                onBackPressed();
                break;

            case R.id.iv_user_edit_tag:
            // Tapping the avatar and tapping the edit tag both open the same user-info screen.
            case R.id.sdv_user_pic:
                startActivity(new Intent(this, PtUserInfoActivity.class));
                break;

            case R.id.tv_about_us:
                startActivity(new Intent(this, PtAboutUsActivity.class));
                break;

            case R.id.tv_call_record:
                PtRescueHistoryActivity.start(this);
                break;

            case R.id.tv_medical_situation:
                startActivity(new Intent(this, PtMedicalSituationActivity.class));
                break;

            case R.id.tv_my_card:
                startActivity(new Intent(this, PtMyCardActivity.class));
                break;

            case R.id.tv_certification:
                startActivity(new Intent(this, PtCertificationActivity.class));
                break;

            case R.id.tv_user_agreement:
                // A title and a type number (2 here, 3 for the privacy policy) are passed on; what
                // each number loads is decided inside `AgreementInfoActivity`.
                AgreementInfoActivity.start(this,"用户协议",2);
                break;

            case R.id.tv_user_privacy_policy:
                AgreementInfoActivity.start(this,"用户隐私政策",3);
                break;
        }
    }

    @Override
    public void showUser(UserProfile user) {
        // The avatar URL is handed straight to the drawee view.
        sdvUserPic.setImageURI(user.avatarUrl);
        // `TextUtils.isEmpty` is true for both null and "", so a missing real name shows as empty
        // text.
        tvUserName.setText(TextUtils.isEmpty(user.realName) ? "" : user.realName);
    }
}
