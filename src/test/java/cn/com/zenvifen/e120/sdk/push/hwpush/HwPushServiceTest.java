/*
 * Robolectric test that starts HwPushService with an intent shaped like a delivered message, whose
 * data extra holds the push JSON, and checks that the location text is kept in SessionPrefs under
 * rescue 1001.
 */
package cn.com.zenvifen.e120.sdk.push.hwpush;

import android.content.Intent;

import app.session.SessionPrefs;

import cn.com.zenvifen.e120.host.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HwPushServiceTest {
    /** Also clears the app singletons (session store, push listeners) earlier tests left. */
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void deliveredLocationUpdateIsStored() {
        Intent intent = new Intent().putExtra("message_type", "received_message").putExtra("data",
                "{\"type\":\"UPDATE_RESCUE_LOCATION\",\"message\":\"患者位置已更新\",\"rescueId\":1001,\"rescueStatus\":5,\"docId\":2001}");
        // Runs onCreate, then onStartCommand with this intent, flags 0 and start id 1; the check
        // follows with no idling step.
        Robolectric.buildService(HwPushService.class, intent).create().startCommand(0, 1);
        assertEquals("患者位置已更新", SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).getPushRescueInfo(1001));
    }
}
