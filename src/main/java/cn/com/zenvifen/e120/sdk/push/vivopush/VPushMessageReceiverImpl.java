/*
 * Logs the registration id and the pass-through message text that the vivo push SDK delivers,
 * under the tag "VPushReceiver". Neither callback parses, stores or forwards anything.
 */
package cn.com.zenvifen.e120.sdk.push.vivopush;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.d("VPushReceiver", " onReceiveRegId= " + regId);

    }
    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
        Log.d("VPushReceiver", " onTransmissionMessage= " + msg.getMessage());
    }
}
