/*
 * Logs a user in either with account and password or with telephone and verification code. The two
 * forms are separate layouts, and whichever one is visible decides what the login button submits.
 * Requests go through an OrderPresenter, whose CenterCallback replies route the user onward:
 * doctor info opens the external or the regular doctor main screen, and driver info opens the
 * driver main screen. On load it also requests an agreement version, and showSwitch compares it
 * with the version stored in shared preferences to decide whether the agreement text is fetched
 * and shown. Account login needs a push client id and starts a retry task when none exists yet.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

import app.activity.base.BaseActivity;
import app.config.AppConfig;
import app.data.model.Agreement;
import app.data.model.UserInfo;
import app.view.callback.LoadingDialog;
import app.ui.listener.AgreementListener;
import app.ui.listener.PasswordToggleListener;
import app.ui.listener.PushRetryTask;
import app.model.DoctorInfo;
import app.rescue.presenter.ItemSubmitObserver;
import app.rescue.presenter.OrderPresenter;
import app.rescue.presenter.PromptObserver;
import app.session.SessionPrefs;
import app.callback.CenterCallback;
import app.model2.DriverInfo;
import app.push.PushHelper;
import app.dialog.ui.ResendButton;
import app.dialog.ui.TickTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DrLoginActivity extends BaseActivity implements CenterCallback {
    @BindView(R.id.cb_psw_show)
    public CheckBox cbPswShow;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.et_psw)
    public EditText etPsw;
    @BindView(R.id.et_telephone)
    public EditText etTelephone;
    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;
    @BindView(R.id.ll_account_login)
    public RelativeLayout llAccountLogin;
    @BindView(R.id.ll_verify_login)
    public RelativeLayout llVerifyLogin;
    public AgreementDialogHelper agreementDialogHelper;
    /**
     * Version parsed from the agreement content in showSwitch; it stays 0 until a numeric version
     * has arrived.
     */
    public int agreementVersion;
    /**
     * Created only when account login finds no push client id.
     */
    public TickTimer accountLoginTimer;
    public OrderPresenter presenter;
    @BindView(R.id.tv_login_title)
    public TextView tvLoginTitle;
    /**
     * Countdown attached to the send-code text view; it is started when a code is requested and
     * cancelled when the form is switched or the screen is destroyed.
     */
    public ResendButton verifyCodeTimer;
    @BindView(R.id.tv_send_verify_code)
    public TextView tvSendVerifyCode;

    /**
     * Static accessors take the activity as an argument so code outside the class can read these
     * fields.
     */
    public static int getAgreementVersion(DrLoginActivity activity) {
        return activity.agreementVersion;
    }

    public static OrderPresenter getPresenter(DrLoginActivity activity) {
        return activity.presenter;
    }

    @Override
    public void initData() {
        this.presenter = new OrderPresenter(this, AppHelper.rescueRemoteService(this), AppHelper.rescueViewModel(this), AppHelper.profileViewModel(this), AppHelper.profileLoader(this));
        // Push is initialised here so that a client id may already exist when the user presses
        // login.
        PushHelper.getInstance().initPush(this);
        this.agreementDialogHelper = new AgreementDialogHelper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_dr_login);
        ButterKnife.bind(this);
        this.cbPswShow.setOnCheckedChangeListener(new PasswordToggleListener(this));
        this.verifyCodeTimer = new ResendButton(this.tvSendVerifyCode, this.getString(R.string.send_verify_code), ContextCompat.getColor(this, R.color.blue), this, 60, 1);
    }

    @Override
    public void showDoctorInfo(DoctorInfo info) {
        // Third-party sessions go to the external doctor main screen and all others to the regular
        // one; finish removes the login screen so back does not return to it.
        if(SessionPrefs.getInstance(this).isThird()) {
            this.startActivity(new Intent(this, ExternalDrMainActivity.class));
            this.finish();
        } else {
            this.startActivity(new Intent(this, DrMainActivity.class));
            this.finish();
        }

    }

    @Override
    public void showSettings(DriverInfo driverInfo) {
        this.startActivity(new Intent(this, DriverMainActivity.class));
        this.finish();
    }

    @Override
    public void showCenter(String msg) {
        if(!TextUtils.isEmpty(msg)) {
            AppHelper.toast(this, msg);
        }

    }

    @Override
    public void loadData() {
        this.tvLoginTitle.setText(R.string.dr_login_subtitle);
        // Requests item 17; showSwitch treats flags 17 and 19 as version replies and flags 18 and
        // 20 as agreement text.
        this.presenter.loadItem(17);
    }

    @OnClick({2131296768, 2131296918, 2131296951, 2131296343, 2131296839})
    public void onViewClicked(View view) {
        UserInfo userInfo;
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                // A number is required and must be at least 11 characters long. An empty field
                // shows its own hint as the toast, and a 10-character entry gets the
                // correct-telephone message; only a valid number starts the countdown and sends
                // the request.
                if(this.etTelephone.length() == 0) {
                    AppHelper.toast(this, this.etTelephone.getHint().toString());
                } else if(this.etTelephone.length() < 11) {
                    AppHelper.toast(this, this.getString(R.string.input_corrent_telephone));
                } else {
                    this.verifyCodeTimer.start();
                    OrderPresenter codePresenter = this.presenter;
                    String telephone = this.etTelephone.getText().toString().trim();
                    LoadingDialog loadingView = codePresenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    codePresenter.repository.requestList(telephone, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(new PromptObserver(codePresenter));
                }
                break;
            case R.id.tv_forget_psw:
                // Reuses the change-password screen, titled for a forgotten password ("忘记密码"),
                // with no further data.
                DrChangePswActivity.start(this, "忘记密码", null);
                break;
            case R.id.tv_account_login:
                // Switching forms clears the inputs of the form being shown, hides the password
                // again and stops the code countdown.
                this.etAccount.setText("");
                this.etPsw.setText("");
                this.cbPswShow.setChecked(false);
                this.verifyCodeTimer.cancel();
                this.llVerifyLogin.setVisibility(View.GONE);
                this.llAccountLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_verify_login:
                this.etTelephone.setText("");
                this.etVerifyCode.setText("");
                TickTimer timer = this.verifyCodeTimer.timer;
                if (timer != null) {
                    // Messages with what = 1 are removed from the countdown's handler before
                    // cancel, so an already queued one is dropped as well.
                    timer.handler.removeMessages(1);
                }
                this.verifyCodeTimer.cancel();
                this.llVerifyLogin.setVisibility(View.VISIBLE);
                this.llAccountLogin.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                // The visible layout picks the login mode; if neither layout is visible, the
                // button does nothing.
                if(this.llAccountLogin.getVisibility() == View.VISIBLE) {
                    if(this.etAccount.length() == 0) {
                        AppHelper.toast(this, this.etAccount.getHint().toString());
                        break;
                    }

                    if(this.etPsw.length() == 0) {
                        AppHelper.toast(this, this.etPsw.getHint().toString());
                        break;
                    }

                    userInfo = PushHelper.getInstance().getClientInfo(this);
                    // no push client id yet: re-register and retry shortly
                    if(TextUtils.isEmpty(userInfo.getClientId())) {
                        this.showProgress();
                        PushHelper.getInstance().initPush(this);
                        // The return leaves the progress indicator showing and skips the submit
                        // below, so this click sends no login itself.
                        this.accountLoginTimer = new PushRetryTask(this, 5000L, 500L);
                        this.accountLoginTimer.start();
                        return;
                    }

                    // Account and password are sent untrimmed, together with the push client id
                    // and device id; the leading 2 is the same value that the code login passes.
                    this.presenter.submitOrder(2, this.etAccount.getText().toString(), this.etPsw.getText().toString(), userInfo.getClientId(), userInfo.getDeviceId());
                } else if(this.llVerifyLogin.getVisibility() == View.VISIBLE) {
                    if(this.etTelephone.length() == 0) {
                        AppHelper.toast(this, this.etTelephone.getHint().toString());
                        break;
                    }

                    // Same 11-character minimum as the send-code check; after that, the code field
                    // only has to be non-empty.
                    if(this.etTelephone.length() < 11) {
                        AppHelper.toast(this, this.getString(R.string.input_corrent_telephone));
                        break;
                    }

                    if(this.etVerifyCode.length() == 0) {
                        AppHelper.toast(this, this.etVerifyCode.getHint().toString());
                        break;
                    }

                    userInfo = PushHelper.getInstance().getClientInfo(this);
                    OrderPresenter loginPresenter = this.presenter;
                    String telephone = this.etTelephone.getText().toString();
                    String verifyCode = this.etVerifyCode.getText().toString();
                    String clientId = userInfo.getClientId();
                    String deviceId = userInfo.getDeviceId();
                    LoadingDialog loadingView = loginPresenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    // Code login calls the repository directly instead of submitOrder, with the
                    // reply observed on the main thread by an ItemSubmitObserver that is also
                    // given 2.
                    loginPresenter.repository.postEvent(2, telephone, verifyCode, clientId, deviceId)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemSubmitObserver(loginPresenter, 2));
                }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
        // The countdown is null if initViews never ran, so it is cancelled only when it exists.
        if(this.verifyCodeTimer != null) {
            this.verifyCodeTimer.cancel();
        }

    }

    @Override
    public void onBackPressed() {
        // Back on the login screen leaves the app instead of returning to an earlier screen.
        this.exitApp();
    }

    @Override
    public void showSwitch(int flag, Agreement agreement) {
        // Flags 17 and 19 carry a version number in the content, and flags 18 and 20 carry the
        // agreement text to display, with a null agreement showing an empty dialog. Any other flag
        // is ignored.
        if(flag != 17 && flag != 19) {
            if(flag == 18 || flag == 20) {
                // A new AgreementListener built on this activity is attached before each display.
                this.agreementDialogHelper.listener = new AgreementListener(this);
                this.agreementDialogHelper.showContent(null == agreement?"":agreement.content);
            }
        } else if(agreement != null && !TextUtils.isEmpty(agreement.content)) {
            try {
                // No stored version reads as 0. For example, a stored 3 and content "4" give 4 >
                // 3, so flag 17 requests 18 and flag 19 requests 20, while content "3" requests
                // nothing.
                int agreedAgreementVersion = PreferenceManager.getDefaultSharedPreferences(AppConfig.getInstance(this).prefs.context)
                        .getInt("agreedAgreementVersion", 0);
                this.agreementVersion = Integer.parseInt(agreement.content);
                if(this.agreementVersion > agreedAgreementVersion) {
                    this.presenter.loadItem(flag != 17?20:18);
                }
            } catch (NumberFormatException e) {
                // a non-numeric version is ignored
            }
        }

    }
}
