/*
 * One Robolectric test of the doctor's notice tab: it logs in, switches to the tab, waits until
 * the loaded list holds two notices, then opens the second and checks the HTML its detail screen
 * loads into the WebView.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.content.Intent;

import cn.com.zenvifen.e120.common.activity.NoticeDetailActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void noticeTabListsEveryNoticeAndOpensItsDetail() throws Exception {
        DrMainActivity main = (DrMainActivity) LoginSteps.home("doctor01");
        main.findViewById(R.id.ll_notice).performClick();
        // notices(main) is null until the tab shows, hence the null check; the size check also
        // waits for the server's answer.
        ServerRule.idleUntil(() -> notices(main) != null && notices(main).notices.size() == 2);
        NoticeFragment fragment = notices(main);
        // Lets the RecyclerView lay out its rows before their count is read.
        ServerRule.advance(100);
        assertEquals(2, fragment.rvNotice.getChildCount());
        // Row index 1 matches notices.get(1) used in the HTML check.
        fragment.rvNotice.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        NoticeDetailActivity screen = (NoticeDetailActivity) LoginSteps.start(next);
        ServerRule.idleUntil(() -> shadowOf(screen.webview).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(screen.webview).getLastLoadDataWithBaseURL().data;
        // The page starts with the title in h3, then a date in h6, and only the date's prefix is
        // compared; the html is also the failure message.
        assertTrue(html, html.startsWith("<h3>" + fragment.notices.get(1).title + "</h3><h6>2026-12-1"));
    }

    private static NoticeFragment notices(DrMainActivity main) {
        return LoginSteps.shownTab(main, R.id.dr_home_fragment, NoticeFragment.class);
    }
}
