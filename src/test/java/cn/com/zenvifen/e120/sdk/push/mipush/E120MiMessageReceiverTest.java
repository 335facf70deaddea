/*
 * Robolectric test that calls E120MiMessageReceiver.onReceive directly with two intents: one
 * carrying a MiPushCommandMessage under key_command, one carrying a MiPushMessage under
 * key_message. The command result must leave its first argument as the receiver's mRegId, and the
 * message must reach the listener registered in PushListenerRegistry.
 */
package cn.com.zenvifen.e120.sdk.push.mipush;

import android.content.Intent;

import app.push.PushListenerRegistry;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class E120MiMessageReceiverTest {
    /** Also clears the app singletons (session store, push listeners) earlier tests left. */
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * A new receiver per test, since JUnit builds a fresh test instance for each test method.
     */
    private final E120MiMessageReceiver receiver = new E120MiMessageReceiver();

    @Test
    public void registerResultKeepsTheRegIdAndArrivedNoticeReachesTheOpenScreens() {
        MiPushCommandMessage register = new MiPushCommandMessage();
        register.setCommand("register");
        register.setCommandArguments(Collections.singletonList("mi-reg-1"));
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("message_type", 5).putExtra("key_command", register));
        assertEquals("mi-reg-1", receiver.mRegId);

        List<Long> events = new ArrayList<>();
        // The listener records only docId; the expected singleton list [2001] means exactly one
        // call, with the docId from the JSON as a long.
        PushListenerRegistry.getInstance().addListener((docId, rescueId, status) -> events.add(docId));
        MiPushMessage notice = new MiPushMessage();
        notice.setContent("{\"type\":\"DOCTOR_PUBLISH\",\"message\":\"新任务\",\"rescueId\":1001,\"rescueStatus\":2,\"docId\":2001}");
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("message_type", 2).putExtra("key_message", notice));
        assertEquals(Collections.singletonList(2001L), events);
    }
}
