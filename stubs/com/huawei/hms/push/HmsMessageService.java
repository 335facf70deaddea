// Stand-in for com.huawei.hms.push.HmsMessageService (Huawei HMS push SDK, not served).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Receives what HMS delivers as an intent with the string extra "message_type":
 * "received_message" (extras become the RemoteMessage, payload in "data"), "new_token"
 * ("device_token"), "sent_message" ("message_id"), "send_error" ("message_id", int "error",
 * "error_message"), "token_error" ("error_message").
 */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String type = intent != null ? intent.getStringExtra("message_type") : null;
        if ("received_message".equals(type)) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else if ("new_token".equals(type)) {
            onNewToken(intent.getStringExtra("device_token"));
        } else if ("sent_message".equals(type)) {
            onMessageSent(intent.getStringExtra("message_id"));
        } else if ("send_error".equals(type)) {
            onSendError(intent.getStringExtra("message_id"),
                    new SendException(intent.getIntExtra("error", 0), intent.getStringExtra("error_message")));
        } else if ("token_error".equals(type)) {
            onTokenError(new Exception(intent.getStringExtra("error_message")));
        }
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }
}
