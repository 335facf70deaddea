package cn.com.zenvifen.e120.host;

import android.os.Looper;

import backend.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server on a free loopback port and points the e120.server setting at it;
 * clears the app's singletons, which would otherwise carry one test's application into the next.
 */
public class ServerRule extends ExternalResource {
    private static final String[] SINGLETONS = {
            "app.config.AppConfig", "app.config.SharedPrefsHelper", "app.session.SessionPrefs",
            "app.session2.SessionManager", "app.rescue.prefs.RescuePrefs", "app.push.PushHelper",
            "app.push.PushListenerRegistry",
            "app.dispatch.ProfileLoader", "app.dispatch.RescueRemoteService", "app.dispatch.StatusLoader",
            "app.dispatch.RescueDetailLoader", "app.dispatch.RescueViewModel", "app.dispatch.ProfileViewModel",
            "app.dispatch.SessionHolder", "app.dispatch.LocationViewModel", "app.dispatch.PlanViewModel",
            "app.network.api.AuthApi", "app.network.api.ConfigApi", "app.network.api.CommonApi",
            "app.network.api.ArticleApi", "app.network.api.DoctorApi", "app.network.api.DriverApi",
            "app.network.api.HelperApi", "app.network.api.DoctorApi2", "app.network.api.RescueApi",
            "app.network.api.RescuerApi", "app.network.api.RescueCallApi", "app.dispatch.TaskHolder"};

    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
        System.setProperty("e120.server", server.url());
        ((Map<?, ?>) Class.forName("app.util.AppHelper").getField("services").get(null)).clear();
        for (String name : SINGLETONS) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType().getName().equals(name)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Butter Knife lets one click through per main-looper turn; a turn the last test left unrun
        // would hold the next test's clicks.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    @Override
    protected void after() {
        // Answers still in flight land in this test, not on the next test's screens.
        settle(8);
        server.stop();
        System.clearProperty("e120.server");
    }

    /**
     * Lets the network answer reach the main thread, without moving the clock, until done; then
     * lets the answers that came with it land too, so that none changes the screen afterwards.
     */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle(4);
    }

    /** Runs the main looper until it has stayed idle for the given number of 20 ms turns (2 s at most). */
    private static void settle(int quietTurns) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0, quiet = 0; i < 100 && quiet < quietTurns; i++) {
            quiet = main.isIdle() ? quiet + 1 : 0;
            main.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /** Moves the clock on, running the timers that fall due. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
