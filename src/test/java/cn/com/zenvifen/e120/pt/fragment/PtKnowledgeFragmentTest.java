/*
 * Opens the knowledge tab from PtHomeActivity and follows it two levels down. A catalogue row
 * opens PtKnowledgeActivity with that catalogue's items, and an item row opens
 * PtKnowledgeDetailActivity, whose WebView gets the article HTML. openTab waits for the tab's
 * three catalogues. open taps a row, checks the class named by the started intent, and builds that
 * screen from the intent. The second test picks the third catalogue, which returns no items and
 * shows the empty view.
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtKnowledgeActivity;
import cn.com.zenvifen.e120.pt.activity.PtKnowledgeDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static cn.com.zenvifen.e120.host.LoginSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtKnowledgeFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static String rowTitle(RecyclerView list, int row) {
        // Reads the row by child index, which matches the adapter position only while every row
        // fits on screen without scrolling.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_knowledge_title)).getText().toString();
    }

    private static PtKnowledgeFragment openTab() throws InterruptedException {
        PtHomeActivity home = LoginSteps.start(PtHomeActivity.class, null);
        tap(home.rbKnowledge);
        // The fragment is looked up by the tag the home gives it when the tab is shown, so this
        // lookup works only after the tap.
        PtKnowledgeFragment tab = (PtKnowledgeFragment) home.getSupportFragmentManager().findFragmentByTag("KnowledgeTag");
        ServerRule.idleUntil(() -> tab.knowledgeList.size() == 3);
        // Moves the clock on 100 ms after the data arrives, before any rows are read by child
        // index.
        ServerRule.advance(100);
        return tab;
    }

    /** Taps the row and starts the screen it opens. */
    private static <T extends android.app.Activity> T open(RecyclerView list, int row, Class<T> screen) {
        tap(list.getChildAt(row));
        // The list's context is the hosting activity, so the started intent is read from whichever
        // screen holds the list.
        Intent next = LoginSteps.next((android.app.Activity) list.getContext());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return LoginSteps.start(screen, next);
    }

    @Test
    public void catalogueOpensItsArticlesAndAnArticle() throws Exception {
        PtKnowledgeFragment tab = openTab();
        assertEquals("1.常见急症", rowTitle(tab.rvKnowledge, 0));
        assertEquals(View.GONE, tab.llEmptyView.getVisibility());
        PtKnowledgeActivity catalogue = open(tab.rvKnowledge, 0, PtKnowledgeActivity.class);
        // The first catalogue holds two items.
        ServerRule.idleUntil(() -> catalogue.items.size() == 2);
        ServerRule.advance(100);
        assertEquals("2.中风", rowTitle(catalogue.rvKnowledge, 1));
        PtKnowledgeDetailActivity detail = open(catalogue.rvKnowledge, 1, PtKnowledgeDetailActivity.class);
        // The article HTML is loaded after start, so the test waits for a recorded
        // loadDataWithBaseURL call.
        ServerRule.idleUntil(() -> shadowOf(detail.webview).getLastLoadDataWithBaseURL() != null);
        assertEquals("中风", detail.toolbar.tvTitle.getText().toString());
        assertEquals("<p>口角歪斜、一侧肢体无力、说话含糊，记住发病时间并立即呼救。</p>", shadowOf(detail.webview).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void emptyCatalogueShowsTheEmptyView() throws Exception {
        PtKnowledgeFragment tab = openTab();
        assertEquals("3.家庭护理", rowTitle(tab.rvKnowledge, 2));
        PtKnowledgeActivity catalogue = open(tab.rvKnowledge, 2, PtKnowledgeActivity.class);
        // The empty view is shown only after the catalogue's empty reply comes back, so the test
        // waits for it.
        ServerRule.idleUntil(() -> catalogue.llEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, catalogue.llEmptyView.getVisibility());
        assertEquals("暂无内容", catalogue.tvListNoData.getText().toString());
        assertEquals(0, catalogue.items.size());
    }
}
