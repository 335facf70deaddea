/*
 * Robolectric tests for the current-rescue tab of the doctor's home, with rescue 1001 in the
 * server store as the current rescue. The arrived helper sets status 6 and a callType, and
 * callType decides which action buttons the card offers. From there the tests follow the flows
 * into hospital choice, the not-reached record, or a status update to the server. They also check
 * the card, the to-do count, the notice and recent history, as well as the links and
 * pull-to-refresh.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordUnTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurrentRescueFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** The doctor's home on its current-rescue tab, once the card has been read. */
    private static CurrentRescueFragment open() throws InterruptedException {
        LoginSteps.doctor("doctor01");
        LoginSteps.onTop(DrMainActivity.class);
        DrMainActivity home = Robolectric.buildActivity(DrMainActivity.class).setup().get();
        // The tab lives inside the dr_home_fragment host, and the current-rescue tab is its first
        // child.
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.dr_home_fragment);
        CurrentRescueFragment tab = (CurrentRescueFragment) host.getChildFragmentManager().getFragments().get(0);
        // The wait ends only when both the rescue detail and at least one history entry have
        // loaded.
        ServerRule.idleUntil(() -> tab.rescueDetail != null && tab.caseHistory.size() > 0);
        return tab;
    }

    /** The rescue 1001 with the ambulance at the patient: status 6, accepted. */
    private JsonObject arrived(int callType) {
        JsonObject rescue = rule.server.store.rescue(1001);
        rescue.addProperty("rescueStatus", 6);
        rescue.addProperty("docConfirmStatus", 1);
        // callType picks the card's buttons: type 1 offers select hospital plus a second button,
        // and type 2 offers patient-in-car.
        rescue.addProperty("callType", callType);
        return rescue;
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Checks that the next intent targets the expected screen, then builds that screen from it
        // so the flow can continue.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void selectHospitalOpensTheHospitalChoiceWithItsTypes() throws Exception {
        arrived(1);
        CurrentRescueFragment tab = open();
        assertEquals("选择医院", tab.btnOperation.getText().toString());
        tab.btnOperation.performClick();
        DrSelectHospitalActivity choice = next(tab.getActivity(), DrSelectHospitalActivity.class);
        ServerRule.idleUntil(() -> choice.hospitalTypes.size() > 1);
        // Once more than one hospital type has loaded, the adapter lists six types. The rescue
        // status, 6, is passed through to the choice screen.
        assertEquals(6, choice.typeAdapter.getItemCount());
        assertEquals(6, choice.rescueStatus);
    }

    @Test
    public void finishAndLeaveLeadsToTheNotReachedRecordWithItsReasons() throws Exception {
        arrived(1);
        CurrentRescueFragment tab = open();
        assertEquals(View.VISIBLE, tab.btnOperationSecond.getVisibility());
        tab.btnOperationSecond.performClick();
        DrArriveRescuePointActivity arrival = next(tab.getActivity(), DrArriveRescuePointActivity.class);
        // Answering no on the arrival screen leads to the not-touched-patient record, which loads
        // three reasons.
        arrival.rbNo.setChecked(true);
        arrival.findViewById(R.id.btn_next).performClick();
        DrCaseRecordUnTouchActivity record = next(arrival, DrCaseRecordUnTouchActivity.class);
        ServerRule.idleUntil(() -> record.situations.size() > 0);
        assertEquals(3, record.adapter.getItemCount());
        assertEquals("请选择未接触患者原因", record.tvSituationSelectTip.getText().toString());
    }

    @Test
    public void patientInCarReachesTheServerAndTheCardShowsTheNewStatus() throws Exception {
        JsonObject rescue = arrived(2);
        CurrentRescueFragment tab = open();
        assertEquals("患者已上车", tab.btnOperation.getText().toString());
        tab.btnOperation.performClick();
        // Tapping patient-in-car moves the rescue to status 8 both on the server and in the card.
        // The card then shows the to-hospital status and hides both buttons.
        ServerRule.idleUntil(() -> tab.rescueDetail.rescueStatus == 8);
        assertEquals(8, rescue.get("rescueStatus").getAsInt());
        assertEquals("当前状态：送往医院", tab.tvRescueStatus.getText().toString());
        assertEquals(View.GONE, tab.btnOperation.getVisibility());
        assertEquals(View.GONE, tab.btnOperationSecond.getVisibility());
    }

    @Test
    public void cardToDoCountNoticeAndRecentRescuesComeFromTheServer() throws Exception {
        // docConfirmStatus 1 means the rescue is already accepted, so the home does not show the
        // new-rescue prompt.
        rule.server.store.rescue(1001).addProperty("docConfirmStatus", 1);
        CurrentRescueFragment tab = open();
        String todo = tab.getString(R.string.format_todo_thing_num, "2");
        // The to-do count and the notice load separately, so this waits for the count to read 2
        // and the notice to be non-empty.
        ServerRule.idleUntil(() -> todo.equals(tab.tvTodoThingsNum.getText().toString()) && tab.tvSystemNotice.length() > 0);
        assertEquals(View.VISIBLE, tab.rlRescueInfo.getVisibility());
        assertEquals("当前状态：已接单", tab.tvRescueStatus.getText().toString());
        // These values come from rescue 1001 as the test server stores it.
        assertEquals("20261216000101", tab.tvSerialNum.getText().toString());
        assertEquals("王先生", tab.tvPtName.getText().toString());
        assertEquals("浙A12001/张师傅", tab.tvAssignmentTo.getText().toString());
        assertEquals(tab.getString(R.string.format_todo_thing_num, "2"), tab.tvTodoThingsNum.getText().toString());
        assertTrue(tab.tvSystemNotice.getText().toString().startsWith("系统通知"));
        // Three history entries are loaded, and the heading counts them.
        assertEquals("最近3条急救历史", tab.tvCaseHistoryNum.getText().toString());
        assertEquals(3, tab.historyAdapter.getItemCount());
    }

    @Test
    public void recentRescueToDoAndCallerLinksOpenTheirPages() throws Exception {
        rule.server.store.rescue(1001).addProperty("docConfirmStatus", 1);
        CurrentRescueFragment tab = open();
        // The first history row opens DrWebActivity with that entry's rescueId in webUrl.
        tab.rvCaseHistory.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(DrWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("webUrl").contains("rescueId=" + tab.caseHistory.get(0).rescueId));
        // Drains the main looper between clicks so each click starts its own next activity.
        shadowOf(Looper.getMainLooper()).idle();
        tab.tvTodoThingsNum.performClick();
        assertEquals(DrWebActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        tab.tvCallPersonPhone.performClick();
        Intent dial = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The caller's phone number becomes a dial intent.
        assertEquals("tel:13900000011", dial.getDataString());
    }

    @Test
    public void pullToRefreshShowsTheEmptyStateOnceTheRescueIsCancelled() throws Exception {
        rule.server.store.rescue(1001).addProperty("docConfirmStatus", 1);
        CurrentRescueFragment tab = open();
        // Status -1 on the server is taken as cancelled. A pull-to-refresh then clears
        // rescueDetail and shows the empty state in place of the card.
        rule.server.store.rescue(1001).addProperty("rescueStatus", -1);
        tab.refreshLayout.autoRefresh();
        ServerRule.advance(1000);
        ServerRule.idleUntil(() -> tab.rescueDetail == null);
        assertEquals(View.VISIBLE, tab.tvNoRescueInfo.getVisibility());
        assertEquals(View.GONE, tab.rlRescueInfo.getVisibility());
    }
}
