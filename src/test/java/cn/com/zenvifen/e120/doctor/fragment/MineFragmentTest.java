/*
 * Robolectric tests of the doctor's Mine tab. mine() logs in as doctor01 through LoginSteps, opens
 * the tab on DrMainActivity and waits until the profile answer has filled in the name. Each test
 * then checks the profile fields, the screen and extras each entry starts, the update dialog or
 * logout. The ServerRule field gives each test a server whose state the test changes (stopping it,
 * setting the offered version) before the step under test. The home field must be set before
 * open() or the logout checks read it.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;
import cn.com.zenvifen.e120.common.activity.SettingActivity;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import app.session.SessionPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private DrMainActivity home;

    /**
     * The name arrives through a network answer, so waiting on it keeps the later reads of tvPhone
     * and the setting extra from seeing empty text.
     */
    private MineFragment mine() throws Exception {
        home = (DrMainActivity) LoginSteps.home("doctor01");
        MineFragment mine = LoginSteps.tab(home, R.id.dr_home_fragment, R.id.ll_mine, MineFragment.class);
        ServerRule.idleUntil(() -> mine.tvDoctorName.getText().toString().equals("李医生"));
        return mine;
    }

    /**
     * LoginSteps.next takes the next intent the home started, so calls made one after another each
     * get the intent of their own entry; if a tap starts nothing, the caller's getter on the null
     * result throws.
     */
    private Intent open(MineFragment mine, int entry) {
        tap(mine.getView().findViewById(entry));
        return LoginSteps.next(home);
    }

    @Test
    public void profileAndItsEntries() throws Exception {
        MineFragment mine = mine();
        assertEquals("13800000001", mine.tvPhone.getText().toString());
        assertEquals("市第一人民医院/急诊科", mine.tvHospitalDepartment.getText().toString());
        assertEquals("当前版本 v4.2.7#163", mine.tvVersionInfo.getText().toString());
        // Only the type extra, 10, is checked here; the privacy entry below carries 13 to
        // AgreementInfoActivity.
        assertEquals(10, open(mine, R.id.tv_user_agreement).getIntExtra("type", 0));
        Intent privacy = open(mine, R.id.tv_user_privacy_policy);
        assertEquals(AgreementInfoActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(13, privacy.getIntExtra("type", 0));
        assertEquals(FeedbackActivity.class.getName(), open(mine, R.id.tv_feedback).getComponent().getClassName());
        Intent setting = open(mine, R.id.tv_setting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings screen gets the same phone that tvPhone shows above.
        assertEquals("13800000001", setting.getStringExtra("phone"));
    }

    @Test
    public void settingsGetNoPhoneWhileTheProfileIsNotLoaded() throws Exception {
        home = (DrMainActivity) LoginSteps.home("doctor01");
        // The server is stopped after login and before the tab opens, so the login works but the
        // profile load fails; the expected extra is then the empty string, not null.
        rule.server.stop();
        MineFragment mine = LoginSteps.tab(home, R.id.dr_home_fragment, R.id.ll_mine, MineFragment.class);
        assertEquals("", open(mine, R.id.tv_setting).getStringExtra("phone"));
    }

    @Test
    public void versionCheckOffersTheUpdateAndLaterOnlyIfNotForced() throws Exception {
        MineFragment mine = mine();
        // Version 170 is above the 163 in the shown version text, so an update is offered; with 0
        // the dialog keeps its later button, and with 1 below that button is gone.
        rule.server.setVersion(170, 0);
        AlertDialog optional = versionDialog(mine);
        assertEquals("以后更新", optional.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Tapping 以后更新 must close the dialog.
        tap(optional.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(optional.isShowing());
        rule.server.setVersion(170, 1);
        AlertDialog forced = versionDialog(mine);
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /**
     * Keeps the dialog that was latest before the tap so that only a newer update dialog is
     * accepted; the one-element array lets the lambda pass the found dialog out.
     */
    private AlertDialog versionDialog(MineFragment mine) throws InterruptedException {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(mine.getView().findViewById(R.id.ll_version_info));
        AlertDialog[] update = new AlertDialog[1];
        ServerRule.idleUntil(() -> (update[0] = updateDialog(before)) != null);
        assertEquals("去更新", update[0].getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return update[0];
    }

    /** The newest update dialog shown after the given one (the home's own dialogs may show too). */
    private static AlertDialog updateDialog(android.app.Dialog before) {
        // Walks the shown dialogs newest first and stops at the remembered one, so an update
        // dialog left from an earlier check is never returned.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            android.app.Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d == before) {
                return null;
            }
            // String.valueOf turns null button text into a string that does not match, rather than
            // throwing.
            if (d instanceof AlertDialog && "去更新".equals(String.valueOf(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText()))) {
                return (AlertDialog) d;
            }
        }
        // With before null and no update dialog in the whole list, the result is also null and the
        // wait condition stays false.
        return null;
    }

    @Test
    public void logOutGoesBackToLogin() throws Exception {
        MineFragment mine = mine();
        tap(mine.getView().findViewById(R.id.tv_logout));
        // The logout confirm must clear the doctor id to 0, start DrLoginActivity with
        // FLAG_ACTIVITY_CLEAR_TASK and finish the home.
        tap(mine.logoutDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = LoginSteps.next(home);
        assertEquals(DrLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0, SessionPrefs.getInstance(home).getDocId());
        assertTrue(home.isFinishing());
    }
}
