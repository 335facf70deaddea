/*
 * Tests matching a case by call code. typed() stores the patient session, builds
 * PtInputCallCodeActivity, feeds the code one character per setText into the code view, and taps
 * enter. helperOf1003 reads which helper rescue 1003 belongs to in the server store. The full code
 * "888888" must set it to the patient and finish with RESULT_OK, while the three-digit "888" must
 * leave it at 0 with a toast.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.app.Activity;

import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtInputCallCodeActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private PtInputCallCodeActivity typed(String code) {
        PatientHome.logIn();
        PtInputCallCodeActivity activity = Robolectric.buildActivity(PtInputCallCodeActivity.class).setup().get();
        // Each character goes in by its own setText call, as a user typing digit by digit would.
        // For "888" that is three calls.
        for (char c : code.toCharArray()) {
            activity.inputCodeEditView.etCodeInput.setText(String.valueOf(c));
        }
        LoginSteps.tap(activity.findViewById(cn.com.zenvifen.e120.dr.R.id.btn_enter));
        return activity;
    }

    private long helperOf1003() {
        synchronized (rule.server.store) {
            return rule.server.store.rescue(1003).get("helperId").getAsLong();
        }
    }

    @Test
    public void theCallCodeMatchesTheCaseToThePatient() throws Exception {
        PtInputCallCodeActivity activity = typed("888888");
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals("匹配成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(PatientHome.HELPER_ID, helperOf1003());
    }

    @Test
    public void anIncompleteCodeIsNotSent() throws Exception {
        PtInputCallCodeActivity activity = typed("888");
        assertEquals("请输入呼叫编码", ShadowToast.getTextOfLatestToast());
        // Advancing 100 ms lets any queued request or finish run before the checks.
        ServerRule.advance(100);
        assertFalse(activity.isFinishing());
        // 0 means rescue 1003 still has no helper, so nothing reached the server.
        assertEquals(0, helperOf1003());
    }
}
