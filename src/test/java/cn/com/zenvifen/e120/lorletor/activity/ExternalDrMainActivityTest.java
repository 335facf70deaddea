/*
 * Robolectric tests for the external doctor's main screen. Before each test the doctor "extdoc01"
 * logs in through LoginSteps, a second ExternalDrMainActivity is started under a controller, and
 * the test waits until both the activity's doctorInfo and the current-rescue card's rescueInfo
 * have loaded from the server that ServerRule runs. Tests read the tab on show, tap the toolbar
 * and tab buttons, or change rescue 1002's rescueStatus in the server's store. A resume or a push
 * then shows, through the card's status text, whether the screen read the rescue again.
 */
package cn.com.zenvifen.e120.lorletor.activity;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;

import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.NoticeFragment;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.lorletor.fragment.ExternalDrCurrentRescueFragment;

import com.igexin.sdk.PushConsts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExternalDrMainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private ActivityController<ExternalDrMainActivity> controller;

    @Before
    public void logIn() throws Exception {
        // The login must land on this activity's class. The test then starts its own instance
        // through a controller so that later tests can pause and resume it.
        assertEquals(ExternalDrMainActivity.class.getName(), LoginSteps.logIn("extdoc01").getComponent().getClassName());
        controller = LoginSteps.startController(ExternalDrMainActivity.class, null);
        // Both the screen and its card read the current rescue once.
        ServerRule.idleUntil(() -> controller.get().doctorInfo != null && card().rescueInfo != null);
    }

    /** The tab on show (the navigator hides the others). */
    private Fragment tab() {
        // homeFragment's child manager holds every tab. The first fragment that is not hidden is
        // returned, or null if all of them are hidden.
        for (Fragment f : controller.get().homeFragment.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private ExternalDrCurrentRescueFragment card() {
        // The cast only holds while the current-rescue tab is on show. After a tab switch it
        // throws.
        return (ExternalDrCurrentRescueFragment) tab();
    }

    private String status() {
        return card().tvRescueStatus.getText().toString();
    }

    private void setStatus(int status) {
        // This changes only the stored rescue. The card shows the new value only after it reads
        // rescue 1002 again.
        rule.server.store.rescue(1002).addProperty("rescueStatus", status);
    }

    @Test
    public void cardShowsTheCurrentRescueAndItsStatus() throws InterruptedException {
        ExternalDrCurrentRescueFragment card = card();
        // The test waits for the history count text before it checks the card's other fields.
        ServerRule.idleUntil(() -> "最近1条急救历史".equals(card.tvCaseHistoryNum.getText().toString()));
        assertEquals("当前状态：到达现场", status());
        assertEquals("刘奶奶", card.tvPtName.getText().toString());
        assertEquals("跌倒后右髋疼痛", card.tvCallReason.getText().toString());
        assertEquals("凤起路50号", card.tvPickUpAddress.getText().toString());
        assertEquals("最近1条急救历史", card.tvCaseHistoryNum.getText().toString());
    }

    @Test
    public void toolbarActionOpensClockOn() {
        TextView action = card().toolbar.getTv_Right();
        assertTrue(action.isShown() && action.length() > 0);
        LoginSteps.tap(action);
        // The shadow records the intent the tap started, so the check needs no real navigation.
        assertEquals(DrClockOnActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchTheScreenAndTheCheckedButton() {
        ExternalDrMainActivity home = controller.get();
        LoginSteps.tap(home.findViewById(R.id.ll_notice));
        assertTrue(tab() instanceof NoticeFragment);
        assertTrue(home.rbNotice.isChecked());
        assertFalse(home.rbCurrentTask.isChecked());
        // lastClickTime is zeroed between the two tab taps. Keep this when adding taps in quick
        // succession on this screen.
        home.lastClickTime = 0;
        LoginSteps.tap(home.findViewById(R.id.ll_mine));
        assertTrue(tab() instanceof MineFragment);
        assertTrue(home.rbMine.isChecked());
    }

    @Test
    public void resumeRereadsTheRescue() throws Exception {
        // The stored status becomes 8. The card's text only changes if resume makes the screen
        // fetch the rescue again.
        setStatus(8);
        // Pausing and then resuming is the only trigger here; there is no push and no clock move.
        controller.pause().resume();
        ServerRule.idleUntil(() -> status().equals("当前状态：患者上车"));
        assertEquals("当前状态：患者上车", status());
    }

    @Test
    public void pushForThisDoctorRereadsTheRescue() throws Exception {
        setStatus(9);
        // A GeTui message-data broadcast naming rescue 1002, status 9 and docId 2002. After it,
        // the card must show the status it fetches from the store, not one read from the push.
        LoginSteps.getui(PushConsts.GET_MSG_DATA, "{\"type\":\"DOCTOR_PUBLISH\",\"message\":\"到达目的地\","
                + "\"rescueId\":1002,\"rescueStatus\":9,\"docId\":2002}");
        ServerRule.idleUntil(() -> status().equals("当前状态：到达目的地"));
        assertEquals("当前状态：到达目的地", status());
    }
}
