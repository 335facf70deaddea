/*
 * Tests the patient's medical record screen after a full SMS login. It waits for the stored record
 * (blood type A, height 162.0, an allergy) to load, picks a new blood type through the number
 * picker, and saves twice. After the first save, with height ".", the stored height is still
 * 162.0. The second save stores 163.5, turns an empty weight into 0 and keeps the untouched
 * medical condition.
 */
package cn.com.zenvifen.e120.pt.activity;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.PatientLogin;
import cn.com.zenvifen.e120.host.ServerRule;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PtMedicalSituationActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void loadsPicksABloodTypeAndSaves() throws Exception {
        PatientLogin.logIn(rule);
        PtMedicalSituationActivity medical = LoginSteps.start(PtMedicalSituationActivity.class, null);
        ServerRule.idleUntil(() -> medical.tvBloodType.length() > 0);
        assertEquals("A", medical.tvBloodType.getText().toString());
        assertEquals("162.0", medical.etHeight.getText().toString());
        assertEquals("青霉素", medical.etAnaphylaxis.getText().toString());
        tap(medical.findViewById(R.id.rl_blood_type));
        // Picker row 2 is the AB type, as the next assert shows.
        PatientLogin.pick(2);
        assertEquals("AB型", medical.tvBloodType.getText().toString());
        medical.etHeight.setText(".");
        LoginSteps.click(medical, R.id.btn_sure);
        // A lone "." is not stored as a height; the stored value stays 162.0.
        assertEquals(162.0, rule.server.store.helper(4001).get("height").getAsDouble(), 0);
        medical.etHeight.setText("163.5");
        medical.etWeight.setText("");
        LoginSteps.click(medical, R.id.btn_sure);
        JsonObject stored = rule.server.store.helper(4001);
        assertEquals("AB型", stored.get("bloodType").getAsString());
        assertEquals(163.5, stored.get("height").getAsDouble(), 0);
        // An empty weight field is stored as 0.
        assertEquals(0, stored.get("weight").getAsDouble(), 0);
        assertEquals("高血压", stored.get("medicalCondition").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
