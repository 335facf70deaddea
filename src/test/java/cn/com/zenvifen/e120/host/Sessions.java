package cn.com.zenvifen.e120.host;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import a.b.i.a.C;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Test sessions: a doctor logged in as DrLoginActivity's observers do, and the task's top screen. */
public final class Sessions {
    private Sessions() {
    }

    /** Password login (type 2) of a seed doctor, then the profile that stores the duty state. */
    public static void doctor(String account) {
        Context app = RuntimeEnvironment.getApplication();
        C.e(app).postRecord(2, account, "a123456", "test-client", "test-device").blockingFirst();
        C.h(app).fetchDutyInfo().blockingFirst();
    }

    /** Makes the running task's top activity the given screen (the home screens check it). */
    public static void onTop(Class<?> activity) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, activity);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }
}
