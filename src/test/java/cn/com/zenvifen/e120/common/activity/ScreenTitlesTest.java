/*
 * Starts the settings and feedback screens and checks that each one's CenterTitleActionbar toolbar
 * shows its label, with ServerRule in place while the screens set up.
 */
package cn.com.zenvifen.e120.common.activity;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScreenTitlesTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void toolbarShowsTheScreensLabel() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The toolbar view is cast to CenterTitleActionbar so that its own tvTitle field is read,
        // not the activity title.
        assertEquals("设置", ((CenterTitleActionbar) setting.findViewById(R.id.toolbar)).tvTitle.getText().toString());
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("意见反馈", ((CenterTitleActionbar) feedback.findViewById(R.id.toolbar)).tvTitle.getText().toString());
    }
}
