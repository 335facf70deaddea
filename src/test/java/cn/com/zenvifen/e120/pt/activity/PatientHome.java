package cn.com.zenvifen.e120.pt.activity;

import android.app.Application;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import app.data.model.DoctorSessionInfo;
import app.rescue.prefs.RescuePrefs;

import cn.com.zenvifen.e120.host.ServerRule;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;
import cn.com.zenvifen.e120.ui.SlideBtn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The patient's session and home screen, set up the way the app's own login and first start do. */
public final class PatientHome {
    /** The seed's patient (phone 13800000004). */
    public static final long HELPER_ID = 4001;

    private PatientHome() {
    }

    /** What the login observer stores for a type-1 login (RescuePrefs.setHelperInfo). */
    public static void logIn() {
        DoctorSessionInfo session = new DoctorSessionInfo();
        session.helperId = HELPER_ID;
        session.userSig = "sig";
        RescuePrefs.getInstance(RuntimeEnvironment.getApplication()).setHelperInfo(session);
    }

    /** The permission notice (version "3" in the seed) accepted earlier, and the map permissions given. */
    public static void agreedAndPermitted() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("appPermissionVersion", "3").commit();
        permitted();
    }

    public static void permitted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PtHomeFragment.permissions);
    }

    /** Starts the home and waits for its statistics and hospital markers. */
    public static PtHomeActivity start() throws InterruptedException {
        PtHomeActivity activity = Robolectric.buildActivity(PtHomeActivity.class).setup().get();
        PtHomeFragment home = homeFragment(activity);
        ServerRule.idleUntil(() -> !home.statusList.isEmpty() && !"2032".contentEquals(home.tvRegisterNum.getText()));
        return activity;
    }

    public static PtHomeFragment homeFragment(PtHomeActivity activity) {
        return (PtHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeTag");
    }

    /** Drags the slider to the far end of its track and lets go. */
    public static void slide(SlideBtn button) {
        View image = SlideBtn.getSlideImage(button);
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int x = 5; x <= button.getWidth(); x += 5) {
            image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 0, 0));
        }
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, button.getWidth(), 0, 0));
    }
}
