/*
 * Runs the patient home screen's map fragment against the test server. follow1003 edits rescue
 * 1003 in the store so that it belongs to the logged-in helper and has an extra status entry,
 * starts the home, and waits until the fragment follows that case and has drawn the ambulance
 * marker. Tests reuse that state to check the stage, the map markers and the collapsible status
 * list. They also cover the dialog that asks to move the rescue point, cancelling through
 * PtCancelCaseActivity, and a push that refreshes the stage. Other tests cover the no-case
 * statistics, hospital markers, and denied map permissions. Store access holds the store's lock.
 */
package cn.com.zenvifen.e120.pt.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import app.push.PushListenerRegistry;
import app.rescue.model.HospitalInfo;
import app.rescue.prefs.RescuePrefs;
import app.ui.listener2.HomeMarkerClick;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.pt.activity.PatientHome;
import cn.com.zenvifen.e120.pt.activity.PtCancelCaseActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtHospitalDetailActivity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtHomeFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private PtHomeActivity activity;

    /** Rescue 1003 (ambulance on the way, status 5) becomes the patient's; the home follows it. */
    private PtHomeFragment follow1003() throws Exception {
        synchronized (rule.server.store) {
            // Changed before the home starts, so the first load already sees 1003 as the patient's
            // case with a status-4 entry added to its statusList.
            JsonObject rescue = rule.server.store.rescue(1003);
            rescue.addProperty("helperId", PatientHome.HELPER_ID);
            JsonObject accepted = new JsonObject();
            accepted.addProperty("status", 4);
            accepted.addProperty("statusMsg", "已派车");
            rescue.getAsJsonArray("statusList").add(accepted);
        }
        PatientHome.agreedAndPermitted();
        PatientHome.logIn();
        activity = PatientHome.start();
        PtHomeFragment home = PatientHome.homeFragment(activity);
        // Both the case id and the ambulance marker are waited on, because the marker can appear
        // after the case has loaded.
        ServerRule.idleUntil(() -> home.caseId == 1003 && home.mapHelper.carMarker != null);
        return home;
    }

    private static void assertAt(double lat, double lng, Marker marker) {
        // Positions are compared with a tolerance of 1e-6 degrees.
        assertEquals(lat, marker.getPosition().latitude, 1e-6);
        assertEquals(lng, marker.getPosition().longitude, 1e-6);
    }

    private static AlertDialog nextToThePatientDialog() throws Exception {
        // Waits until the newest dialog is an AlertDialog, because that dialog appears some time
        // after the case loads.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void statisticsAndHospitalMarkersOpenTheHospitalDetail() throws Exception {
        // No login here, so the home shows the statistics and the hospital markers instead of a
        // case.
        PatientHome.agreedAndPermitted();
        activity = PatientHome.start();
        PtHomeFragment home = PatientHome.homeFragment(activity);
        assertEquals("1", home.tvRegisterNum.getText().toString());
        assertEquals("7", home.tvSosCallNum.getText().toString());
        Marker marker = home.aMap.getMapScreenMarkers().get(0);
        assertEquals(3, home.aMap.getMapScreenMarkers().size());
        // The click listener is called directly on the first marker, which must open its info
        // window.
        new HomeMarkerClick(home).onMarkerClick(marker);
        assertTrue(marker.isInfoWindowShown());
        // The last child of the map view is tapped as the shown info window, and it must start the
        // hospital detail for that marker's HospitalInfo.
        LoginSteps.tap(home.mapView.getChildAt(home.mapView.getChildCount() - 1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PtHospitalDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((HospitalInfo) marker.getObject()).hosName,
                ((HospitalInfo) next.getParcelableExtra("hospitalModel")).hosName);
    }

    @Test
    public void followsTheActiveRescueWithItsStatusesMarkersAndAmbulance() throws Exception {
        PtHomeFragment home = follow1003();
        assertEquals(5, home.stage);
        assertEquals(View.VISIBLE, home.llCaseStatusDialog.getVisibility());
        assertEquals(View.GONE, home.llHomeStatistics.getVisibility());
        assertAt(30.26, 120.18, home.mapHelper.sosMarker);
        assertAt(30.2741, 120.1551, home.mapHelper.helpMarker);
        assertAt(30.28, 120.15, home.mapHelper.carMarker);
        int statuses;
        synchronized (rule.server.store) {
            statuses = rule.server.store.rescue(1003).getAsJsonArray("statusList").size();
        }
        // The adapter starts with one item for each entry in the store's statusList, including the
        // one follow1003 added.
        assertEquals(statuses, home.caseStatusAdapter.getItemCount());
        // The first tap collapses the list to one item and sets the label to "展开". The second tap
        // restores the full count and sets the label to "收起".
        LoginSteps.tap(home.tvDialogCaseStatus);
        assertEquals("展开", home.tvDialogCaseStatus.getText().toString());
        assertEquals(1, home.caseStatusAdapter.getItemCount());
        LoginSteps.tap(home.tvDialogCaseStatus);
        assertEquals("收起", home.tvDialogCaseStatus.getText().toString());
        assertEquals(statuses, home.caseStatusAdapter.getItemCount());
    }

    @Test
    public void beingNextToThePatientMovesTheRescueToThePhonesFix() throws Exception {
        follow1003();
        AlertDialog dialog = nextToThePatientDialog();
        LoginSteps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting stores location status 2 for rescue 1003.
        assertEquals(2, RescuePrefs.getInstance(activity).getRescueLocationStatus(1003));
        // 30.26 is the rescue's starting latitude, so any other value shows the move has reached
        // the store.
        ServerRule.idleUntil(() -> {
            synchronized (rule.server.store) {
                return rule.server.store.rescue(1003).get("rescueLat").getAsDouble() != 30.26;
            }
        });
        synchronized (rule.server.store) {
            JsonObject rescue = rule.server.store.rescue(1003);
            assertEquals(30.274085, rescue.get("rescueLat").getAsDouble(), 1e-6);
            assertEquals(120.15507, rescue.get("rescueLng").getAsDouble(), 1e-6);
        }
    }

    @Test
    public void refusingKeepsTheRescuePlaceAndStopsAsking() throws Exception {
        PtHomeFragment home = follow1003();
        AlertDialog dialog = nextToThePatientDialog();
        LoginSteps.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Refusing stores location status 1 for rescue 1003.
        assertEquals(1, RescuePrefs.getInstance(activity).getRescueLocationStatus(1003));
        // The current location client is kept so the wait below can see refresh replace it.
        Object client = home.statusManager.locationClient;
        home.presenter.refresh();
        ServerRule.idleUntil(() -> home.statusManager.locationClient != client);
        // After 6000 ms the newest dialog is still the one already answered, so no new dialog
        // asked again, and the rescue point stays at 30.26.
        ServerRule.advance(6000);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        synchronized (rule.server.store) {
            assertEquals(30.26, rule.server.store.rescue(1003).get("rescueLat").getAsDouble(), 1e-6);
        }
    }

    @Test
    public void cancellingTheCallReturnsTheHomeToNoCase() throws Exception {
        PtHomeFragment home = follow1003();
        assertTrue(home.cancelCallItem.isVisible());
        // The menu item is passed in directly, and it must start PtCancelCaseActivity for a
        // result.
        home.onOptionsItemSelected(home.cancelCallItem);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PtCancelCaseActivity.class.getName(), forResult.intent.getComponent().getClassName());
        PtCancelCaseActivity cancel = Robolectric.buildActivity(PtCancelCaseActivity.class, forResult.intent).setup().get();
        cancel.rbPatientRecover.setChecked(true);
        // A reason is chosen before the slide.
        PatientHome.slide(cancel.slideBtnCancelCase);
        ServerRule.idleUntil(cancel::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        // Robolectric does not deliver activity results by itself, so RESULT_OK is handed to the
        // home by hand. That result makes the fragment drop the case.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        // With case id 0 the statistics, the call button and the call-code item return, and the
        // store holds rescue 1003 at status -2.
        ServerRule.idleUntil(() -> home.caseId == 0);
        assertEquals(View.VISIBLE, home.llHomeStatistics.getVisibility());
        assertEquals(View.GONE, home.llCaseStatusDialog.getVisibility());
        assertEquals(View.VISIBLE, activity.tvCall120.getVisibility());
        assertTrue(home.inputCallCodeItem.isVisible());
        synchronized (rule.server.store) {
            assertEquals(-2, rule.server.store.rescue(1003).get("rescueStatus").getAsInt());
        }
    }

    @Test
    public void aPushForThePatientsCaseRefreshesTheHome() throws Exception {
        PtHomeFragment home = follow1003();
        synchronized (rule.server.store) {
            // The store is changed first, so the refresh that the push triggers reads status 6.
            rule.server.store.rescue(1003).addProperty("rescueStatus", 6);
        }
        // The event carries the patient's helper id and case 1003. At stage 6 the cancel item is
        // hidden.
        PushListenerRegistry.getInstance().dispatchEvent(PatientHome.HELPER_ID, 1003, 0);
        ServerRule.idleUntil(() -> home.stage == 6);
        assertEquals(6, home.stage);
        assertTrue(!home.cancelCallItem.isVisible());
    }

    @Test
    public void withoutTheMapPermissionsTheHomeSaysWhyAndShowsNoPosition() throws Exception {
        activity = Robolectric.buildActivity(PtHomeActivity.class).setup().get();
        PtHomeFragment home = PatientHome.homeFragment(activity);
        // Request code 1 with all four results as -1, which is PackageManager.PERMISSION_DENIED.
        // The fragment shows this toast and leaves locationStyle null.
        home.onRequestPermissionsResult(1, PtHomeFragment.permissions, new int[] {-1, -1, -1, -1});
        assertEquals("请开启权限，地图显示需要外部存储读写、访问电话状态、定位权限", ShadowToast.getTextOfLatestToast());
        assertNull(home.locationStyle);
    }
}
