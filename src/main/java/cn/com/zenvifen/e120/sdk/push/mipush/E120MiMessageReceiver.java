/*
 * Handles Xiaomi push callbacks, mainly parsing the content of arriving notifications. The content
 * is read as JSON with "type" and "message". DOCTOR_PUBLISH dispatches docId, rescueId and
 * rescueStatus to PushListenerRegistry. UPDATE_RESCUE_LOCATION saves the rescue in SessionPrefs,
 * then dispatches for any nonzero docId. A successful "register" command result stores the
 * registration id in mRegId. The other callbacks log the message.
 */
package cn.com.zenvifen.e120.sdk.push.mipush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.zenvifen.e120.dr.R;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import app.session.SessionPrefs;
import app.push.PushListenerRegistry;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class E120MiMessageReceiver extends PushMessageReceiver {
    /**
     * Set only by a successful register result, on this receiver instance.
     */
    public String mRegId;
    public static final String TAG = "E120MiMessageReceiver";

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onReceiveRegisterResult is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageClicked is called. " + message.toString());
        context.getString(R.string.click_notification_message, message.getContent());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.v(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Arguments are read defensively: each is null when the list is null or too short, so a
        // register result with no arguments stores a null id.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 marks success; any other code leaves mRegId unchanged.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                context.getString(R.string.register_success);
            } else {
                context.getString(R.string.register_fail);
            }
        } else {
            message.getReason();
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v(TAG, "onNotificationMessageArrived is called. " + message.toString());
        String content = message.getContent();
        // The content is not checked first; text that is not JSON raises JSONException, caught
        // below.
        try {
            JSONObject object = new JSONObject(content);
            String type = object.getString("type");
            // A missing "message" key throws here and drops the whole notification.
            String msg = object.getString("message");
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    // DOC_CALL_INVITE, DRIVER_PUBLISH and HELPER_PUBLISH are recognised but
                    // ignored.
                    case "DOC_CALL_INVITE":
                        break;
                    case "DRIVER_PUBLISH":
                        break;
                    case "DOCTOR_PUBLISH":
                        long rescueId1 = object.getLong("rescueId");
                        int status1 = object.getInt("rescueStatus");
                        // A missing docId throws before dispatch, so nothing reaches listeners.
                        long docId = object.getLong("docId");
                        PushListenerRegistry.getInstance().dispatchEvent(docId, rescueId1, status1);
                        break;
                    case "HELPER_PUBLISH":
                        break;
                    case "UPDATE_RESCUE_LOCATION":
                        long rescueId2 = object.getLong("rescueId");
                        int status2 = object.getInt("rescueStatus");
                        long docId2 = object.getLong("docId");
                        SessionPrefs prefs1 = SessionPrefs.getInstance(context);
                        // The rescue is stored before the docId check, so it is saved even when no
                        // listener is notified.
                        prefs1.setPushRescue(rescueId2, msg);
                        // Any nonzero docId, negative included, is dispatched; 0 means store only.
                        if (docId2 != 0) {
                            PushListenerRegistry.getInstance().dispatchEvent(docId2, rescueId2, status2);
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pass-through messages are logged but not parsed.
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v(TAG, "onReceivePassThroughMessage is called. " + message.toString());
        context.getString(R.string.recv_passthrough_message, message.getContent());
    }


}
