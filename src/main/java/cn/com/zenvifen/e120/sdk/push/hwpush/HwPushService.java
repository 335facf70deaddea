/*
 * Receives Huawei push callbacks and routes rescue events from the data payload. The payload is
 * parsed as JSON whose "type" selects a branch and whose "message" holds the text. DOCTOR_PUBLISH
 * forwards docId, rescueId and rescueStatus to PushListenerRegistry.dispatchEvent.
 * UPDATE_RESCUE_LOCATION first saves rescueId and the message in SessionPrefs, then dispatches
 * only when docId is positive. The token and send callbacks only log.
 */
package cn.com.zenvifen.e120.sdk.push.hwpush;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;

import app.session.SessionPrefs;
import app.push.PushListenerRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class HwPushService extends HmsMessageService {

    @Override
    public void onTokenError(Exception e) {
    }

    /**
     * when register received a new token, the token will be return by this method
     *
     * @param token token
     */
    @Override
    public void onNewToken(String token) {
        Log.i("PushDemoLog", "received refresh token:" + token);
    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        // The cast requires the SDK to hand over a SendException here, so its error code can be
        // logged beside the message.
        Log.i("PushDemoLog", "onSendError called, message id:" + msgId + ", ErrCode:"
                + ((SendException) exception).getErrorCode() + ", description:" + exception.getMessage());
    }

    @Override
    public void onMessageSent(String msgId) {
        Log.i("PushDemoLog", "onMessageSent called, Message id:" + msgId);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i("PushDemoLog", "onMessageReceived is called");
        // A null message stops here before any parsing.
        if (message == null) {
            Log.e("PushDemoLog", "Received message entity is null!");
            return;
        }
        String data = message.getData();
        // Empty or null data skips parsing, but the closing log line still runs.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                // getString throws JSONException when a key is absent, so a payload without
                // "message" is dropped even for types that never use it.
                String type = object.getString("type");
                String msg = object.getString("message");
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        // DRIVER_PUBLISH is recognised but does nothing; unknown types also fall
                        // through silently.
                        case "DRIVER_PUBLISH":
                            break;
                        case "DOCTOR_PUBLISH":
                            // Each getLong/getInt throws if its field is missing, so no partial
                            // event is dispatched.
                            long rescueId1 = object.getLong("rescueId");
                            int status1 = object.getInt("rescueStatus");
                            long docId1 = object.getLong("docId");
                            PushListenerRegistry.getInstance().dispatchEvent(docId1, rescueId1, status1);
                            break;
                        case "UPDATE_RESCUE_LOCATION":
                            long rescueId2 = object.getLong("rescueId");
                            int status2 = object.getInt("rescueStatus");
                            // docId is read before the save, so a payload without docId stores
                            // nothing.
                            long docId2 = object.getLong("docId");
                            SessionPrefs prefs1 = SessionPrefs.getInstance(this);
                            prefs1.setPushRescue(rescueId2, msg);
                            // The location is always stored, but listeners hear of it only for a
                            // positive docId; for example, docId 0 saves the rescue without
                            // dispatching.
                            if (docId2 > 0) {
                                PushListenerRegistry.getInstance().dispatchEvent(docId2, rescueId2, status2);
                            }
                            break;

                    }
                }
            } catch (JSONException e) {
                // Parse errors are only printed; the callback returns normally.
                e.printStackTrace();
            }
        }
        Log.d("PushDemoLog", "Processing now.");
    }

}
