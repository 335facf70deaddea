/*
 * Shows the signed-in doctor's profile page, with name, phone, hospital and department, a version
 * row, and links to the agreement, privacy policy, EMR, feedback, settings and logout. A
 * ProfilePresenter is built in initPresenter and calls back into this fragment through
 * AmbulanceCallback methods such as showDepart, showVersion and showErrorToast. The profile is
 * loaded each time the fragment becomes visible. Taps are routed through onViewClicked. The logout
 * dialog is held in a field so that it can be dismissed when the view is destroyed.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import app.util.AppHelper;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fragment.base.ProgressFragment;
import app.config.AppConfig;
import app.data.model.VersionInfo;
import app.view.callback.LoadingDialog;
import app.ui.callback.CancelClickListener;
import app.ui.callback.LogoutClickListener;
import app.ui.callback.UpdateDialogClickListener;
import app.model.DoctorInfo;
import app.rescue.presenter.ProfileErrorObserver;
import app.rescue.presenter.ProfilePresenter;
import app.session.SessionPrefs;
import app.callback.AmbulanceCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.common.activity.SettingActivity;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.dr.R;

public class MineFragment extends ProgressFragment implements AmbulanceCallback {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_doctor_name)
    public TextView tvDoctorName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_hospital_department)
    public TextView tvHospitalDepartment;
    @BindView(R.id.tv_emr)
    public TextView tvEmr;
    @BindView(R.id.tv_version_info)
    public TextView tvVersionInfo;

    /**
     * Created in initPresenter; onViewClicked also reads its view and versionRepository fields
     * directly for the version check.
     */
    public ProfilePresenter presenter;
    /**
     * Kept so that a repeated logout tap, or onDestroyView, can dismiss a dialog that is still
     * showing.
     */
    public AlertDialog logoutDialog;

    public Unbinder unbinder;

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its callback plus three helpers built from the
        // context, so this must run while the fragment is attached.
        presenter = new ProfilePresenter(this, AppHelper.rescueViewModel(getContext()), AppHelper.profileLoader(getContext()), AppHelper.rescueRemoteService(getContext()));
    }

    @Override
    public void showDepart(DoctorInfo doctorInfo) {
        tvDoctorName.setText(doctorInfo.docName);
        if (TextUtils.isEmpty(doctorInfo.telephone)) {
            tvPhone.setText("");
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText(doctorInfo.telephone);
            tvPhone.setVisibility(View.VISIBLE);
        }
        // Plain string concatenation, so a null hosName or departName appears as the text "null",
        // for example "null/Surgery".
        tvHospitalDepartment.setText(doctorInfo.hosName + "/" + doctorInfo.departName);
    }

    @Override
    public void initData() {
        // The build number in this label is the same 163 that showVersion compares against.
        tvVersionInfo.setText("当前版本 v4.2.7#163");
    }

    @Override
    public void showErrorToast(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AppHelper.toast(getContext(), msg);
        }
    }

    @Override
    public void showTimer(int second, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AppHelper.toast(getContext(), msg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Sets the navigation icon to the white colour and removes its click listener, so the
        // toolbar offers no back action on this page.
        getBaseActivity().initActionbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.mine_fragment_label));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the version label is set here; the profile itself is loaded in onResume and
        // onHiddenChanged.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In a show/hide container, a fragment that resumes while hidden skips loading, and
        // onHiddenChanged loads it once it is shown.
        if (!isHidden()) {
            presenter.loadProfile();
            // EMR row visibility follows the session flag and is rechecked on each visible resume.
            if (SessionPrefs.getInstance(getContext()).isEmrEnabled()) {
                tvEmr.setVisibility(View.VISIBLE);
            } else {
                tvEmr.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again reloads the profile; the EMR row's visibility is only updated in
        // onResume.
        if (!hidden) {
            presenter.loadProfile();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing is closed before the view goes away, so it does not outlive the
        // fragment's window.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        // Detach runs before unbind, so the bound views are still set while the presenter is
        // released.
        presenter.detach();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_user_privacy_policy, R.id.ll_version_info,
            R.id.tv_emr, R.id.tv_logout, R.id.tv_feedback, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                // Opens the agreement page with its title and the type code 10; the privacy case
                // below passes 13.
                AgreementInfoActivity.start(getContext(), getString(R.string.user_agreement), 10);
                break;
            case R.id.tv_user_privacy_policy:
                AgreementInfoActivity.start(getContext(), getString(R.string.user_privacy_policy), 13);
                break;
            case R.id.ll_version_info: {
                // show loading, then request the latest version info on the main thread
                ProfilePresenter profilePresenter = presenter;
                // The presenter's view may be null, in which case no progress is shown, but the
                // version request is still sent.
                LoadingDialog loadingView = profilePresenter.view;
                if (loadingView != null) {
                    loadingView.showProgress();
                }
                // observeOn moves the result to the main thread, so the observer can update the
                // UI.
                profilePresenter.versionRepository.loadProfile().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProfileErrorObserver(profilePresenter));
                break;
            }
            case R.id.tv_emr:
                // The page address is built from the stored doctor id, the configured API version
                // and a fixed app version.
                String url = "https://web.clinic.example/doctor/#/emr/?docId=" + SessionPrefs.getInstance(getContext()).getDocId() + "&isComplete=1&" + "type=emr&apiVersion=" + AppConfig.getInstance(getContext()).getApiVersion() + "&appVersion=4.2.7";
                DrWebActivity.start(getContext(), url, null);
                break;
            case R.id.tv_feedback:
                FeedbackActivity.start(getContext());
                break;
            case R.id.tv_logout:
                // An open dialog is closed before a new one is built, so at most one logout dialog
                // is showing.
                if (logoutDialog != null && logoutDialog.isShowing()) {
                    logoutDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.e120_app_name);
                builder.setMessage(R.string.msg_is_sure_logout);
                builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
                builder.setPositiveButton(R.string.sure, new LogoutClickListener(this));
                // not cancelable
                builder.setCancelable(false);
                logoutDialog = builder.show();
                break;
            case R.id.tv_setting:
                String phone = "";
                // tvPhone is empty whenever showDepart hid it, so settings receives "" in that
                // case.
                if (tvPhone.length() > 0) {
                    phone = tvPhone.getText().toString();
                }
                SettingActivity.start(getContext(), phone);
                break;
            default:
                break;
        }
    }


    @Override
    public void showVersion(VersionInfo versionInfo) {
        // Only builds newer than this app's 163 prompt an update: build 164 shows the dialog,
        // while 163 or lower does nothing.
        if (versionInfo.build > 163) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.e120_app_name);
            // message, not cancelable, positive button and, unless forced, a negative button
            builder.setMessage(versionInfo.remark);
            builder.setCancelable(false);
            UpdateDialogClickListener listener = new UpdateDialogClickListener(this, versionInfo);
            builder.setPositiveButton("去更新", listener);
            // isForced 0 adds a later button with no listener; any other value leaves the update
            // button as the only choice on a dialog that cannot be cancelled.
            if (versionInfo.isForced == 0) {
                builder.setNegativeButton("以后更新", null);
            }
            builder.show();
        }
    }
}
