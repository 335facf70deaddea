package cn.com.zenvifen.e120.host;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.dr.R;

import org.robolectric.Robolectric;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Logs a seed account in through DrLoginActivity and opens the home screen the login starts. */
public final class DoctorHomeLogin {
    private DoctorHomeLogin() {
    }

    public static Activity open(String account) throws Exception {
        DrLoginActivity login = Robolectric.buildActivity(DrLoginActivity.class).setup().get();
        login.etAccount.setText(account);
        login.etPsw.setText("a123456");
        login.findViewById(R.id.btn_login).performClick();
        ServerRule.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return start(shadowOf(login).getNextStartedActivity());
    }

    /** The home tab on show, of the given class, or null. */
    public static <T extends Fragment> T shownTab(FragmentActivity home, int navHostId, Class<T> tab) {
        for (Fragment f : home.getSupportFragmentManager().findFragmentById(navHostId).getChildFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.isVisible()) {
                return tab.cast(f);
            }
        }
        return null;
    }

    /** Starts a screen as the running task's top activity, as the home screens expect. */
    public static Activity start(Intent intent) throws Exception {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = intent.getComponent();
        ActivityManager manager = (ActivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(Collections.singletonList(task));
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
