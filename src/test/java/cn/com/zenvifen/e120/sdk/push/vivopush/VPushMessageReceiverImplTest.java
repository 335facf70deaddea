/*
 * Robolectric test that calls VPushMessageReceiverImpl.onReceive with an intent holding only a
 * message extra and checks the first VPushReceiver log entry through ShadowLog.
 */
package cn.com.zenvifen.e120.sdk.push.vivopush;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VPushMessageReceiverImplTest {
    @Test
    public void deliveredMessageIsLogged() {
        new VPushMessageReceiverImpl().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("message", "hello"));
        // The expected text keeps its leading space.
        assertEquals(" onTransmissionMessage= hello", ShadowLog.getLogsForTag("VPushReceiver").get(0).msg);
    }
}
