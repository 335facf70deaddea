package cn.com.zenvifen.e120.host;

import android.widget.NumberPicker;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.activity.PtLoginActivity;

/** Patient screen steps: the seed patient's login through PtLoginActivity, the number picker. */
public final class PatientLogin {
    public static final String PHONE = "13800000004";

    private PatientLogin() {
    }

    /** Logs in with the SMS code the stand-in server sent; returns the finished login screen. */
    public static PtLoginActivity logIn(ServerRule rule) throws InterruptedException {
        PtLoginActivity login = LoginSteps.start(PtLoginActivity.class, null);
        login.etPhone.setText(PHONE);
        LoginSteps.click(login, R.id.tv_send_verify_code);
        login.etVerifyCode.setText(rule.server.smsCode(PHONE));
        LoginSteps.tap(login.findViewById(R.id.btn_login));
        ServerRule.idleUntil(login::isFinishing);
        return login;
    }

    /** Picks the row in the number picker dialog on top and confirms. */
    public static void pick(int row) {
        ((NumberPicker) LoginSteps.inDialog(R.id.np_view)).setValue(row);
        LoginSteps.tap(LoginSteps.inDialog(R.id.tv_sure));
    }
}
