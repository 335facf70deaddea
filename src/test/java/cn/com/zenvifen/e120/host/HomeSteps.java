package cn.com.zenvifen.e120.host;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.sdk.push.getui.E120GTIntentService;

import com.igexin.sdk.PushConsts;
import com.igexin.sdk.message.GTTransmitMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Steps the home-screen and push tests share: log in, start a home screen, deliver a Getui message. */
public final class HomeSteps {
    private HomeSteps() {
    }

    /** Logs the seed account in through DrLoginActivity (password a123456); the screen it starts. */
    public static String logIn(String account) throws InterruptedException {
        DrLoginActivity login = Robolectric.setupActivity(DrLoginActivity.class);
        login.etAccount.setText(account);
        login.etPsw.setText("a123456");
        click(login.findViewById(R.id.btn_login));
        ServerRule.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks the view and runs what the click posts: ButterKnife's click listeners let no other
     * click through until their posted re-enable has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen as the running task's top activity (the home screens restart otherwise). */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, screen);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        return Robolectric.buildActivity(screen).setup();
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
