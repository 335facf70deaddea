/*
 * Robolectric tests of the driver's clock-on screen, where the driver chooses on or off duty and,
 * when on duty, a duty type, a car type and a plate. open() logs in as driver01, builds the screen
 * and waits for the car types and default type to load. pick() drives the wheel dialog that a row
 * opens. The results are read back from the server store's person 3001 and, for off duty, from the
 * session as well. The last test builds the screen with the server stopped to check the refusal
 * when nothing has loaded.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.app.Activity;
import android.widget.NumberPicker;

import app.session2.SessionManager;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriverClockOnActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private DriverClockOnActivity open() throws Exception {
        // Login must reach DriverMainActivity first so the screen's loads run with a driver
        // session.
        assertEquals(DriverMainActivity.class.getName(), LoginSteps.logIn("driver01").getComponent().getClassName());
        DriverClockOnActivity screen = Robolectric.setupActivity(DriverClockOnActivity.class);
        // Both the car-type data and a non-empty type text are needed before picks are possible.
        ServerRule.idleUntil(() -> screen.carTypeData != null && screen.tvOnlineType.length() > 0);
        return screen;
    }

    /** Taps the row and picks the item in the wheel it opens. */
    private void pick(DriverClockOnActivity screen, int row, String item) {
        LoginSteps.tap(screen.findViewById(row));
        NumberPicker wheel = screen.dialogHelper.npDialogHolder.npView;
        // The value is an index into the displayed values; the item is found by its text.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        LoginSteps.tap(screen.dialogHelper.dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void onDutyWithThePickedTypeCarAndPlate() throws Exception {
        DriverClockOnActivity screen = open();
        assertEquals("院前急救", screen.tvOnlineType.getText().toString());
        assertEquals("浙A12001", screen.tvCarPlate.getText().toString());
        // Picking 普通型救护车 resets the plate to 无, so the first submit gets the plate toast and the
        // screen stays open.
        pick(screen, R.id.ll_online_type, "转运");
        pick(screen, R.id.ll_car_type, "普通型救护车");
        assertEquals("无", screen.tvCarPlate.getText().toString());
        LoginSteps.tap(screen.findViewById(R.id.btn_sure));
        assertEquals("请选择车牌号", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        pick(screen, R.id.ll_car_plate, "浙A12002");
        LoginSteps.tap(screen.findViewById(R.id.btn_sure));
        // On success the screen finishes with RESULT_OK; the store then shows dutyStatus 1,
        // dutyType 2 for 转运 and ambulanceId 302 for 浙A12002.
        ServerRule.idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject driver = rule.server.store.person(3001);
        assertEquals(1, driver.get("dutyStatus").getAsInt());
        assertEquals(2, driver.get("dutyType").getAsInt());
        assertEquals(302, driver.get("ambulanceId").getAsInt());
    }

    @Test
    public void offDuty() throws Exception {
        DriverClockOnActivity screen = open();
        // Off duty hides the car row and needs no picks; dutyStatus 2 must reach both the store
        // and the session.
        LoginSteps.tap(screen.findViewById(R.id.rb_offline));
        assertFalse(screen.llBindCar.isShown());
        LoginSteps.tap(screen.findViewById(R.id.btn_sure));
        ServerRule.idleUntil(screen::isFinishing);
        assertEquals(2, rule.server.store.person(3001).get("dutyStatus").getAsInt());
        assertEquals(2, SessionManager.getInstance(screen).getDutyStatus());
    }

    @Test
    public void onDutyWithNothingLoadedAsksForTheDutyType() throws Exception {
        // No login and a stopped server make every load fail; the wait is for the toast those
        // failures show.
        rule.server.stop();
        DriverClockOnActivity screen = Robolectric.setupActivity(DriverClockOnActivity.class);
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null); // the failed loads' messages
        LoginSteps.tap(screen.findViewById(R.id.rb_online));
        // On duty shows the car row, but with no type loaded the submit is refused with the
        // duty-type toast.
        assertTrue(screen.llBindCar.isShown());
        LoginSteps.tap(screen.findViewById(R.id.btn_sure));
        assertEquals("请选择当前上班类型", ShadowToast.getTextOfLatestToast());
    }
}
