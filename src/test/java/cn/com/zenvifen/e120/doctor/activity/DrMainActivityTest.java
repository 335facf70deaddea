/*
 * Robolectric tests for the doctor's home screen, built after a doctor01 session with rescue 1001
 * in the server store. Each test edits that rescue's JSON before opening the screen, which selects
 * the prompt the home shows. It may be the new-rescue dialog, a stored push message or the
 * ambulance-arrived dialog. The helpers below wait for the rescue to load and the progress dialog
 * to close, and they press dialog buttons. Tests then assert on the server store, toasts, checked
 * tabs or the next started activity.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import com.google.gson.JsonObject;

import app.session.SessionPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrMainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final JsonObject rescue() {
        // Returns the live store object, so addProperty here changes what the server will report.
        return rule.server.store.rescue(1001);
    }

    /** The doctor's home once the current rescue has been read and its prompt chosen. */
    private DrMainActivity open() throws InterruptedException {
        LoginSteps.doctor("doctor01");
        // Puts DrMainActivity on top as the current screen, then builds it fully and waits until
        // rescueOrder is loaded and no progress dialog remains.
        LoginSteps.onTop(DrMainActivity.class);
        DrMainActivity home = Robolectric.buildActivity(DrMainActivity.class).setup().get();
        ServerRule.idleUntil(() -> home.rescueOrder != null && !home.progressDialog.isShowing());
        return home;
    }

    private static Fragment shown(DrMainActivity home) {
        // The visible tab is the only child fragment of homeFragment that is not hidden. The
        // result is null if all are hidden.
        for (Fragment tab : home.homeFragment.getChildFragmentManager().getFragments()) {
            if (!tab.isHidden()) {
                return tab;
            }
        }
        return null;
    }

    private static void tapTab(DrMainActivity home, int id) throws InterruptedException {
        // Waits just over half a second of real time before the click and drains the main looper
        // on both sides. This lets the tab switch finish before the asserts run.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(DrMainActivity home) {
        // Reads the message text of whichever AlertDialog the home currently holds in its dialog
        // field.
        return ((TextView) home.dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(int button, DrMainActivity home) throws InterruptedException {
        // After the click, waits until any request the button started has finished and its
        // progress dialog has closed.
        home.dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ServerRule.idleUntil(() -> !home.progressDialog.isShowing());
    }

    @Test
    public void tabsSwitchTheShownFragmentAndTheCheckedButton() throws Exception {
        // docConfirmStatus 1 marks the rescue as already accepted, so no new-rescue prompt covers
        // the tabs.
        rescue().addProperty("docConfirmStatus", 1);
        DrMainActivity home = open();
        tapTab(home, R.id.ll_notice);
        assertTrue(shown(home) instanceof NoticeFragment);
        assertTrue(home.rbNotice.isChecked());
        assertFalse(home.rbCurrentTask.isChecked());
        tapTab(home, R.id.ll_mine);
        assertTrue(shown(home) instanceof MineFragment);
        assertTrue(home.rbMine.isChecked());
    }

    @Test
    public void newRescueAcceptedReachesTheServer() throws Exception {
        DrMainActivity home = open();
        // With docConfirmStatus left unset by the test, the home shows the new-rescue dialog.
        assertTrue(home.customerDialogHelper.dialog.isShowing());
        home.customerDialogHelper.dialog.findViewById(R.id.btn_agree).performClick();
        // Waits for both the server's status change and the closing of the progress dialog before
        // asserting.
        ServerRule.idleUntil(() -> rescue().get("docConfirmStatus").getAsInt() == 1 && !home.progressDialog.isShowing());
        assertEquals(1, rescue().get("docConfirmStatus").getAsInt());
        assertEquals("已接受任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newRescueRefusedAfterItsConfirm() throws Exception {
        DrMainActivity home = open();
        // Refusing first asks for confirmation. Confirming sets docConfirmStatus to 2 and
        // rescueStatus to 3 on the server.
        home.customerDialogHelper.dialog.findViewById(R.id.btn_not_agree).performClick();
        assertEquals("确认不接单？", message(home));
        press(DialogInterface.BUTTON_POSITIVE, home);
        assertEquals(2, rescue().get("docConfirmStatus").getAsInt());
        assertEquals(3, rescue().get("rescueStatus").getAsInt());
    }

    @Test
    public void refuseCancelledBringsTheNewRescueBack() throws Exception {
        DrMainActivity home = open();
        home.customerDialogHelper.dialog.findViewById(R.id.btn_not_agree).performClick();
        // Cancelling the confirmation reopens the new-rescue dialog, and docConfirmStatus stays at
        // 0.
        press(DialogInterface.BUTTON_NEGATIVE, home);
        assertTrue(home.customerDialogHelper.dialog.isShowing());
        assertEquals(0, rescue().get("docConfirmStatus").getAsInt());
    }

    @Test
    public void storedPushMessageIsShownUntilAcknowledged() throws Exception {
        // With status 5 accepted and a push message stored for rescue 1001, the home shows that
        // message. Acknowledging it clears the stored text to an empty string.
        rescue().addProperty("rescueStatus", 5);
        rescue().addProperty("docConfirmStatus", 1);
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).setPushRescue(1001, "患者位置已更新");
        DrMainActivity home = open();
        assertEquals("患者位置已更新", message(home));
        press(DialogInterface.BUTTON_POSITIVE, home);
        assertEquals("", SessionPrefs.getInstance(home).getPushRescueInfo(1001));
    }

    private DrMainActivity arrived() throws InterruptedException {
        // Status 6 with the rescue accepted makes the home open the ambulance-arrived dialog.
        rescue().addProperty("rescueStatus", 6);
        rescue().addProperty("docConfirmStatus", 1);
        DrMainActivity home = open();
        assertEquals("救护车已到达患者现场，请尽快进行急救", message(home));
        return home;
    }

    @Test
    public void ambulanceArrivedSelectHospital() throws Exception {
        DrMainActivity home = arrived();
        // The positive button leads to hospital selection.
        press(DialogInterface.BUTTON_POSITIVE, home);
        assertEquals(DrSelectHospitalActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ambulanceArrivedFinishAndLeave() throws Exception {
        DrMainActivity home = arrived();
        // The negative button leads to the arrive-at-rescue-point screen.
        press(DialogInterface.BUTTON_NEGATIVE, home);
        assertEquals(DrArriveRescuePointActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstBackOnlyWarnsThatTheNextOneLeaves() throws Exception {
        rescue().addProperty("docConfirmStatus", 1);
        DrMainActivity home = open();
        // The first back press only toasts, keeps the activity open and records its time in
        // lastBackPressTime.
        home.onBackPressed();
        assertEquals("再按一次退出120急救", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        assertTrue(home.lastBackPressTime > 0);
    }
}
