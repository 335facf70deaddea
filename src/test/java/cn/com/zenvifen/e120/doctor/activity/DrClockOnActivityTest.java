/*
 * Tests clocking on and off duty. open logs in doctor01, starts DrClockOnActivity, and waits until
 * the online button is checked and the progress dialog has closed after loading. The type and
 * ambulance pickers are driven through dialogHelper's number picker, and confirm presses the sure
 * button and waits for the server call to end. Each test then reads the doctor record in the
 * server store, the session or the result code to see what was sent. The last two tests change
 * rescue or duty type data in the store before opening, to reach the refusal paths.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.session.SessionPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrClockOnActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The first entry of the store's doctors list, read after each call to see which fields were
     * written.
     */
    private JsonObject doctor() {
        return rule.server.store.list("doctors").get(0).getAsJsonObject();
    }

    private DrClockOnActivity open() throws InterruptedException {
        LoginSteps.doctor("doctor01");
        DrClockOnActivity screen = Robolectric.buildActivity(DrClockOnActivity.class).setup().get();
        // Both conditions together mark the end of the initial load.
        ServerRule.idleUntil(() -> screen.rbOnline.isChecked() && !screen.progressDialog.isShowing());
        return screen;
    }

    /** Taps a bound view once the previous tap's debounce has passed. */
    private static void tap(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Chooses an entry of the open number picker and confirms it. */
    private static void pick(DrClockOnActivity screen, int index) {
        // index is the picker position of a displayed value. The sure button applies it to the
        // screen.
        screen.dialogHelper.npDialogHolder.npView.setValue(index);
        screen.dialogHelper.dialog.findViewById(R.id.tv_sure).performClick();
    }

    private static void confirm(DrClockOnActivity screen) throws InterruptedException {
        tap(screen, R.id.btn_sure);
        ServerRule.idleUntil(() -> !screen.progressDialog.isShowing());
    }

    @Test
    public void onDutyWithTheTypeAndAmbulanceChosenInThePickers() throws Exception {
        DrClockOnActivity screen = open();
        assertEquals("院前急救", screen.tvOnlineType.getText().toString());
        tap(screen, R.id.ll_online_type);
        pick(screen, 1);
        assertEquals("转运", screen.tvOnlineType.getText().toString());
        tap(screen, R.id.ll_car_plate);
        // The ambulance picker opens only after the list arrives from the server, so the test
        // waits for both.
        ServerRule.idleUntil(() -> screen.dialogHelper.dialog.isShowing() && screen.ambulanceList.size() > 0);
        // Entry 0 means no car is bound, so index 2 picks the second plate.
        assertArrayEquals(new String[] {"不绑定车辆", "浙A12001", "浙A12002"},
                screen.dialogHelper.npDialogHolder.npView.getDisplayedValues());
        pick(screen, 2);
        assertEquals("浙A12002", screen.tvCarPlate.getText().toString());
        confirm(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The test expects dutyType 2 for picker entry 1, and ambulanceId 302 for the second
        // plate.
        assertEquals(2, doctor().get("dutyType").getAsInt());
        assertEquals(302, doctor().get("ambulanceId").getAsInt());
    }

    @Test
    public void dutyInfoFetchStoresTheBoundAmbulance() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(open());
        // The load stores the bound ambulance 301 and its plate in the default preferences.
        assertEquals(301, prefs.getLong("ambulanceId", 0));
        assertEquals("浙A12001", prefs.getString("license_plate", ""));
    }

    @Test
    public void offDutyIsStoredOnServerAndInTheSession() throws Exception {
        DrClockOnActivity screen = open();
        screen.rbOffline.performClick();
        confirm(screen);
        // Off duty is stored as dutyStatus 2, both on the server and in SessionPrefs.
        assertEquals(2, doctor().get("dutyStatus").getAsInt());
        assertEquals(2, SessionPrefs.getInstance(screen).getDutyStatus());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void offDutyIsRefusedWhileARescueRuns() throws Exception {
        // Rescue 1001 in status 6 with docConfirmStatus 1 counts as running, so off duty is
        // refused and dutyStatus stays at 1.
        rule.server.store.rescue(1001).addProperty("rescueStatus", 6);
        rule.server.store.rescue(1001).addProperty("docConfirmStatus", 1);
        DrClockOnActivity screen = open();
        screen.rbOffline.performClick();
        confirm(screen);
        assertEquals("您有正在进行的急救任务，不能下班", ShadowToast.getTextOfLatestToast());
        assertEquals(1, doctor().get("dutyStatus").getAsInt());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void onDutyWithNoTypeChosenIsRefusedBeforeTheServer() throws Exception {
        JsonArray types = rule.server.store.list("dutyTypes");
        // Empties the duty types so no type can be chosen. The check runs before any request, so
        // no progress dialog shows.
        while (types.size() > 0) {
            types.remove(0);
        }
        DrClockOnActivity screen = open();
        tap(screen, R.id.btn_sure);
        assertEquals("请选择当前上班类型", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
