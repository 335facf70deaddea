/*
 * Exercises the doctor's case screens: the touched site record, settlement with its medical option
 * and record sub-screens, the reset screens and the rescue map. loginDoctor logs in through
 * DrLoginActivity. Each test then sets fields on rescue 1001 in the server store before opening a
 * screen, because the screen reads that rescue when it loads. open builds an activity and idles
 * until a predicate says it has loaded, click idles the main looper after each click, and next
 * reads the class of the started activity. The tests check both the screens started and the fields
 * the server wrote back into the rescue JSON.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.session.SessionPrefs;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.ServerRule;

import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doctor's case screens, each started with no extras after a doctor login, against the
 * stand-in server's rescue 1001 (doctor01's current rescue).
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorCaseScreensTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The server's JSON for rescue 1001. Tests set status fields on it before opening a screen and
     * read back what the screens sent.
     */
    private JsonObject rescue;

    @Before
    public void loginDoctor() throws Exception {
        DrLoginActivity login = Robolectric.buildActivity(DrLoginActivity.class).setup().get();
        login.etAccount.setText("doctor01");
        login.etPsw.setText("a123456");
        click(login.findViewById(R.id.btn_login));
        // The login screen finishes only after the server answers, so the test waits for finishing
        // before checking which screen was started.
        ServerRule.idleUntil(login::isFinishing);
        assertEquals(DrMainActivity.class.getName(), next(login));
        rescue = rule.server.store.rescue(1001);
        // Set for every test before any case screen loads the rescue.
        rescue.addProperty("docConfirmStatus", 1);
    }

    @After
    public void clearLocation() {
        // openMap sets the e120.location property, and clearing it here keeps one test's location
        // out of the next test.
        System.clearProperty("e120.location");
    }

    private static void click(View view) {
        view.performClick();
        // Runs the main-looper work the click posted before the test checks any result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen, Predicate<T> loaded) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen), screen, loaded);
    }

    /** Starts the screen and lets the server's answers in until it is loaded. */
    private static <T extends Activity> T open(Intent intent, Class<T> screen, Predicate<T> loaded) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ServerRule.idleUntil(() -> loaded.test(activity));
        return activity;
    }

    /** Clicks row position of the list, laid out first. */
    private static void clickRow(RecyclerView list, int position) {
        // Measures and lays out the list at 1080 by 1920 so that its rows get view holders.
        // Without layout, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when the screen started nothing. getNextStartedActivity also removes the
        // intent, so a second call sees the one after it.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private DrCaseRecordTouchActivity openTouchRecord() throws Exception {
        // In status 6 the screen is expected to show Finish and hide Complete. The predicate waits
        // for its three situations.
        rescue.addProperty("rescueStatus", 6);
        DrCaseRecordTouchActivity screen = open(DrCaseRecordTouchActivity.class, a -> a.situations.size() == 3);
        assertEquals(View.VISIBLE, screen.btnFinish.getVisibility());
        assertEquals(View.GONE, screen.btnComplete.getVisibility());
        return screen;
    }

    @Test
    public void touchedRecordSentToHospitalOpensHospitalSelection() throws Exception {
        DrCaseRecordTouchActivity screen = openTouchRecord();
        clickRow(screen.rvSituation, 0);
        click(screen.btnSendHospital);
        // peekNextStartedActivity leaves the intent in place, so next(screen) can still read and
        // remove it.
        ServerRule.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DrSelectHospitalActivity.class.getName(), next(screen));
        JsonObject record = rescue.getAsJsonArray("siteRecords").get(0).getAsJsonObject();
        // The test expects row 0 to be sent as situation 61 in the first site record, and the send
        // to set isContractHelper to 1.
        assertEquals(61, record.get("situationId").getAsInt());
        assertEquals(1, rescue.get("isContractHelper").getAsInt());
    }

    @Test
    public void touchedRecordFinishedWithOtherTextGoesHome() throws Exception {
        DrCaseRecordTouchActivity screen = openTouchRecord();
        // Row 2 has the other-text input, which the test fills after selecting the row.
        clickRow(screen.rvSituation, 2);
        ((EditText) screen.rvSituation.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.et_other_input)).setText("患者已自行离开");
        click(screen.btnFinish);
        ServerRule.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DrMainActivity.class.getName(), next(screen));
        assertEquals("患者已自行离开", rescue.get("specialCase").getAsString());
        // Finishing writes the typed text as specialCase and moves the rescue to status 9.
        assertEquals(9, rescue.get("rescueStatus").getAsInt());
    }

    @Test
    public void touchedRecordNeedsAConditionAndOtherText() throws Exception {
        DrCaseRecordTouchActivity screen = openTouchRecord();
        // With no row chosen the first check fails, and choosing row 2 without text fails the
        // second. Neither sends a record, so siteRecords stays absent.
        click(screen.btnFinish);
        assertEquals(screen.getString(R.string.select_patient_condition), ShadowToast.getTextOfLatestToast());
        clickRow(screen.rvSituation, 2);
        click(screen.btnFinish);
        assertEquals(screen.getString(R.string.input_other_pt_situation), ShadowToast.getTextOfLatestToast());
        assertFalse(rescue.has("siteRecords"));
    }

    private DrCaseSettlementClearActivity openSettlement() throws Exception {
        rescue.addProperty("rescueStatus", 8);
        rescue.addProperty("mileageFee", 120);
        // Status 8 with mileageFee 120 opens settlement. The road money shows 120.00 once
        // ambulanceInfo has loaded.
        DrCaseSettlementClearActivity screen = open(DrCaseSettlementClearActivity.class, a -> a.ambulanceInfo != null);
        assertEquals("120.00", text(screen, R.id.tv_road_money));
        return screen;
    }

    /** Opens the screen the settlement started for a result and hands its result back. */
    private static <T extends Activity> T openForResult(DrCaseSettlementClearActivity settle, Class<T> screen,
            Predicate<T> loaded) throws Exception {
        // peek leaves the result request queued, so returnResult can take it later with
        // getNextStartedActivityForResult.
        ShadowActivity.IntentForResult started = shadowOf(settle).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return open(started.intent, screen, loaded);
    }

    private static void returnResult(DrCaseSettlementClearActivity settle, Activity screen) {
        ShadowActivity.IntentForResult started = shadowOf(settle).getNextStartedActivityForResult();
        assertTrue(screen.isFinishing());
        // Hands the finished screen's result code and intent to the settlement screen, as the
        // system would on return.
        shadowOf(settle).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void settlementWithOptionsAndRecordReachesServer() throws Exception {
        DrCaseSettlementClearActivity settle = openSettlement();
        click(settle.findViewById(R.id.ll_medical_operation));
        DrSelectMedicalOptionActivity screen = openForResult(settle, DrSelectMedicalOptionActivity.class,
                a -> a.filteredOptions.size() == 2);
        assertEquals("心电图", screen.filteredOptions.get(0).medicalOptName);
        clickRow(screen.rvOptionType, 1);
        // Choosing the second option type loads its options, so the test waits for that list's
        // second entry.
        ServerRule.idleUntil(() -> "吸氧".equals(screen.filteredOptions.get(1).medicalOptName));
        screen.etSearch.setText("输液");
        // The search action narrows the list to the one option that matches the text.
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, screen.filteredOptions.size());
        clickRow(screen.rvMedicalOption, 0);
        assertEquals("50.00", screen.tvTotalMoney.getText().toString());
        click(screen.findViewById(R.id.btn_sure));
        returnResult(settle, screen);
        assertEquals("已选择1项", text(settle, R.id.tv_medical_operation));
        // 170.00 is the 120.00 road fee plus the 50.00 of the chosen option.
        assertEquals("170.00", text(settle, R.id.tv_total_money));

        click(settle.findViewById(R.id.ll_electric_medical_record));
        ElecMedicalRecordActivity record = openForResult(settle, ElecMedicalRecordActivity.class, a -> true);
        record.etContent.setText("胸痛，心电图未见异常");
        click(record.findViewById(R.id.btn_complete));
        returnResult(settle, record);
        assertEquals("已填写", text(settle, R.id.tv_electric_medical_record));

        shadowOf(settle).clearNextStartedActivities(); // the two screens started for a result
        click(settle.findViewById(R.id.btn_settle));
        ServerRule.idleUntil(() -> shadowOf(settle).peekNextStartedActivity() != null);
        assertEquals(DrCaseResetActivity.class.getName(), next(settle));
        assertEquals(170.0, rescue.get("rescueFee").getAsDouble(), 0.001);
        assertEquals(73, rescue.getAsJsonArray("medicalOptList").get(0).getAsJsonObject().get("medicalOptId").getAsInt());
        assertEquals("胸痛，心电图未见异常", rescue.get("elecMedicalRecord").getAsString());
        // A settled rescue carries the 170 total, option id 73, the record text and status -4.
        assertEquals(-4, rescue.get("rescueStatus").getAsInt());
    }

    @Test
    public void settlementNeedsOptionsAndRecord() throws Exception {
        DrCaseSettlementClearActivity settle = openSettlement();
        click(settle.findViewById(R.id.btn_settle));
        // Options are checked before the record, so this first toast is about the missing options.
        assertEquals("请选择医疗操作", ShadowToast.getTextOfLatestToast());

        click(settle.findViewById(R.id.ll_medical_operation));
        DrSelectMedicalOptionActivity options = openForResult(settle, DrSelectMedicalOptionActivity.class, a -> true);
        // The un-use menu item returns without any option, so the total stays at the 120.00 road
        // fee.
        shadowOf(options).clickMenuItem(R.id.action_un_use);
        returnResult(settle, options);
        assertEquals("未采用医疗操作", text(settle, R.id.tv_medical_operation));
        assertEquals("120.00", text(settle, R.id.tv_total_money));
        click(settle.findViewById(R.id.btn_settle));
        assertEquals("请填写电子病历", ShadowToast.getTextOfLatestToast());

        click(settle.findViewById(R.id.ll_electric_medical_record));
        ElecMedicalRecordActivity record = openForResult(settle, ElecMedicalRecordActivity.class, a -> true);
        click(record.findViewById(R.id.btn_complete));
        assertEquals("请输入病历内容", ShadowToast.getTextOfLatestToast());
        // An empty record is refused: the record screen stays open and the rescue keeps status 8.
        assertFalse(record.isFinishing());
        assertEquals(8, rescue.get("rescueStatus").getAsInt());
    }

    @Test
    public void settlementTakesOptionsBeforeItsDetailHasLoaded() {
        // With the server stopped the detail never loads, yet the result from the options screen
        // must still update the option money.
        rule.server.stop();
        DrCaseSettlementClearActivity settle = Robolectric.setupActivity(DrCaseSettlementClearActivity.class);
        click(settle.findViewById(R.id.ll_medical_operation));
        Intent options = shadowOf(settle).getNextStartedActivityForResult().intent;
        // Only the medicalOperationMoney extra is given, and 50.0 is shown as 50.00.
        shadowOf(settle).receiveResult(options, Activity.RESULT_OK, new Intent().putExtra("medicalOperationMoney", 50.0));
        assertEquals("50.00", text(settle, R.id.tv_option_money));
    }

    @Test
    public void resetFinishesTheRescueAndOffersTheRecord() throws Exception {
        rescue.addProperty("rescueStatus", -4);
        // With emrSwitch set to 1 in the session, both reset screens are expected to show the
        // record button.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).store.putInt("emrSwitch", 1);
        DrCaseResetActivity reset = open(DrCaseResetActivity.class, a -> a.rescueId == 1001);
        assertEquals(View.VISIBLE, reset.btnJumpEmr.getVisibility());
        click(reset.btnFinish);
        ServerRule.idleUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);
        Intent success = shadowOf(reset).getNextStartedActivity();
        assertEquals(DrCaseResetSuccessActivity.class.getName(), success.getComponent().getClassName());
        // docFinished true in the store shows that the finish request reached the server.
        assertTrue(rescue.get("docFinished").getAsBoolean());

        DrCaseResetSuccessActivity done = open(success, DrCaseResetSuccessActivity.class, a -> true);
        assertEquals(View.VISIBLE, done.btnJumpEmr.getVisibility());
        click(done.btnJumpEmr);
        assertEquals(DrWebActivity.class.getName(), next(done));
    }

    private DrRescueMapActivity openMap() throws Exception {
        rescue.addProperty("rescueStatus", 5);
        // Given as latitude,longitude, this is the location the test expects the map to use as the
        // doctor's fix. clearLocation removes it afterwards.
        System.setProperty("e120.location", "30.275,120.155");
        DrRescueMapActivity map = open(DrRescueMapActivity.class, a -> a.callLatLng != null);
        assertEquals("当前状态：前往现场", map.tvRescueStatus.getText().toString());
        // The first screen marker is the call point, at 30.285,120.145.
        LatLng sos = map.aMap.getMapScreenMarkers().get(0).getPosition();
        assertEquals(30.285, sos.latitude, 1e-9);
        assertEquals(120.145, sos.longitude, 1e-9);
        return map;
    }

    @Test
    public void mapShowsTheCallPointAndFitsTheDoctorsFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(DrRescueMapActivity.REQUIRED_PERMISSIONS);
        DrRescueMapActivity map = openMap();
        // The camera target of 30.28,120.15 is the midpoint of the call point 30.285,120.145 and
        // the fix 30.275,120.155, shown at zoom 12.
        ServerRule.idleUntil(() -> map.aMap.getCameraPosition().zoom == 12f);
        LatLng camera = map.aMap.getCameraPosition().target;
        assertEquals(30.28, camera.latitude, 1e-9);
        assertEquals(120.15, camera.longitude, 1e-9);
    }

    @Test
    public void mapShownAgainKeepsOneCallMarker() throws Exception {
        rescue.addProperty("rescueStatus", 5);
        ActivityController<DrRescueMapActivity> controller = Robolectric.buildActivity(DrRescueMapActivity.class).setup();
        DrRescueMapActivity map = controller.get();
        ServerRule.idleUntil(() -> map.callLatLng != null);
        // Clearing callLatLng and then pausing and resuming makes the screen load the call point
        // again. The marker count must still be one, not two.
        map.callLatLng = null;
        controller.pause().resume();
        ServerRule.idleUntil(() -> map.callLatLng != null);
        assertEquals(1, map.aMap.getMapScreenMarkers().size());
    }

    @Test
    public void mapWithoutPermissionsAsksAndShowsNoFix() throws Exception {
        DrRescueMapActivity map = openMap();
        // Index 3 of the requested permissions is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(map).getLastRequestedPermission()
                .requestedPermissions[3]);
        // Denies all four permissions with -1, the value of PackageManager.PERMISSION_DENIED.
        map.onRequestPermissionsResult(1, DrRescueMapActivity.REQUIRED_PERMISSIONS, new int[] {-1, -1, -1, -1});
        assertEquals("请开启权限，地图显示需要外部存储读写、访问电话状态、定位权限", ShadowToast.getTextOfLatestToast());
        // No location style is set while the permissions are denied.
        assertNull(map.myLocationStyle);
    }
}
