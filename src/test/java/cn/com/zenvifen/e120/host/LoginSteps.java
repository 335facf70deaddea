package cn.com.zenvifen.e120.host;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import app.util.AppHelper;

import app.activity.base.BaseActivity;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.sdk.push.getui.E120GTIntentService;

import com.igexin.sdk.PushConsts;
import com.igexin.sdk.message.GTTransmitMessage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Steps the screen tests share: the login screen, logging in through it, starting the next screen. */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Opens the login screen and waits for its agreement check to show the dialog. */
    public static DrLoginActivity open() throws InterruptedException {
        DrLoginActivity login = start(DrLoginActivity.class, null);
        ServerRule.idleUntil(() -> login.agreementDialogHelper.dialog != null);
        return login;
    }

    /** Logs in with the account and password a123456; returns the screen the login starts. */
    public static Intent logIn(String account) throws InterruptedException {
        DrLoginActivity login = open();
        return logIn(login, account, "a123456");
    }

    public static Intent logIn(DrLoginActivity login, String account, String password) throws InterruptedException {
        login.etAccount.setText(account);
        login.etPsw.setText(password);
        return click(login, R.id.btn_login);
    }

    /** Clicks the view; waits for the screen it starts or for the request it sends to end (progress hidden). */
    public static Intent click(BaseActivity activity, int id) throws InterruptedException {
        tap(activity.findViewById(id));
        Intent[] next = new Intent[1];
        ServerRule.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                || activity.progressDialog == null || !activity.progressDialog.isShowing());
        return next[0];
    }

    /** Clicks the view and runs what the click posts (Butter Knife takes one click per looper turn). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, or null. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen as the top of the running task (the home screens restart themselves otherwise). */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return startController(screen, intent).get();
    }

    public static <T extends Activity> ActivityController<T> startController(Class<T> screen, Intent intent) {
        onTop(screen);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Makes the running task's top activity the given screen (the home screens check it). */
    public static void onTop(Class<?> screen) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, screen);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** Password login (type 2) of a seed account as DrLoginActivity's observers do, then the profile that stores the duty state. */
    public static void doctor(String account) {
        Context app = RuntimeEnvironment.getApplication();
        AppHelper.rescueRemoteService(app).postRecord(2, account, "a123456", "test-client", "test-device").blockingFirst();
        AppHelper.rescueViewModel(app).fetchDutyInfo().blockingFirst();
    }

    /** Starts the screen an intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Logs in and starts the home screen the login opens. */
    public static Activity home(String account) throws Exception {
        return start(logIn(account));
    }

    /** Taps a home screen's tab and returns the fragment the nav host then shows. */
    public static <T extends Fragment> T tab(FragmentActivity home, int navHost, int tab, Class<T> fragment) {
        tap(home.findViewById(tab));
        return fragment.cast(home.getSupportFragmentManager().findFragmentById(navHost)
                .getChildFragmentManager().findFragmentByTag(fragment.getName()));
    }

    /** The view with this id in the dialog on top. */
    public static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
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

    /** Delivers a Getui intent (client id or pass-through JSON) to the app's receiving service. */
    public static void getui(int action, String value) {
        Intent intent = new Intent().putExtra(PushConsts.CMD_ACTION, action);
        if (action == PushConsts.GET_CLIENTID) {
            intent.putExtra(PushConsts.KEY_CLIENT_ID, value);
        } else {
            intent.putExtra(PushConsts.KEY_TRANSMIT_MESSAGE,
                    new GTTransmitMessage("task", "msg", "payload", value.getBytes(StandardCharsets.UTF_8)));
        }
        Robolectric.buildService(E120GTIntentService.class, intent).create().startCommand(0, 1);
    }
}
