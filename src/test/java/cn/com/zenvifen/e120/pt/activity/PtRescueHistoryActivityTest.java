/*
 * Runs the patient's rescue-history list and the detail screen for one record under Robolectric,
 * against the server that ServerRule sets up for each test. row forces a RecyclerView to lay out
 * at 480x800 so that a holder exists for the position asked for. showTab sends real touch events
 * to the tab strip and waits for the list size that tab should give. unpaidDetail chains login,
 * the first load, the third tab and a tap on its only row into a built detail activity. Each read
 * of rescue 992 from the server store holds the store's lock.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtRescueHistoryActivityTest {
    /**
     * JUnit needs rule fields to be public, and it builds a new test instance for each test, so
     * each test gets a new ServerRule.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Set by unpaidDetail or by the test itself, and read by showTab and checked through its rvTab
     * and historyList, so it must be assigned before either helper is called.
     */
    private PtRescueHistoryActivity history;

    private static View row(RecyclerView list, int position) {
        // Scrolling first brings the position into the adapter's window. Robolectric does not lay
        // out views by itself, so the measure and layout with exact specs are what create the
        // holder. Without them findViewHolderForAdapterPosition returns null and itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the tab as a finger does: a touch down and up where its label is, given to the tab strip. */
    private void showTab(int position, int records) throws Exception {
        View tab = row(history.rvTab, position);
        View label = tab.findViewById(R.id.cb_tab);
        // The tab's offset in the strip, plus the label's offset in the tab, plus half the label's
        // size, gives the label's centre in strip coordinates. For example, tab left 160, label
        // left 10 and width 60 give x = 200.
        float x = tab.getLeft() + label.getLeft() + label.getWidth() / 2f;
        float y = tab.getTop() + label.getTop() + label.getHeight() / 2f;
        // A down and an up at the same point make a tap. Each event is recycled once it has been
        // dispatched, because obtain takes it from a pool.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(0, 0, action, x, y, 0);
            history.rvTab.dispatchTouchEvent(touch);
            touch.recycle();
        }
        // Runs whatever the click posted to the main looper before the wait on the list size
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        // records is the size expected once the tab's query returns; showTab(2, 1) waits for one
        // record.
        ServerRule.idleUntil(() -> history.historyList.size() == records);
    }

    private boolean checked(int tab) {
        // Lays the strip out again before reading the CheckBox, so it works for any of the five
        // tab positions.
        return ((CheckBox) row(history.rvTab, tab).findViewById(R.id.cb_tab)).isChecked();
    }

    /** The unpaid record 992, opened from the history's "awaiting payment" tab. */
    private PtRescueHistoryDetailActivity unpaidDetail() throws Exception {
        PatientHome.logIn();
        history = Robolectric.buildActivity(PtRescueHistoryActivity.class).setup().get();
        // The first load, before any tab is tapped, holds three records.
        ServerRule.idleUntil(() -> history.historyList.size() == 3);
        showTab(2, 1);
        LoginSteps.tap(row(history.rvRescueHistory, 0));
        // Robolectric only records the started intent, so the test builds the detail activity from
        // that intent itself.
        Intent detail = shadowOf(history).getNextStartedActivity();
        return Robolectric.buildActivity(PtRescueHistoryDetailActivity.class, detail).setup().get();
    }

    private int status992() {
        synchronized (rule.server.store) {
            return rule.server.store.rescue(992).get("rescueStatus").getAsInt();
        }
    }

    @Test
    public void eachStatusTabListsItsRecords() throws Exception {
        PatientHome.logIn();
        history = Robolectric.buildActivity(PtRescueHistoryActivity.class).setup().get();
        ServerRule.idleUntil(() -> history.historyList.size() == 3);
        // Both arrays are indexed by tab position. Entries 0 and 1 are never read, because the
        // loop starts at tab 2.
        String[] labels = {"", "进行中", "待付款", "已完成", "已取消"};
        long[] first = {0, 0, 992, 990, 991};
        for (int tab = 2; tab < 5; tab++) {
            showTab(tab, 1);
            // Exactly one CheckBox is checked, the one just tapped, and all five positions are
            // checked.
            for (int other = 0; other < 5; other++) {
                assertEquals(other == tab, checked(other));
            }
            // Copied into a local so the lambda can capture it. The wait is needed because the
            // previous tab also left one record, so the size alone does not show that the new
            // query has arrived.
            long id = first[tab];
            ServerRule.idleUntil(() -> history.historyList.get(0).rescueId == id);
            assertEquals(first[tab], history.historyList.get(0).rescueId);
            assertEquals(labels[tab], ((TextView) row(history.rvRescueHistory, 0).findViewById(R.id.tv_status)).getText().toString());
        }
        // Tab 1 is expected to return no records.
        showTab(1, 0);
    }

    @Test
    public void anUnpaidRecordShowsItsFeesAndIsPaidTheChosenWayOnceBillingTakesPayments() throws Exception {
        PtRescueHistoryDetailActivity detail = unpaidDetail();
        // The cost shown is the sum of the two fees below: 80.00 + 100.00 = 180.00.
        assertEquals("180.00", detail.tvCostMoney.getText().toString());
        assertEquals("80.00", detail.tvRoadMoney.getText().toString());
        assertEquals("100.00", detail.tvOptionMoney.getText().toString());
        assertEquals("2.6", detail.tvDistance.getText().toString());
        assertEquals("待付款", detail.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, detail.llPayWaySelect.getVisibility());
        // Choosing Alipay here is what later makes the stored payType 2.
        detail.rbAlipay.setChecked(true);
        LoginSteps.tap(detail.findViewById(R.id.btn_pay));
        // While store.payments is still false, the pay attempt ends in this toast, the pay panel
        // stays visible, and the record keeps status 10.
        ServerRule.idleUntil(() -> "未开通在线支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未开通在线支付", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.rlPayOperation.getVisibility());
        assertEquals("待付款", detail.tvStatus.getText().toString());
        assertEquals(10, status992());
        // Changed under the store's lock, like every other access to the store in these tests.
        synchronized (rule.server.store) {
            rule.server.store.payments = true;
        }
        LoginSteps.tap(detail.findViewById(R.id.btn_pay));
        // The second tap, made after payments are enabled, is expected to complete the record: the
        // panel is hidden and the status becomes -4.
        ServerRule.idleUntil(() -> "已完成".contentEquals(detail.tvStatus.getText()));
        assertEquals(View.GONE, detail.rlPayOperation.getVisibility());
        assertEquals(-4, status992());
        synchronized (rule.server.store) {
            assertEquals(2, rule.server.store.rescue(992).get("payType").getAsInt());
        }
    }

    @Test
    public void payingWithoutAWayChosenSendsNothing() throws Exception {
        PtRescueHistoryDetailActivity detail = unpaidDetail();
        LoginSteps.tap(detail.findViewById(R.id.btn_pay));
        // The toast is checked right away without a wait, so it is shown during the tap itself.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Moves the clock on 100 ms so that any request the tap had sent would have reached the
        // store before the unchanged status 10 is checked.
        ServerRule.advance(100);
        assertEquals(10, status992());
        assertEquals("待付款", detail.tvStatus.getText().toString());
    }
}
