/*
 * Tests the driver home's handling of a waiting rescue. logIn() logs in as driver01, starts
 * DriverMainActivity as the task's top and waits for the new-order dialog. Each test then accepts
 * or refuses the order and checks rescue 1001 in the server's store. Accepting must fill the
 * current-rescue card with the patient, reason and doctor. Refusing goes through a second confirm
 * dialog before it is sent.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DriverMainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();
    private DriverMainActivity home;

    /** Rescue 1001 waits for driver01: the new-order dialog comes up on the home screen. */
    @Before
    public void logIn() throws Exception {
        assertEquals(DriverMainActivity.class.getName(), LoginSteps.logIn("driver01").getComponent().getClassName());
        home = LoginSteps.startController(DriverMainActivity.class, null).get();
        ServerRule.idleUntil(() -> home.dialog != null && home.dialog.isShowing());
    }

    /**
     * Read from the store on each call so the wait conditions see the server's change.
     */
    private int driverConfirmStatus() {
        return rule.server.store.rescue(1001).get("driverConfirmStatus").getAsInt();
    }

    @Test
    public void acceptedOrderShowsOnTheCard() throws Exception {
        assertTrue(home.dialog.findViewById(R.id.tv_symptom).isShown());
        LoginSteps.tap(home.dialog.findViewById(R.id.btn_agree));
        // driverConfirmStatus 1 shows the accept reached the server.
        ServerRule.idleUntil(() -> driverConfirmStatus() == 1);
        // The card is the first child fragment of homeFragment; its texts are read only once
        // rlRescueInfo shows.
        DriverCurrentRescueFragment card = (DriverCurrentRescueFragment) home.homeFragment.getChildFragmentManager().getFragments().get(0);
        ServerRule.idleUntil(() -> card.rlRescueInfo.isShown());
        assertEquals("已接受任务", ShadowToast.getTextOfLatestToast());
        assertEquals("王先生", card.tvPtName.getText().toString());
        assertEquals("胸痛30分钟", card.tvCallReason.getText().toString());
        assertEquals("李医生", card.tvAssignmentTo.getText().toString());
    }

    @Test
    public void refusalIsAskedAgainThenSent() throws Exception {
        LoginSteps.tap(home.dialog.findViewById(R.id.btn_not_agree));
        // The confirm replaces home.dialog, so the field is read after the tap.
        AlertDialog confirm = home.dialog;
        assertEquals("确认不接单？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        LoginSteps.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // After confirming, driverConfirmStatus must be 2 and rescueStatus 3; the toast is waited
        // for on its own, apart from the store change.
        ServerRule.idleUntil(() -> driverConfirmStatus() == 2);
        assertEquals(3, rule.server.store.rescue(1001).get("rescueStatus").getAsInt());
        ServerRule.idleUntil(() -> "已拒绝任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已拒绝任务", ShadowToast.getTextOfLatestToast());
    }
}
