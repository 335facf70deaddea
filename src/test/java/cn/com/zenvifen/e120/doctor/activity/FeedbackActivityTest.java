/*
 * Robolectric test for the feedback screen: an empty submit is refused, typed text is counted
 * against a limit of 200, and a successful submit closes the screen.
 */
package cn.com.zenvifen.e120.doctor.activity;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void emptyFeedbackIsRefusedAndTextIsCountedAndSubmitted() {
        FeedbackActivity feedback = LoginSteps.start(FeedbackActivity.class, null);
        shadowOf(feedback).setIsTaskRoot(false); // opened from the Mine tab
        // Submitting with no text shows the enter-your-feedback toast and keeps the screen open.
        tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入您的反馈意见（200字以内）", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.etFeedback.setText("接单提示音太小");
        // The seven-character text shows as 7 out of 200.
        assertEquals("7/200", feedback.tvFeedbackLength.getText().toString());
        tap(feedback.findViewById(R.id.btn_submit));
        // Success shows a toast and finishes the activity.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
