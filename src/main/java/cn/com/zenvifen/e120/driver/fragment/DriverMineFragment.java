/*
 * Shows the driver's name, phone and hospital plus the app version, and routes its rows to
 * agreement pages, feedback, settings, a reload from the version row and logout. A
 * RescueDetailPresenter built in initPresenter with this fragment as its view loads the detail
 * whenever the fragment becomes visible, through onResume or onHiddenChanged. createView must run
 * before the display methods, because ButterKnife.bind fills the fields they write to.
 * onDestroyView releases the logout dialog, the presenter and those bindings in that order.
 */
package cn.com.zenvifen.e120.driver.fragment;

import app.util.AppHelper;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.common.activity.SettingActivity;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.dr.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.fragment.base.ProgressFragment;
import app.driver.view.DriverInfoView;
import app.model2.DriverInfo;
import app.presenter2.RescueDetailPresenter;
import app.presenter2.StatusSubscriber;
import app.data.model.VersionInfo;
import app.view.callback.LoadingDialog;
import app.driver.listener.EmptyDialogListener;
import app.driver.listener.LinkDialogListener;
import app.driver.listener.LogoutClickListener;

public class DriverMineFragment extends ProgressFragment implements DriverInfoView {
    /**
     * Returned by ButterKnife.bind in createView and released in onDestroyView.
     */
    public Unbinder unbinder;
    public RescueDetailPresenter presenter;
    /**
     * The last logout confirmation shown. It is kept so it can be dismissed before a new one opens
     * and when the view is destroyed.
     */
    public AlertDialog logoutDialog;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_hospital_department)
    public TextView tvHospitalDepartment;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_version_info)
    public TextView tvVersionInfo;

    @Override
    public void initPresenter() {
        presenter = new RescueDetailPresenter(
                this,
                AppHelper.profileViewModel(getContext()),
                AppHelper.profileLoader(getContext()),
                AppHelper.rescueRemoteService(getContext())
        );
    }

    public void showVersionInfo() {
        // The build number in this text must match the 163 threshold in showVersion. Changing
        // one without the other offers an update that isn't newer, or hides one that is.
        tvVersionInfo.setText("当前版本 v4.2.7#163");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Delegates to createView, which does the inflation and binding.
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Runs after createView has bound tvVersionInfo, so the label can be written here.
        showVersionInfo();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_mine, container, false);

        // Binding must come before the toolbar setup below, which uses the bound toolbar field.
        unbinder = ButterKnife.bind(this, view);

        getBaseActivity().initActionbar(toolbar);
        // The navigation slot gets a white colour resource and no click listener, so pressing it
        // does nothing.
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.mine_fragment_label));

        return view;
    }


    @Override
    public void showToast(int errCode, String errMsg) {
        // A null or empty message shows nothing, and the error code is not used.
        if (!TextUtils.isEmpty(errMsg)) {
            AppHelper.toast(getContext(), errMsg);
        }
    }

    @Override
    public void showRescueDetail(DriverInfo driverInfo) {
        tvDriverName.setText(driverInfo.driverName);

        // A missing phone clears the text as well as hiding it. onViewClicked relies on this,
        // because the setting row passes tvPhone's text only when its length is above zero. For
        // example, a null telephone leaves length 0, so SettingActivity receives an empty string.
        if (TextUtils.isEmpty(driverInfo.telephone)) {
            tvPhone.setText("");
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText(driverInfo.telephone);
            tvPhone.setVisibility(View.VISIBLE);
        }
        tvHospitalDepartment.setText(driverInfo.hosName);
    }

    @Override
    public void showVersion(VersionInfo version) {
        // Offer an update only when the server reports a newer build than this one
        if (version.build > 163) {
            // For example, a reported build of 164 opens this dialog and 163 does not. Back and
            // outside taps can't cancel it, so a button must be chosen.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.e120_app_name);
            builder.setMessage(version.remark);
            builder.setCancelable(false);
            builder.setPositiveButton("去更新", new LinkDialogListener(this,version));
            // Only isForced equal to 0 adds the later button. Any other value leaves the update
            // button as the only choice.
            if (version.isForced == 0) {
                builder.setNegativeButton("以后更新", null);
            }
            builder.show();
        }
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // Same handling as showToast: errCode is ignored and an empty message is dropped.
        if (!TextUtils.isEmpty(errMsg)) {
            AppHelper.toast(getContext(), errMsg);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden. onHiddenChanged loads the detail when the fragment is shown again,
        // instead of on resume.
        if (!isHidden()) {
            presenter.loadDetail();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.loadDetail();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed before the presenter is detached and the views are unbound.
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        presenter.detach();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_user_privacy_policy, R.id.tv_feedback, R.id.tv_setting, R.id.ll_version_info, R.id.tv_logout})
    public void onViewClicked(View view) {
        // All six rows share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                // Both agreement rows open the same activity and differ only in the title and the
                // numeric argument.
                AgreementInfoActivity.start(getContext(), getString(R.string.user_agreement), 11);
                break;
            case R.id.tv_user_privacy_policy:
                AgreementInfoActivity.start(getContext(), getString(R.string.user_privacy_policy), 14);
                break;
            case R.id.tv_feedback:
                FeedbackActivity.start(getContext());
                break;
            case R.id.tv_setting:
                SettingActivity.start(getContext(), tvPhone.length() > 0 ? tvPhone.getText().toString() : "");
                break;
            case R.id.ll_version_info: {
                // The presenter's view may be null, in which case loading runs without a progress
                // indicator. The profile result is observed on the main thread and handled by a
                // StatusSubscriber built from the presenter.
                LoadingDialog loadingDialog = presenter.view;
                if (loadingDialog != null) {
                    loadingDialog.showProgress();
                }
                presenter.repository.loadProfile().observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusSubscriber(presenter));
                break;
            }
            case R.id.tv_logout:
                // Any logout dialog still showing is closed first, so only one is open and
                // logoutDialog tracks it.
                if (logoutDialog != null && logoutDialog.isShowing()) {
                    logoutDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.e120_app_name);
                builder.setMessage(R.string.msg_is_sure_logout);
                builder.setNegativeButton(R.string.cancel, new EmptyDialogListener(this));
                // Cancel and confirm each get a listener built from this fragment. Because the
                // dialog isn't cancelable, back and outside taps can't close it.
                builder.setPositiveButton(R.string.sure, new LogoutClickListener(this));
                builder.setCancelable(false);
                logoutDialog = builder.show();
                break;
            default:
                break;
        }
    }
}
