/*
 * Tests the patient login screen. The first test goes home, then login, then home again. With the
 * notice marked agreed, the home's navigation icon starts PtLoginActivity, and PatientLogin.logIn
 * logs in with the SMS code the server issued. After resume, the home shows a dialog about the
 * phone having no 120 call record, and its icon then opens the user centre. The second test checks
 * the toasts for a short phone and empty fields, that no code is sent for a ten-digit phone, and
 * the 60-second resend countdown driven by the looper clock.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.rescue.prefs.RescuePrefs;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.PatientLogin;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtLoginActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void homeOpensLoginAndLoggedInHomeOpensUserCentre() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("appPermissionVersion", "3").commit(); // the permission notice agreed to
        ActivityController<PtHomeActivity> home = Robolectric.buildActivity(PtHomeActivity.class).setup();
        // Toolbar child 0 is taken to be the navigation icon.
        tap(home.get().toolbar.getToolbar().getChildAt(0)); // the navigation icon
        assertEquals(PtLoginActivity.class.getName(), LoginSteps.next(home.get()).getComponent().getClassName());
        // The home is paused while the login screen runs. Its resume afterwards is what leads to
        // the no-call dialog checked below.
        home.pause();
        PtLoginActivity login = PatientLogin.logIn(rule);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // 4001 is PatientHome.HELPER_ID, the seed patient whose phone is PatientLogin.PHONE.
        assertEquals(4001, RescuePrefs.getInstance(login).getHelperId()); // the helper session
        home.resume();
        String noCall = "当前登录手机号无拨打120记录，可通过右上角按钮使用呼叫码匹配";
        ServerRule.idleUntil(() -> message().equals(noCall));
        assertEquals(noCall, message());
        // The dialog is dismissed before the icon is tapped again.
        ShadowDialog.getLatestDialog().dismiss();
        tap(home.get().toolbar.getToolbar().getChildAt(0));
        assertEquals(PtUserCenterActivity.class.getName(), LoginSteps.next(home.get()).getComponent().getClassName());
    }

    @Test
    public void shortPhoneEmptyFieldsAndTheCountdown() throws Exception {
        PtLoginActivity login = LoginSteps.start(PtLoginActivity.class, null);
        // Ten digits, one short of a full phone, so the send is refused and the server holds no
        // code for the full number.
        login.etPhone.setText("1380000000");
        tap(login.tvSendVerifyCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(rule.server.smsCode(PatientLogin.PHONE));
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        login.etPhone.setText("");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login.etPhone.setText(PatientLogin.PHONE);
        LoginSteps.click(login, R.id.tv_send_verify_code);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After 2 s of clock the button reads 58 seconds left (60 − 2). A further 60 s ends the
        // countdown and brings back the resend text.
        ServerRule.advance(2000);
        assertFalse(login.tvSendVerifyCode.isEnabled());
        assertEquals("58秒后重新发送", login.tvSendVerifyCode.getText().toString());
        ServerRule.advance(60000);
        assertTrue(login.tvSendVerifyCode.isEnabled());
        assertEquals("重新获取", login.tvSendVerifyCode.getText().toString());
        assertFalse(login.isFinishing());
    }

    /**
     * Returns "" when no dialog message view is on top, so idleUntil can poll it before the dialog
     * opens.
     */
    private static String message() {
        TextView message = (TextView) LoginSteps.inDialog(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
