/*
 * Tests the patient home screen through PatientHome. Per test, the session, the stored notice
 * version and the map permissions are set before PatientHome.start waits for the home's
 * statistics. next() turns the next started intent into either a class name or "action data", so
 * one assert covers explicit screens and the dialer. The tests cover tab switching, the navigation
 * icon with and without a session, the permission notice with its no-case dialog, dialing when
 * logged out, and calling with an open case or by sliding, checked against the server store.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.ui.SlideBtn;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PtHomeActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Returns null when nothing was started. Otherwise it returns the component's class name, or
     * for an implicit intent the action and data, e.g. an ACTION_DIAL intent for tel:120 gives
     * "android.intent.action.DIAL tel:120".
     */
    static String next(PtHomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getAction() + " " + intent.getData();
    }

    private static void tapNavigation(PtHomeActivity activity) {
        // Every ImageButton child of the toolbar is clicked. This is how the navigation icon is
        // reached.
        Toolbar toolbar = activity.toolbar.getToolbar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void tabsSwitchTheContentAndTheTitle() throws Exception {
        PatientHome.agreedAndPermitted();
        PtHomeActivity activity = PatientHome.start();
        assertEquals("120急救", activity.toolbar.getTvTitle().getText().toString());
        // Each row pairs the expected title with its fragment tag. Home comes last, so the loop
        // ends where it began and NewsTag can be checked as no longer visible.
        String[][] tabs = {{"周边", "SurroundingTag"}, {"新闻", "NewsTag"}, {"知识库", "KnowledgeTag"}, {"120急救", "HomeTag"}};
        View[] buttons = {activity.rbSurrounding, activity.rbNews, activity.rbKnowledge, activity.rbHome};
        for (int i = 0; i < tabs.length; i++) {
            buttons[i].performClick();
            assertEquals(tabs[i][0], activity.toolbar.getTvTitle().getText().toString());
            assertEquals(tabs[i][1], activity.currentFragmentTag);
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag(tabs[i][1]).isVisible());
        }
        // Leaving a tab must hide its fragment.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("NewsTag").isVisible());
    }

    @Test
    public void navigationIconOpensLoginOrUserCentre() throws Exception {
        PatientHome.agreedAndPermitted();
        PtHomeActivity activity = PatientHome.start();
        // Without a session the icon opens login. After PatientHome.logIn, the same tap opens the
        // user centre.
        tapNavigation(activity);
        assertEquals(PtLoginActivity.class.getName(), next(activity));
        PatientHome.logIn();
        tapNavigation(activity);
        assertEquals(PtUserCenterActivity.class.getName(), next(activity));
    }

    @Test
    public void permissionNoticeIsStoredOnAgreeThenNoCaseOffersTheCallCode() throws Exception {
        // agreedAndPermitted is not called here, so the notice is not yet accepted and its dialog
        // appears.
        PatientHome.logIn();
        PatientHome.permitted();
        PtHomeActivity activity = PatientHome.start();
        ServerRule.idleUntil(() -> activity.agreementHelper.dialog != null);
        assertTrue(activity.agreementHelper.dialog.isShowing());
        activity.agreementHelper.dialog.findViewById(R.id.btn_agree).performClick();
        // Agreeing stores the notice version "3" in the default shared preferences.
        assertEquals("3", PreferenceManager.getDefaultSharedPreferences(activity).getString("appPermissionVersion", ""));
        // With no open case, the next dialog's positive button offers matching by call code.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button match = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.match), match.getText().toString());
        LoginSteps.tap(match);
        assertEquals(PtInputCallCodeActivity.class.getName(), next(activity));
    }

    @Test
    public void callWhenLoggedOutOpensTheDialerWith120() throws Exception {
        PatientHome.agreedAndPermitted();
        PtHomeActivity activity = PatientHome.start();
        // When logged out, the contract-doctor link stays gone and call goes straight to the
        // dialer.
        assertEquals(View.GONE, activity.tvContractDoctor.getVisibility());
        LoginSteps.tap(activity.tvCall120);
        assertEquals(Intent.ACTION_DIAL + " tel:120", next(activity));
    }

    @Test
    public void callWithAnOpenCaseOffersToEnterItAndTheHomeFollowsIt() throws Exception {
        // Rescue 1003 is given to the patient before start, so the home finds it as the patient's
        // open case.
        synchronized (rule.server.store) {
            rule.server.store.rescue(1003).addProperty("helperId", PatientHome.HELPER_ID);
        }
        PatientHome.agreedAndPermitted();
        PatientHome.logIn();
        PtHomeActivity activity = PatientHome.start();
        PtHomeFragment home = PatientHome.homeFragment(activity);
        // The test waits until the home holds case 1003 before tapping call, so the dialog offers
        // to enter that case.
        ServerRule.idleUntil(() -> home.caseId == 1003);
        LoginSteps.tap(activity.tvCall120);
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.enter), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        LoginSteps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, home.llCaseStatusDialog.getVisibility());
        // Entering the case shows the case panel at stage 5.
        assertEquals(5, home.stage);
    }

    @Test
    public void slideToCallCallsTheRescueAtTheFixAndTheHomeFollowsTheNewCase() throws Exception {
        PatientHome.agreedAndPermitted();
        PatientHome.logIn();
        PtHomeActivity activity = PatientHome.start();
        ServerRule.idleUntil(() -> activity.lastCallId == PatientHome.HELPER_ID);
        LoginSteps.tap(activity.tvCall120);
        ServerRule.idleUntil(() -> activity.dialog != null);
        assertTrue(activity.dialog.isShowing());
        // Sliding to the end of the track sends the call and closes the dialog.
        PatientHome.slide((SlideBtn) activity.dialog.findViewById(R.id.slide_btn_call_120));
        assertFalse(activity.dialog.isShowing());
        PtHomeFragment home = PatientHome.homeFragment(activity);
        ServerRule.idleUntil(() -> home.caseId != 0);
        JsonObject rescue;
        // The new case id comes from the home. The stored rescue under it must name the patient
        // and carry the latitude of the location fix, 30.274085, to within 1e-6.
        synchronized (rule.server.store) {
            rescue = rule.server.store.rescue(home.caseId);
        }
        assertEquals(PatientHome.HELPER_ID, rescue.get("helperId").getAsLong());
        assertEquals(30.274085, rescue.get("rescueLat").getAsDouble(), 1e-6);
        // A newly called case starts at stage 1, with the case panel and the contract-doctor link
        // shown.
        assertEquals(1, home.stage);
        assertEquals(View.VISIBLE, home.llCaseStatusDialog.getVisibility());
        assertEquals(View.VISIBLE, activity.tvContractDoctor.getVisibility());
    }
}
