/*
 * Tests the settings screen's push test and its notification setting action. open starts
 * SettingActivity through LoginSteps with a phone extra. settingsFromDialog taps the notice
 * setting row, checks the dialog message, presses the positive button and returns the next intent
 * the screen started. The two notification tests differ only in whether the shadow
 * NotificationManager reports notifications enabled, and so in which system settings intent
 * follows.
 */
package cn.com.zenvifen.e120.common.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import app.push.PushHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Every test opens the screen this way, passing the account phone as the phone extra.
     */
    private static SettingActivity open() {
        return LoginSteps.start(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("phone", "13800000001"));
    }

    @Test
    public void pushTestIsSentToTheLoggedInDoctor() throws Exception {
        // The push test is sent as the logged-in doctor, so the login happens before the screen is
        // opened.
        LoginSteps.logIn("doctor01");
        LoginSteps.click(open(), R.id.tv_push_test);
        assertEquals("测试消息已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticeSettingWithNotificationsOnLeadsToTheSoundOnlyWithVendorPush() {
        SettingActivity setting = open();
        // With notifications enabled and no brandCode set, the test expects this first tap to give
        // only a toast. The dialog path is tried after brandCode is assigned.
        tap(setting.findViewById(R.id.tv_notice_setting));
        assertEquals(setting.getString(R.string.not_support_set_app_notice_sound), ShadowToast.getTextOfLatestToast());
        PushHelper.getInstance().brandCode = "VV_7f3a";
        Intent next = settingsFromDialog(setting, R.string.tip_to_system_notice_setting);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        assertEquals(setting.getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void noticeSettingWithNotificationsOffLeadsToTheAppDetails() {
        SettingActivity setting = open();
        // Turning notifications off changes both the dialog message and the target, which becomes
        // the app details page.
        shadowOf((NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Intent next = settingsFromDialog(setting, R.string.to_system_app_setting_open_notice_per);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + setting.getPackageName(), next.getDataString());
    }

    /**
     * message is the string resource the dialog must show. The method returns the intent started
     * after the positive button is tapped.
     */
    private static Intent settingsFromDialog(SettingActivity setting, int message) {
        tap(setting.findViewById(R.id.tv_notice_setting));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(setting.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return LoginSteps.next(setting);
    }
}
