/*
 * Robolectric tests of how GeTui callbacks, fed through LoginSteps.getui with a PushConsts code,
 * change the app. A client id must reach the next login, and message data built by message() must
 * refresh the open doctor home, be kept for a later dialog, or be dropped. Tests edit the rescue
 * store of rule.server before a push and read results from screens, SessionPrefs and the shadow
 * NotificationManager.
 */
package cn.com.zenvifen.e120.sdk.push.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.session.SessionPrefs;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import com.igexin.sdk.PushConsts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class E120GTIntentServiceTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Every notification posted so far, as recorded by Robolectric's shadow of the system
     * NotificationManager.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Type and text are pasted in without escaping, so they must hold no quotes, and more must be
     * empty or start with a comma; e.g. message("T", "x", ",\"docId\":1") gives
     * {"type":"T","message":"x","rescueId":1001,"docId":1}.
     */
    private static String message(String type, String text, String more) {
        return "{\"type\":\"" + type + "\",\"message\":\"" + text + "\",\"rescueId\":1001" + more + "}";
    }

    @Test
    public void clientIdReachesTheNextLogin() throws Exception {
        DrLoginActivity login = Robolectric.setupActivity(DrLoginActivity.class);
        // The client id is delivered before the login button is tapped, so the login request can
        // carry it only if the app kept it.
        LoginSteps.getui(PushConsts.GET_CLIENTID, "cid-from-getui");
        login.etAccount.setText("doctor01");
        login.etPsw.setText("a123456");
        LoginSteps.tap(login.findViewById(R.id.btn_login));
        ServerRule.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(rule.server.loggedInWith("cid-from-getui"));
    }

    @Test
    public void newRescueRefreshesTheOpenDoctorHomeAndPostsItsNotice() throws Exception {
        // The doctor is on rescue 1003 when 1001 is dispatched to him.
        rule.server.store.rescue(1001).addProperty("docId", 0);
        rule.server.store.rescue(1003).addProperty("docId", 2001);
        LoginSteps.logIn("doctor01").getComponent().getClassName();
        DrMainActivity home = LoginSteps.startController(DrMainActivity.class, null).get();
        ServerRule.idleUntil(() -> home.rescueOrder != null);
        // No dialog may be showing yet, so the one awaited below can only come from the push.
        assertFalse(home.dialog != null && home.dialog.isShowing());
        // Rescue 1001 gets docId 2001 on the server only now, just before the push that announces
        // it.
        rule.server.store.rescue(1001).addProperty("docId", 2001);
        LoginSteps.getui(PushConsts.GET_MSG_DATA, message("DOCTOR_PUBLISH", "您有新的急救任务",
                ",\"rescueStatus\":2,\"docId\":2001"));
        ServerRule.idleUntil(() -> home.dialog != null && home.dialog.isShowing());
        assertTrue(home.dialog.findViewById(R.id.btn_agree).isShown());
        assertEquals("new_task_notice", notifications().get(0).getChannelId());
        assertEquals("您有新的急救任务", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void locationUpdateIsKeptForTheIKnowItDialog() {
        LoginSteps.getui(PushConsts.GET_MSG_DATA, message("UPDATE_RESCUE_LOCATION", "患者位置已更新",
                ",\"rescueStatus\":5,\"docId\":2001"));
        assertEquals("患者位置已更新", SessionPrefs.getInstance(app).getPushRescueInfo(1001));
        assertEquals("default_notice", notifications().get(0).getChannelId());
    }

    @Test
    public void messageMissingAFieldIsDropped() {
        LoginSteps.getui(PushConsts.GET_MSG_DATA, message("UPDATE_RESCUE_LOCATION", "患者位置已更新",
                ",\"rescueStatus\":5"));
        assertEquals("", SessionPrefs.getInstance(app).getPushRescueInfo(1001));
        assertTrue(notifications().isEmpty());
    }
}
