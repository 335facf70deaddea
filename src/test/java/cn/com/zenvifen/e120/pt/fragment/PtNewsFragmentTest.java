/*
 * Opens the news tab from PtHomeActivity and checks the two articles the server returns. It then
 * edits article 811 in the store, pulls to refresh, and checks that the changed title reaches the
 * list. Tapping the first row starts NewDetailActivity, whose title and WebView content are
 * checked.
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.pt.activity.NewDetailActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtNewsFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static String rowTitle(RecyclerView list, int row) {
        // Reads by child index, which equals the row while both rows are on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_news_title)).getText().toString();
    }

    @Test
    public void newsTabListsRefreshesAndOpensAnArticle() throws Exception {
        PtHomeActivity home = LoginSteps.start(PtHomeActivity.class, null);
        tap(home.rbNews);
        PtNewsFragment news = (PtNewsFragment) home.getSupportFragmentManager().findFragmentByTag("NewsTag");
        // Waits for the two articles from the server, then moves the clock on 100 ms before the
        // rows are counted and read.
        ServerRule.idleUntil(() -> news.items.size() == 2);
        ServerRule.advance(100);
        assertEquals(2, news.rvNews.getChildCount());
        assertEquals("呼叫120时要说清楚的五件事", rowTitle(news.rvNews, 0));
        assertEquals("心肺复苏：黄金四分钟", rowTitle(news.rvNews, 1));

        // The title is changed in the store directly, so only a new request can bring it into the
        // list.
        rule.server.store.article(811).addProperty("title", "心肺复苏：黄金四分钟（更新）");
        news.refreshLayout.autoRefresh(0);
        // The list size stays 2 after the refresh, so the wait is on the changed title of row 1.
        ServerRule.idleUntil(() -> news.items.get(1).title.endsWith("（更新）"));
        ServerRule.advance(100);
        assertEquals("心肺复苏：黄金四分钟（更新）", rowTitle(news.rvNews, 1));

        tap(news.rvNews.getChildAt(0));
        Intent next = LoginSteps.next(home);
        assertEquals(NewDetailActivity.class.getName(), next.getComponent().getClassName());
        NewDetailActivity detail = LoginSteps.start(NewDetailActivity.class, next);
        ServerRule.idleUntil(() -> shadowOf(detail.webview).getLastLoadDataWithBaseURL() != null);
        assertEquals("呼叫120时要说清楚的五件事", detail.toolbar.tvTitle.getText().toString());
        assertEquals("<h3>呼叫120时要说清楚的五件事</h3><p>地址、症状、人数、联系电话、是否需要担架。</p>",
                shadowOf(detail.webview).getLastLoadDataWithBaseURL().data);
    }
}
