/*
 * Robolectric test for a doctor who logs in off duty. The current-rescue tab's toolbar then shows
 * a right-hand action that opens the clock-on screen.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.widget.TextView;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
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
public class CurrentRescueFragmentOffDutyTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void doctorLoggedInOffDutyReachesClockOnFromTheToolbar() throws Exception {
        // Sets dutyStatus 2 on person 2001 in the server store before login, so the session starts
        // off duty.
        rule.server.store.person(2001).addProperty("dutyStatus", 2);
        // Only the login's side effects are needed here, and the returned intent is discarded.
        LoginSteps.logIn("doctor01").getComponent().getClassName();
        DrMainActivity home = LoginSteps.startController(DrMainActivity.class, null).get();
        // The first child fragment of homeFragment is the current-rescue tab.
        TextView right = ((CurrentRescueFragment) home.homeFragment.getChildFragmentManager().getFragments().get(0))
                .toolbar.getTv_Right();
        // The right-hand toolbar text is visible and not empty.
        assertTrue(right.isShown() && right.length() > 0);
        LoginSteps.tap(right);
        assertEquals(DrClockOnActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
