/*
 * Robolectric tests that drive the doctor login screen against the ServerRule test server. They
 * cover password login for each role, form validation, SMS-code login with its resend countdown,
 * the agreement dialog and its stored version, and how login behaves when the push SDK has no
 * client id. Most tests open the screen through LoginSteps, type into its fields, tap its buttons,
 * then read the latest toast or the next started intent.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.Intent;
import android.preference.PreferenceManager;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;

import app.push.PushHelper;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DrLoginActivityTest {
    /**
     * A fresh ServerRule backs every test, and its server field exposes the SMS codes the server
     * has issued.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void passwordLoginTakesEachRoleToItsHome() throws Exception {
        // Each role lands on a different home: the doctor01, extdoc01 and driver01 accounts each
        // open their own main activity.
        assertEquals(DrMainActivity.class.getName(), LoginSteps.logIn("doctor01").getComponent().getClassName());
        assertEquals(ExternalDrMainActivity.class.getName(), LoginSteps.logIn("extdoc01").getComponent().getClassName());
        assertEquals(DriverMainActivity.class.getName(), LoginSteps.logIn("driver01").getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedByTheServer() throws Exception {
        DrLoginActivity login = LoginSteps.open();
        // A null result means no next screen was started. The server's refusal shows as a toast,
        // and the login screen stays open.
        assertNull(LoginSteps.logIn(login, "doctor01", "wrong99"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyAccountOrPasswordAsksForIt() throws Exception {
        DrLoginActivity login = LoginSteps.open();
        // With both fields empty, the account is asked for first. Only after the account is filled
        // does the same tap ask for the password.
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login.etAccount.setText("doctor01");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLoginWithTheCodeTheServerSends() throws Exception {
        DrLoginActivity login = LoginSteps.open();
        // Switches the screen into SMS-code mode, which exposes the telephone and verify-code
        // fields.
        tap(login.findViewById(R.id.tv_verify_login));
        // Seven digits are refused locally with a toast before any request is made. The
        // eleven-digit number below is accepted.
        login.etTelephone.setText("1380000");
        tap(login.tvSendVerifyCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        login.etTelephone.setText("13800000001");
        tap(login.tvSendVerifyCode);
        // Polls until the server has stored a code for this number, so the request has completed
        // before the clock is moved.
        ServerRule.idleUntil(() -> rule.server.smsCode("13800000001") != null);
        // Two seconds after sending, the button is disabled and its label reads 58 seconds left.
        ServerRule.advance(2000);
        assertFalse(login.tvSendVerifyCode.isEnabled());
        assertEquals(login.getString(R.string.resend_count_second, "58"), login.tvSendVerifyCode.getText().toString());
        // Uses the exact code the server issued, so login goes through the server's own check.
        login.etVerifyCode.setText(rule.server.smsCode("13800000001"));
        assertEquals(DrMainActivity.class.getName(), click(login, R.id.btn_login).getComponent().getClassName());
    }

    @Test
    public void agreedAgreementIsNotAskedAgainAndItsLinksOpenTheTexts() throws Exception {
        DrLoginActivity login = LoginSteps.open();
        // On the first open, no agreement has been agreed yet, so the dialog is shown.
        assertTrue(login.agreementDialogHelper.dialog.isShowing());
        tap(LoginSteps.inDialog(R.id.tv_user_agreement));
        // The user-agreement link passes type 10, and the privacy-policy link passes type 13, both
        // to AgreementInfoActivity.
        assertEquals(10, LoginSteps.next(login).getIntExtra("type", 0));
        tap(LoginSteps.inDialog(R.id.tv_user_privacy_policy));
        Intent privacy = LoginSteps.next(login);
        assertEquals(AgreementInfoActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(13, privacy.getIntExtra("type", 0));
        tap(LoginSteps.inDialog(R.id.btn_agree));
        assertFalse(login.agreementDialogHelper.dialog.isShowing());
        // Agreeing stores agreement version 3 under agreedAgreementVersion in the default shared
        // preferences.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("agreedAgreementVersion", 0));
        // A second launch reads version 3 back. The real sleep and advance(0) let any pending
        // dialog work run before the check, and the dialog is never created.
        DrLoginActivity again = LoginSteps.start(DrLoginActivity.class, null);
        ServerRule.idleUntil(() -> again.agreementVersion == 3);
        Thread.sleep(300);
        ServerRule.advance(0);
        assertNull(again.agreementDialogHelper.dialog);
    }

    @Test
    public void withoutPushClientIdTheLoginWaitsForOne() throws Exception {
        DrLoginActivity login = LoginSteps.open();
        // With a null cid the push SDK makes a new client id, so login still reaches the doctor's
        // home.
        pushClientId(null);
        assertEquals(DrMainActivity.class.getName(), LoginSteps.logIn(login, "doctor01", "a123456").getComponent().getClassName());
    }

    @Test
    public void withoutPushClientIdAfterTheRetryTheUserIsAskedToCheckTheNetwork() throws Exception {
        DrLoginActivity login = LoginSteps.open();
        // With an empty cid the SDK gets no id at all.
        pushClientId("");
        login.etAccount.setText("doctor01");
        login.etPsw.setText("a123456");
        tap(login.findViewById(R.id.btn_login));
        // At 4000 ms the progress dialog is still up while login waits. After another 5100 ms,
        // 9100 ms in total, the check-network toast appears and the dialog is dismissed.
        ServerRule.advance(4000);
        assertTrue(login.progressDialog.isShowing());
        ServerRule.advance(5100);
        assertEquals("获取不到推送信息，请检查设备网络等情况后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(login.progressDialog.isShowing());
    }

    /** The push SDK as it starts over: null makes a new client id on its next start, "" gets none. */
    private static void pushClientId(String cid) {
        // Clears the cached id so the helper has to read the SDK's stored cid again. The commit is
        // synchronous, so the value is in place before the next step.
        PushHelper.getInstance().clientId = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("getui_sdk", 0).edit().putString("cid", cid).commit();
    }
}
