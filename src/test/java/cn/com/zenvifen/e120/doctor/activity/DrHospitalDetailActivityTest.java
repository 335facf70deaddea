/*
 * Tests the hospital detail screen, reached from the hospital choice. open sets rescue 1001's
 * status, logs in and fetches the rescue id into the shared view model. It then grants location,
 * storage and phone permissions, waits for three hospitals and clicks the first row to get the
 * detail intent. sendAndWait presses the send button, then waits until the screen finishes and
 * starts DrMainActivity with FLAG_ACTIVITY_CLEAR_TOP. The tests check the dial intent, and for
 * statuses 6 and 8 the button label and what the server stored for rescue 1001.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import app.util.AppHelper;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrHospitalDetailActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** The first hospital of the choice opened for the current rescue 1001 in this status. */
    private DrHospitalDetailActivity open(int rescueStatus) throws InterruptedException {
        JsonObject rescue = rule.server.store.rescue(1001);
        rescue.addProperty("rescueStatus", rescueStatus);
        rescue.addProperty("docConfirmStatus", 1);
        LoginSteps.doctor("doctor01");
        // blockingFirst waits until the rescue id has been fetched, so it is in place before the
        // choice screen starts.
        AppHelper.rescueViewModel(RuntimeEnvironment.getApplication()).fetchRescueId().blockingFirst();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrSelectHospitalActivity.class)
                .putExtra("rescueStatus", rescueStatus);
        DrSelectHospitalActivity choice = Robolectric.buildActivity(DrSelectHospitalActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> choice.filteredHospitals.size() == 3);
        choice.rvHospital.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(choice).getNextStartedActivity();
        return Robolectric.buildActivity(DrHospitalDetailActivity.class, detail).setup().get();
    }

    private static void sendAndWait(DrHospitalDetailActivity screen) throws InterruptedException {
        // Idles first so the detail screen's pending work has run before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        screen.btnSendHospital.performClick();
        ServerRule.idleUntil(screen::isFinishing);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(DrMainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is tested with a bit mask because other flags may also be set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void callDialsTheHospital() throws Exception {
        DrHospitalDetailActivity screen = open(6);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_contact_hospital).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is tel: followed by the loaded hospital's phone.
        assertEquals("tel:" + screen.hospitalModel.hosPhone, dial.getDataString());
    }

    @Test
    public void patientInCarSendsThePatientToThisHospital() throws Exception {
        DrHospitalDetailActivity screen = open(6);
        assertEquals("患者已上车", screen.btnSendHospital.getText().toString());
        sendAndWait(screen);
        assertEquals(screen.hospitalModel.hosId, rule.server.store.rescue(1001).get("rescueHosId").getAsLong());
        // In status 6 the send puts this hospital on the rescue and moves the rescue to status 7.
        assertEquals(7, rule.server.store.rescue(1001).get("rescueStatus").getAsInt());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeMovesTheRescueToThisHospital() throws Exception {
        // rescueHosId is reset to 0, so a match after the change shows the new id was written.
        rule.server.store.rescue(1001).addProperty("rescueHosId", 0);
        DrHospitalDetailActivity screen = open(8);
        assertEquals("确定更换", screen.btnSendHospital.getText().toString());
        sendAndWait(screen);
        assertEquals(screen.hospitalModel.hosId, rule.server.store.rescue(1001).get("rescueHosId").getAsLong());
        // A change in status 8 updates only the hospital and leaves the status unchanged.
        assertEquals(8, rule.server.store.rescue(1001).get("rescueStatus").getAsInt());
    }
}
