/*
 * Runs the patient profile screen against the test server. open logs in and waits for the name to
 * load. edit walks the edit round trip: it takes the intent started for a result, builds
 * PtTextEditActivity from it, types, confirms through the menu, and hands the result back to the
 * profile screen only when the edit screen finished. The tests check that edits and the sex choice
 * reach helper 4001 in the store, that logout clears the stored helper id and returns home, and
 * that the edit screen enforces its input limits.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import app.rescue.prefs.RescuePrefs;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtUserInfoActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private PtUserInfoActivity open() throws Exception {
        PatientLogin.logIn(rule);
        PtUserInfoActivity info = LoginSteps.start(PtUserInfoActivity.class, null);
        // The name view stays empty until the profile request returns, so a non-empty name shows
        // loading has finished.
        ServerRule.idleUntil(() -> info.tvName.length() > 0);
        return info;
    }

    /** Opens the text edit for the row, types the text and confirms; returns the edit screen. */
    private static PtTextEditActivity edit(PtUserInfoActivity info, int row, String text) {
        tap(info.findViewById(row));
        // The row opens the edit screen for a result. The same request intent is used to build the
        // screen and, later, to deliver its result.
        Intent request = shadowOf(info).getNextStartedActivityForResult().intent;
        PtTextEditActivity edit = LoginSteps.start(PtTextEditActivity.class, request);
        edit.etContent.setText(text);
        shadowOf(edit).clickMenuItem(R.id.action_sure);
        // Robolectric does not route results between activities, so the result is passed back by
        // hand. A refused edit leaves the edit screen open and the profile screen gets nothing.
        if (edit.isFinishing()) {
            shadowOf(info).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
        return edit;
    }

    @Test
    public void eachEditReachesTheServersProfile() throws Exception {
        PtUserInfoActivity info = open();
        assertEquals("陈女士", info.tvName.getText().toString());
        assertEquals(PatientLogin.PHONE, info.tvPhone.getText().toString());
        // The waits below read this object again and again, so they rely on the server updating
        // helper 4001 in place.
        JsonObject stored = rule.server.store.helper(4001);
        edit(info, R.id.rl_name, "陈小红");
        ServerRule.idleUntil(() -> stored.get("realName").getAsString().equals("陈小红"));
        edit(info, R.id.rl_idcard, "33010219900101123X");
        ServerRule.idleUntil(() -> stored.get("idCard").getAsString().equals("33010219900101123X"));
        edit(info, R.id.rl_home_address, "西湖区文三路200号");
        ServerRule.idleUntil(() -> stored.get("address").getAsString().equals("西湖区文三路200号"));
        tap(info.findViewById(R.id.rl_sex));
        // The sex choice comes from a list inside a dialog, not from the text edit screen.
        RecyclerView choices = (RecyclerView) LoginSteps.inDialog(R.id.rv_bottom_choose);
        // Row 0 is stored as sex 1 and shown as the text asserted below.
        tap(choices.getChildAt(0)); // 男
        ServerRule.idleUntil(() -> stored.get("sex").getAsInt() == 1);
        assertEquals("男", info.tvSex.getText().toString());
        assertEquals("陈小红", stored.get("realName").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutClearsTheSessionAndGoesHome() throws Exception {
        PtUserInfoActivity info = open();
        tap(info.findViewById(R.id.btn_logout));
        Intent home = LoginSteps.next(info);
        assertEquals(PtHomeActivity.class.getName(), home.getComponent().getClassName());
        // Checks the FLAG_ACTIVITY_CLEAR_TOP bit with a mask, because other flags may be set as
        // well.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(info.isFinishing());
        // A stored helper id of 0 is what the test takes as the session being cleared.
        assertEquals(0, RescuePrefs.getInstance(info).getHelperId());
    }

    @Test
    public void textEditRefusesEmptyTextAndCutsOverlongOrForeignInput() throws Exception {
        PtUserInfoActivity info = open();
        // With empty text the confirm shows this toast and the screen stays open, so edit passes
        // no result back.
        PtTextEditActivity name = edit(info, R.id.rl_name, "");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(!name.isFinishing());
        PtTextEditActivity idCard = edit(info, R.id.rl_idcard, "");
        // The letter is dropped from the appended text, leaving the six digits "330102".
        idCard.etContent.getText().append("3301a02");
        assertEquals("330102", idCard.etContent.getText().toString());
        // After the 6 digits already present, appending 14 characters would make 20. Only 18 are
        // kept, and the trailing X survives.
        idCard.etContent.getText().append("19900101123X99");
        assertEquals("33010219900101123X", idCard.etContent.getText().toString());
        // Builds 210 copies of one character. The field keeps 200, and the confirm still succeeds
        // with RESULT_OK.
        String longAddress = new String(new char[210]).replace('\0', '路');
        PtTextEditActivity address = edit(info, R.id.rl_home_address, longAddress);
        assertEquals(200, address.etContent.length());
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
    }
}
