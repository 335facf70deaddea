/*
 * Tests the password change screen from both entry points: the login screen's forgot link and the
 * settings screen. LoginSteps starts each screen and clicks its views. The verification code is
 * read from rule.server.smsCode for the phone it was sent to. The final check logs in again with
 * the new password, to show the server stored it. setNewPassword fills both password fields and
 * presses the operation button, the same button used earlier to submit the code.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.Intent;
import android.view.View;

import cn.com.zenvifen.e120.common.activity.SettingActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static cn.com.zenvifen.e120.host.LoginSteps.click;
import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DrChangePswActivityTest {
    /**
     * The phone that codes are sent to and read back for. The second test also passes it to
     * SettingActivity as the account phone.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() throws Exception {
        DrLoginActivity login = LoginSteps.open();
        tap(login.findViewById(R.id.tv_forget_psw));
        DrChangePswActivity screen = (DrChangePswActivity) LoginSteps.start(LoginSteps.next(login));
        assertEquals("忘记密码", screen.toolbar.getTvTitle().getText().toString());
        screen.etTelephone.setText(PHONE);
        click(screen, R.id.tv_send_verify_code);
        // Reads the code the server issued for this phone after the send click.
        screen.etVerifyCode.setText(rule.server.smsCode(PHONE));
        click(screen, R.id.btn_operation);
        // The same operation button first submits the code and then the new password.
        setNewPassword(screen, "Rescue2025", "Rescue2025");
        assertTrue(screen.isFinishing());
        assertEquals(DrMainActivity.class.getName(),
                LoginSteps.logIn(LoginSteps.open(), "doctor01", "Rescue2025").getComponent().getClassName());
    }

    @Test
    public void fromSettingsTheCodeGoesToTheAccountPhoneAndAStrongMatchingPasswordLogsIn() throws Exception {
        SettingActivity setting = LoginSteps.start(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("phone", PHONE));
        tap(setting.findViewById(R.id.tv_change_psw));
        DrChangePswActivity screen = (DrChangePswActivity) LoginSteps.start(LoginSteps.next(setting));
        // Opened from settings, the phone comes from the extra and is shown as fixed text rather
        // than typed.
        assertEquals(PHONE, screen.tvTelephoneDefault.getText().toString());
        assertEquals(View.VISIBLE, screen.llTelephoneDefault.getVisibility());
        click(screen, R.id.btn_operation);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.tv_send_verify_code_default);
        // The send button is disabled once a code has been sent.
        assertFalse(screen.tvSendVerifyCodeDefault.isEnabled());
        // A wrong code is refused with a toast before the password fields appear.
        screen.etVerifyCodeDefault.setText("12345");
        click(screen, R.id.btn_operation);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        screen.etVerifyCodeDefault.setText(rule.server.smsCode(PHONE));
        click(screen, R.id.btn_operation);
        assertEquals(View.VISIBLE, screen.llChangePswInfo.getVisibility());
        // An all-letter password fails the strength rule, and a letter-and-digit pair that differs
        // fails the match rule. Only the matching pair finishes the screen.
        setNewPassword(screen, "abcdefgh", "abcdefgh");
        assertEquals(screen.getString(R.string.psw_strong_request), ShadowToast.getTextOfLatestToast());
        setNewPassword(screen, "abcdefg1", "abcdefg2");
        assertEquals(screen.getString(R.string.psw_is_different), ShadowToast.getTextOfLatestToast());
        setNewPassword(screen, "abcdefg1", "abcdefg1");
        assertTrue(screen.isFinishing());
        assertEquals(DrMainActivity.class.getName(),
                LoginSteps.logIn(LoginSteps.open(), "doctor01", "abcdefg1").getComponent().getClassName());
    }

    private static void setNewPassword(DrChangePswActivity screen, String password, String confirm) throws Exception {
        screen.etNewPsw.setText(password);
        screen.etConfirmPsw.setText(confirm);
        click(screen, R.id.btn_operation);
    }
}
