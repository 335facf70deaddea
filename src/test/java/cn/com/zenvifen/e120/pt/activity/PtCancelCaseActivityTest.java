/*
 * Tests the cancel screen's reason checks against rescue 1003 in the server store. start() gives
 * that rescue to the seed patient, stores the patient session and the rescue id in RescuePrefs,
 * and then builds PtCancelCaseActivity. status1003AndReason reads back the stored status and
 * cancel reason. A test can thus show both that an incomplete reason sent nothing (status 5, no
 * reason) and that a typed other reason was stored along with status -2.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.rescue.prefs.RescuePrefs;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The reason rules of the cancel screen (the whole cancel job is in PtHomeFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class PtCancelCaseActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private PtCancelCaseActivity start() {
        // Reads and writes of the store are done while holding the store object's lock, as
        // elsewhere in these tests.
        synchronized (rule.server.store) {
            rule.server.store.rescue(1003).addProperty("helperId", PatientHome.HELPER_ID);
        }
        PatientHome.logIn();
        // The rescue id is written before the activity is built, because setup runs the activity's
        // creation straight away.
        RescuePrefs.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setRescueId(1003);
        return Robolectric.buildActivity(PtCancelCaseActivity.class).setup().get();
    }

    /**
     * The result is formatted as status, a space, then the reason. For example, "5 " means no
     * cancelReason is stored, and "-2 已自行就医" is the result after the other-reason cancel.
     */
    private String status1003AndReason() {
        synchronized (rule.server.store) {
            return rule.server.store.rescue(1003).get("rescueStatus").getAsInt() + " "
                    + (rule.server.store.rescue(1003).has("cancelReason") ? rule.server.store.rescue(1003).get("cancelReason").getAsString() : "");
        }
    }

    @Test
    public void noReasonOrAnEmptyOtherReasonCancelsNothing() throws Exception {
        PtCancelCaseActivity activity = start();
        PatientHome.slide(activity.slideBtnCancelCase);
        assertEquals("请选择取消呼叫原因", ShadowToast.getTextOfLatestToast());
        activity.rgCancelCaseReason.check(R.id.rb_other_reason);
        PatientHome.slide(activity.slideBtnCancelCase);
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        // Moving the clock 100 ms lets any queued call or finish run, so the checks after it prove
        // that nothing was sent.
        ServerRule.advance(100);
        assertFalse(activity.isFinishing());
        assertEquals("5 ", status1003AndReason());
    }

    @Test
    public void theOtherReasonTextIsWhatTheServerKeeps() throws Exception {
        PtCancelCaseActivity activity = start();
        activity.rgCancelCaseReason.check(R.id.rb_other_reason);
        activity.etOtherReason.setText("已自行就医");
        PatientHome.slide(activity.slideBtnCancelCase);
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals("-2 已自行就医", status1003AndReason());
    }
}
