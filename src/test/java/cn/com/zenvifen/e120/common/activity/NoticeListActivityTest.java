/*
 * Drives the notice list screen under Robolectric against the server that ServerRule runs. The
 * first test waits for the notices to load, reads row titles from the RecyclerView, clicks a row,
 * and builds the detail screen from the intent the list started. The second test edits an article
 * in the server's store and triggers a refresh, to show that the list fetches again rather than
 * keeping its old rows. idleUntil follows each step that depends on a server answer, because the
 * requests complete asynchronously.
 */
package cn.com.zenvifen.e120.common.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Returns the title text of the row at the given adapter position. The row must already have a
     * view holder, or findViewHolderForAdapterPosition gives null, so callers wait until the
     * notices are loaded.
     */
    private static String rowTitle(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_news_title)).getText().toString();
    }

    @Test
    public void listsTheServersNoticesAndOpensOne() throws Exception {
        final NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        // Waits for at least two notices, because both rows are read below.
        ServerRule.idleUntil(() -> activity.notices.size() >= 2);
        RecyclerView list = activity.rvNotice;
        // Newest first, as the server sorts them by publish time.
        assertEquals("冬季出车安全提示", rowTitle(list, 0));
        assertEquals("关于规范院前急救病历书写的通知", rowTitle(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        final NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class, next).setup().get();
        // The detail screen puts its page into the WebView through loadDataWithBaseURL once the
        // server answers, so the test waits for that call before reading the data.
        ServerRule.idleUntil(() -> shadowOf(detail.webview).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(detail.webview).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("关于规范院前急救病历书写的通知") && page.contains("24小时内完成电子病历"));
    }

    @Test
    public void pullToRefreshShowsWhatTheServerNowHolds() throws Exception {
        final NoticeListActivity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        ServerRule.idleUntil(() -> activity.notices.size() == 2);
        // Changes article 801 in the server's store, so only a fresh fetch can show the new title
        // at position 1.
        rule.server.store.article(801).addProperty("title", "病历书写通知（更新）");
        activity.refreshLayout.autoRefresh(0);
        // Waits on the model first and then checks the row, so the adapter must have rebound after
        // the refresh.
        ServerRule.idleUntil(() -> "病历书写通知（更新）".equals(activity.notices.get(1).title));
        assertEquals("病历书写通知（更新）", rowTitle(activity.rvNotice, 1));
    }
}
