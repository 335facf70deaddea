/*
 * Runs a two-step password reset: the user first proves ownership of a phone number with a
 * verification code, then enters and confirms a new password. When start passes a phone number,
 * that number is shown fixed and only the code is typed; otherwise the user types the number too.
 * loadData and showAddress each leave exactly one of the three sections visible. onViewClicked
 * uses whichever section is visible to decide whether the action button checks the code or submits
 * the new password. Requests go through the presenter, and the PhoneCallback methods this class
 * implements switch sections, show messages or close the screen.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v4.content.ContextCompat;
import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.callback.PhoneCallback;
import app.ui.listener.ChangePswCheckListener;
import app.ui.listener.ConfirmPswCheckListener;
import app.rescue.presenter.ReplyPresenter;
import app.dialog.ui.ResendButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import java.util.regex.Pattern;

/**
 * 修改密码操作
 */

public class DrChangePswActivity extends BaseActivity implements PhoneCallback {
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.et_telephone)
    public EditText etTelephone;
    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    public TextView tvSendVerifyCode;
    @BindView(R.id.ll_verify_account)
    public LinearLayout llVerifyAccount;
    @BindView(R.id.et_new_psw)
    public EditText etNewPsw;
    @BindView(R.id.cb_new_psw_show)
    public CheckBox cbNewPswShow;
    @BindView(R.id.et_confirm_psw)
    public EditText etConfirmPsw;
    @BindView(R.id.cb_confirm_psw_show)
    public CheckBox cbConfirmPswShow;
    @BindView(R.id.ll_change_psw_info)
    public LinearLayout llChangePswInfo;
    @BindView(R.id.btn_operation)
    public Button btnOperation;
    @BindView(R.id.tv_telephone_default)
    public TextView tvTelephoneDefault;
    @BindView(R.id.et_verify_code_default)
    public EditText etVerifyCodeDefault;
    @BindView(R.id.tv_send_verify_code_default)
    public TextView tvSendVerifyCodeDefault;
    @BindView(R.id.ll_telephone_default)
    public LinearLayout llTelephoneDefault;
    /**
     * Intent extra keys shared by start and initData; both must use the same constants or the
     * extras read back as null.
     */
    private static final String TITLE = "title";
    private static final String PHONE = "phone";
    /**
     * title and phone are copied from the launching intent in initData; an empty phone selects the
     * typed-number flow in loadData.
     */
    public String title;
    public String phone;

    /**
     * Assigned only in loadData and built on the send-code label of the section being shown, so it
     * can still be null when onDestroy runs, hence the check there.
     */
    public ResendButton countDownHelper;
    public ReplyPresenter presenter;

    /**
     * A null or empty phone makes the screen ask for a number; a non-empty one is displayed as
     * given and is not length-checked before a code is requested.
     */
    public static void start(Context context, String title, String phone) {
        Intent starter = new Intent(context, DrChangePswActivity.class);
        starter.putExtra(TITLE, title);
        starter.putExtra(PHONE, phone);
        context.startActivity(starter);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_change_psw);
        ButterKnife.bind(this);
        initActionbar(toolbar);
        // An empty title falls back to the verify-account title; showAddress later compares
        // against that same string to decide whether to retitle the screen.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        } else {
            toolbar.setTitle(getString(R.string.title_activity_dr_verify_account));
        }
        cbNewPswShow.setOnCheckedChangeListener(new ChangePswCheckListener(this));
        cbConfirmPswShow.setOnCheckedChangeListener(new ConfirmPswCheckListener(this));
    }

    @Override
    public void initData() {
        presenter = new ReplyPresenter(this, AppHelper.rescueRemoteService(this));
        title = getIntent().getStringExtra(TITLE);
        phone = getIntent().getStringExtra(PHONE);
    }

    @Override
    public void loadData() {
        // Both branches hide the new-password section, so the first step is always verification;
        // the countdown is attached to the send-code label of whichever section is made visible.
        if (TextUtils.isEmpty(phone)) {
            countDownHelper = new ResendButton(tvSendVerifyCode, getString(R.string.send_verify_code), ContextCompat.getColor(this, R.color.blue), this, 60, 1);
            llVerifyAccount.setVisibility(View.VISIBLE);
            llChangePswInfo.setVisibility(View.GONE);
            llTelephoneDefault.setVisibility(View.GONE);
        } else {
            countDownHelper = new ResendButton(tvSendVerifyCodeDefault, getString(R.string.send_verify_code), ContextCompat.getColor(this, R.color.blue), this, 60, 1);
            tvTelephoneDefault.setText(phone);
            llVerifyAccount.setVisibility(View.GONE);
            llChangePswInfo.setVisibility(View.GONE);
            llTelephoneDefault.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    @Override
    public void showAddress(String address) {
        // Moves to the second step: a non-empty message is shown, then the screen swaps to the
        // new-password section and hides both verification sections.
        if (!TextUtils.isEmpty(address)) {
            AppHelper.toast(this, address);
        }
        llChangePswInfo.setVisibility(View.VISIBLE);
        llVerifyAccount.setVisibility(View.GONE);
        llTelephoneDefault.setVisibility(View.GONE);
        // The title is changed only while it is still the default verify-account title, so a
        // custom title passed to start is kept.
        if (toolbar.getTvTitle().getText().toString().equals(getString(R.string.title_activity_dr_verify_account))){
            toolbar.setTitle(getString(R.string.title_activity_dr_change_psw));
        }
        // The same button now submits the password, because onViewClicked looks at the section
        // that has just become visible.
        btnOperation.setText(R.string.sure);
    }

    @Override
    public void showPhone(String message) {
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(this, message);
        }
    }

    @Override
    public void showName(String shortname) {
        if (!TextUtils.isEmpty(shortname)) {
            AppHelper.toast(this, shortname);
        }
        // Closes the screen after any message, empty or not.
        finish();
    }

    @OnClick({R.id.tv_send_verify_code, R.id.btn_operation, R.id.tv_send_verify_code_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                // Only a minimum length of 11 is checked: 7 digits get the correct-number toast,
                // while 12 or more characters pass through to the request.
                if (etTelephone.length() == 0) {
                    AppHelper.toast(this, etTelephone.getHint().toString());
                } else if (etTelephone.length() < 11) {
                    AppHelper.toast(this, getString(R.string.input_corrent_telephone));
                } else {
                    // The countdown starts before the request is sent, whatever the request's
                    // outcome.
                    countDownHelper.start();
                    presenter.search(etTelephone.getText().toString());
                }
                break;
            case R.id.btn_operation:
                // The branches are tried in order, but only one section is visible at a time, so
                // exactly one applies; with none visible the click does nothing.
                if (llVerifyAccount.getVisibility() == View.VISIBLE) {
                    if (etTelephone.length() == 0) {
                        AppHelper.toast(this, etTelephone.getHint().toString());
                    } else if (etTelephone.length() < 11) {
                        AppHelper.toast(this, getString(R.string.input_corrent_telephone));
                    } else if (etVerifyCode.length() == 0) {
                        AppHelper.toast(this, etVerifyCode.getHint().toString());
                    } else {
                        presenter.searchByRange(etTelephone.getText().toString(), etVerifyCode.getText().toString());
                    }
                } else if (llTelephoneDefault.getVisibility() == View.VISIBLE) {
                    if (etVerifyCodeDefault.length() == 0) {
                        AppHelper.toast(this, etVerifyCodeDefault.getHint().toString());
                    } else {
                        presenter.searchByRange(tvTelephoneDefault.getText().toString(), etVerifyCodeDefault.getText().toString());
                    }
                } else if (llChangePswInfo.getVisibility() == View.VISIBLE) {
                    if (etNewPsw.length() == 0) {
                        AppHelper.toast(this, etNewPsw.getHint().toString());
                    } else if (!checkIsStrongPsw(etNewPsw.getText().toString())) {
                        AppHelper.toast(this, getString(R.string.psw_strong_request));
                    } else if (etConfirmPsw.length() == 0) {
                        AppHelper.toast(this, etConfirmPsw.getHint().toString());
                    } else if (!etConfirmPsw.getText().toString().equals(etNewPsw.getText().toString())) {
                        AppHelper.toast(this, getString(R.string.psw_is_different));
                    } else {
                        // tvTelephoneDefault has text only when a phone came in through start, so
                        // this picks the same number and code that were used in the verification
                        // step.
                        if (tvTelephoneDefault.length() > 0) {
                            presenter.submitReply(2, tvTelephoneDefault.getText().toString(), etVerifyCodeDefault.getText().toString(), etNewPsw.getText().toString());
                        } else {
                            presenter.submitReply(2, etTelephone.getText().toString(), etVerifyCode.getText().toString(), etNewPsw.getText().toString());
                        }
                    }
                }
                break;
            case R.id.tv_send_verify_code_default:
                // No format check here: the number is the one fixed from the intent and shown in
                // tvTelephoneDefault.
                countDownHelper.start();
                presenter.search(tvTelephoneDefault.getText().toString());
                break;
        }
    }

    // 密码至少 8 位，且数字、大写字母、小写字母、特殊字符中至少包含两类
    private static boolean checkIsStrongPsw(String psw) {
        // Examples: "abcdefgh" has only lowercase letters, scores 1 and fails; "abcdefg1" scores 2
        // and passes; "Ab1" is rejected by length before any pattern runs.
        if (TextUtils.isEmpty(psw) || psw.length() < 8) {
            return false;
        }
        // matches() must cover the whole string, so the leading and trailing .* turn each pattern
        // into a contains-check for one character class.
        int matches = Pattern.compile(".*\\d+.*").matcher(psw).matches() ? 1 : 0;
        if (Pattern.compile(".*[A-Z]+.*").matcher(psw).matches()) {
            matches++;
        }
        if (Pattern.compile(".*[a-z]+.*").matcher(psw).matches()) {
            matches++;
        }
        // Only the listed symbols count as special; a space, '-', '=' or a backslash adds to no
        // class, so "abcd-efg" still scores only 1.
        if (Pattern.compile(".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*").matcher(psw).matches()) {
            matches++;
        }
        return matches >= 2;
    }

}
