/*
 * Robolectric tests for the splash screen against the server ServerRule provides. start() builds
 * the activity and idles until the timeUp flag is set or an AlertDialog appears. The tests then
 * move the clock 2100 ms and read which screen was started next. Together they cover the
 * logged-out, logged-in, failed-check, relaunch, optional-update and forced-update paths.
 */
package cn.com.zenvifen.e120.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.host.LoginSteps;
import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private LaunchActivity start() throws InterruptedException {
        final LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The wait ends on either condition, because an update dialog holds timeUp at false, as
        // the optional-update test asserts.
        ServerRule.idleUntil(() -> activity.timeUp || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return activity;
    }

    /**
     * Returns the class name of the next started activity, or null when none has started.
     */
    private String nextScreen(LaunchActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedOutGoesToLoginOnceTimerAndCheckAreDone() throws Exception {
        LaunchActivity activity = start();
        // The flag is set and no dialog shows, yet no screen starts until the clock moves.
        assertTrue(activity.timeUp);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(nextScreen(activity));
        ServerRule.advance(2100);
        assertEquals(DrLoginActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedInDoctorAndExternalDoctorGoToTheirHomes() throws Exception {
        // Three splashes run in one test, with the login made by LoginSteps carried into the next
        // splash.
        assertEquals(DrLoginActivity.class.getName(), splash());
        LoginSteps.logIn("doctor01");
        assertEquals(DrMainActivity.class.getName(), splash());
        LoginSteps.logIn("extdoc01");
        assertEquals(ExternalDrMainActivity.class.getName(), splash());
    }

    private String splash() throws InterruptedException {
        LaunchActivity activity = start();
        ServerRule.advance(2100);
        return nextScreen(activity);
    }

    @Test
    public void failedCheckStillLetsTheSplashGoOn() throws Exception {
        // With the server stopped, the check fails and the splash still goes on to login.
        rule.server.stop();
        LaunchActivity activity = start();
        ServerRule.advance(2100);
        assertEquals(DrLoginActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void secondStartBroughtToFrontFinishesAtOnce() {
        // This flag marks a launch that only brought the existing task to the front; the activity
        // finishes during setup, before splashTimer is created.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertNull(activity.splashTimer);
    }

    @Test
    public void optionalUpdateOffersLaterWhichLetsTheSplashGoOn() throws Exception {
        // With a second argument of 0 the dialog offers a later button; the forced-update test
        // passes 1.
        rule.server.setVersion(170, 0);
        LaunchActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        View later = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.VISIBLE, later.getVisibility());
        assertFalse(activity.timeUp);
        // Tapping later lets the timer go on, so after the clock moves the login screen starts.
        later.performClick();
        ServerRule.advance(2100);
        assertEquals(DrLoginActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void forcedUpdateOffersNoLater() throws Exception {
        rule.server.setVersion(164, 1);
        LaunchActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A forced update hides the later button, so the dialog stays up and no screen starts even
        // after the clock moves.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        ServerRule.advance(2100);
        assertNull(nextScreen(activity));
    }
}
