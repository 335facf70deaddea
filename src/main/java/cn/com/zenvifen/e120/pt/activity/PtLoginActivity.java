/*
 * Logs the user in with a phone number, a verification code and the push client id, and returns
 * RESULT_OK when session info arrives. initData creates an ItemPresenter and initializes the push
 * SDK. A send-code tap starts a countdown on the send button and requests a code, while a login
 * tap posts the three values; each shows progress first. Replies reach SessionInfoObserver or
 * FailureObserver on the main thread.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.view.callback.LoadingDialog;
import app.data.model.DoctorSessionInfo;
import app.rescue.api.DetailView;
import app.home.request.FailureObserver;
import app.home.request.SessionInfoObserver;
import app.home.request.ItemPresenter;
import app.dialog.ui.ResendButton;

import cn.com.zenvifen.e120.dr.R;

import com.igexin.sdk.PushManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.v4.content.ContextCompat;

public class PtLoginActivity extends BaseActivity implements DetailView {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    public TextView tvSendVerifyCode;

    public ResendButton verifyCodeTimer;

    public ItemPresenter presenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_login);
        ButterKnife.bind(this);
        // The countdown drives tvSendVerifyCode with the resend text and blue color, and 60 and 1
        // are passed straight through to ResendButton.
        verifyCodeTimer = new ResendButton(tvSendVerifyCode, getString(R.string.info_resend_verify_code), ContextCompat.getColor(this, R.color.blue), this, 60, 1);
    }

    @Override
    public void initData() {
        presenter = new ItemPresenter(this, AppHelper.rescueRemoteService(this), AppHelper.locationViewModel(this));
        // Push must be initialized before a login tap, because login reads the client id from the
        // same PushManager instance.
        PushManager.getInstance().initialize(this.getApplicationContext());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @OnClick({R.id.ibtn_back, R.id.btn_login, R.id.tv_send_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                // Login only checks that both fields are non-empty; an empty field toasts that
                // field's hint as the prompt.
                if (etPhone.length() == 0) {
                    AppHelper.toast(this, etPhone.getHint().toString());
                } else if (etVerifyCode.length() == 0) {
                    AppHelper.toast(this, etVerifyCode.getHint().toString());
                } else {
                    // The phone is trimmed, but the code is sent exactly as typed.
                    String phone = etPhone.getText().toString().trim();
                    String verifyCode = etVerifyCode.getText().toString();
                    String client = PushManager.getInstance().getClientid(this);

                    LoadingDialog loadingView = presenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    presenter.repository.postDutyStatus(phone, verifyCode, client).observeOn(AndroidSchedulers.mainThread()).subscribe(new SessionInfoObserver(presenter));
                }
                break;
            case R.id.tv_send_verify_code:
                // Sending a code needs at least 11 characters in the phone field, and spaces count
                // because length() measures untrimmed text. For example, 10 characters toasts the
                // hint and 11 or more proceeds, although the trimmed phone that is sent may be
                // shorter.
                if (etPhone.length() < 11) {
                    AppHelper.toast(this, etPhone.getHint().toString());
                } else {
                    // The countdown starts before the request and runs whatever the request's
                    // outcome.
                    verifyCodeTimer.start();
                    String phone = etPhone.getText().toString().trim();
                    LoadingDialog loadingView = presenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    presenter.api.repository.sendVerificationCode(phone).observeOn(AndroidSchedulers.mainThread()).subscribe(new FailureObserver(presenter));
                }
        }
    }

    @Override
    public void showResponse(DoctorSessionInfo session) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(int noticeId, String body) {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PtLoginActivity.class);
        context.startActivity(intent);
    }
}
