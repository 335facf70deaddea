/*
 * Driver counterpart of the doctor's Mine tab tests. mine() logs in as driver01, opens
 * DriverMineFragment on DriverMainActivity and waits for the name 张师傅. The tests then check the
 * profile, the entries' screens and extras, the update dialog and logout. Unlike the doctor tab,
 * the agreement types are 11 and 14, the hospital text has no department, and logout clears
 * SessionManager's driver id. The home field is set by mine() and read by open() and the logout
 * test.
 */
package cn.com.zenvifen.e120.driver.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.com.zenvifen.e120.common.activity.SettingActivity;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import app.session2.SessionManager;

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
public class DriverMineFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private DriverMainActivity home;

    private DriverMineFragment mine() throws Exception {
        home = (DriverMainActivity) LoginSteps.home("driver01");
        // The tab is found in the nav host's child fragments by the fragment's class name as tag.
        DriverMineFragment mine = LoginSteps.tab(home, R.id.driver_home_fragment, R.id.ll_mine, DriverMineFragment.class);
        // The name comes from a network answer; reading fields before it would see empty text.
        ServerRule.idleUntil(() -> mine.tvDriverName.getText().toString().equals("张师傅"));
        return mine;
    }

    /**
     * Each call takes the next intent the home started; a tap that starts nothing yields null and
     * the caller's getter throws.
     */
    private Intent open(DriverMineFragment mine, int entry) {
        tap(mine.getView().findViewById(entry));
        return LoginSteps.next(home);
    }

    @Test
    public void profileAndItsEntries() throws Exception {
        DriverMineFragment mine = mine();
        assertEquals("市第一人民医院", mine.tvHospitalDepartment.getText().toString());
        assertEquals("当前版本 v4.2.7#163", mine.tvVersionInfo.getText().toString());
        assertEquals(11, open(mine, R.id.tv_user_agreement).getIntExtra("type", 0));
        assertEquals(14, open(mine, R.id.tv_user_privacy_policy).getIntExtra("type", 0));
        assertEquals(FeedbackActivity.class.getName(), open(mine, R.id.tv_feedback).getComponent().getClassName());
        Intent setting = open(mine, R.id.tv_setting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // Settings gets the driver's phone as an extra.
        assertEquals("13800000003", setting.getStringExtra("phone"));
    }

    @Test
    public void versionCheckOffersTheUpdateAndLaterOnlyIfNotForced() throws Exception {
        DriverMineFragment mine = mine();
        // Version 170 is above the 163 in the version text, so an update is offered; second
        // argument 0 keeps the later button, 1 below hides it.
        rule.server.setVersion(170, 0);
        AlertDialog optional = versionDialog(mine);
        tap(optional.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(optional.isShowing());
        rule.server.setVersion(170, 1);
        assertEquals(View.GONE, versionDialog(mine).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /**
     * Waits for a dialog newer than the one latest before the tap.
     */
    private AlertDialog versionDialog(DriverMineFragment mine) throws InterruptedException {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(mine.getView().findViewById(R.id.ll_version_info));
        // The wait accepts any newer AlertDialog, so one shown for some other reason would fail
        // the 去更新 check that follows, not be skipped.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    @Test
    public void logOutGoesBackToLogin() throws Exception {
        DriverMineFragment mine = mine();
        tap(mine.getView().findViewById(R.id.tv_logout));
        // The confirm must start DrLoginActivity with FLAG_ACTIVITY_CLEAR_TASK, reset the driver
        // id to 0 and finish the home.
        tap(mine.logoutDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = LoginSteps.next(home);
        assertEquals(DrLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0, SessionManager.getInstance(home).getDriverId());
        assertTrue(home.isFinishing());
    }
}
