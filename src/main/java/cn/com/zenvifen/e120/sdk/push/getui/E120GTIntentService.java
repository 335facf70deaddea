package cn.com.zenvifen.e120.sdk.push.getui;

import app.util.AppHelper;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.session.SessionPrefs;
import app.push.PushHelper;
import app.push.PushListenerRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class E120GTIntentService extends GTIntentService {

    /**
     * {@link #onNotificationMessageArrived} Callback on client received notification message.
     *
     * @param context {@link Context}
     * @param msg     {@link GTNotificationMessage}
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    /**
     * {@link #onNotificationMessageClicked} Callback on notification message is clicked.
     *
     * @param context {@link Context}
     * @param msg     {@link GTNotificationMessage}
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    /**
     * {@link #onReceiveClientId} Callback when SDK started and get clientId.
     *
     * @param context  {@link Context}
     * @param clientid A string representing the clientId.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Overwrites any earlier cid on the shared PushHelper; the latest callback wins.
        PushHelper.getInstance().clientId = clientid;
    }

    /**
     * {@link #onReceiveCommandResult} Callback for return data of SDK.
     *
     * @param context {@link Context}
     * @param cmdMsg  {@link GTCmdMessage}
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMsg) {
    }

    /**
     * {@link #onReceiveDeviceToken} 接收 device token
     *
     */
    @Override
    public void onReceiveDeviceToken(Context context, String deviceToken){
        // The device token is kept in brandCode, replacing any earlier value.
        PushHelper.getInstance().brandCode = deviceToken;
    }

    /**
     * {@link #onReceiveMessageData} Callback of transparent message.
     *
     * @param context {@link Context}
     * @param msg     {@link GTTransmitMessage}
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        byte[] payload = msg.getPayload();
        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt above is sent before the payload is checked, so even an empty message is
        // acknowledged.
        if (payload != null) {
            String data = new String(payload);
            try {
                JSONObject object = new JSONObject(data);
                // getString throws when "type" or "message" is missing, so the whole payload is
                // dropped to the catch.
                String type = object.getString("type");
                String message = object.getString("message");
                if (!TextUtils.isEmpty(type)) {
                    // Unknown types and those whose case only breaks are ignored.
                    switch (type) {
                        case "DOC_CALL_INVITE":
                            break;
                        case "DRIVER_PUBLISH":
                            break;
                        case "UPDATE_RESCUE_LOCATION":
                            // rescueId, rescueStatus and docId are all required; a missing one
                            // aborts before anything is stored.
                            long rescueId1 = object.getLong("rescueId");
                            int status1 = object.getInt("rescueStatus");
                            long docId1 = object.getLong("docId");
                            SessionPrefs prefs1 = SessionPrefs.getInstance(this);
                            prefs1.setPushRescue(rescueId1, message);
                            // A zero docId skips the listener, but the message is still stored and
                            // the notice still posted.
                            if (docId1 != 0) {
                                PushListenerRegistry.getInstance().dispatchEvent(docId1, rescueId1, status1);
                            }
                            AppHelper.showNotification(this, "default_notice", 2, message);
                            break;
                        case "DOCTOR_PUBLISH":
                            long rescueId2 = object.getLong("rescueId");
                            int status2 = object.getInt("rescueStatus");
                            long docId2 = object.getLong("docId");
                            // Dispatches for every docId, including 0.
                            PushListenerRegistry.getInstance().dispatchEvent(docId2, rescueId2, status2);
                            String channel = "default_notice";
                            // Status 2 sends the notice to "new_task_notice"; every other status
                            // uses "default_notice".
                            if (status2 == 2) {
                                channel = "new_task_notice";
                            }
                            AppHelper.showNotification(this, channel, 1, message);
                            break;
                        case "HELPER_PUBLISH":
                            break;
                    }
                }
            } catch (JSONException e) {
                // Parse failures are only printed; no retry happens here.
                e.printStackTrace();
            }
        }
    }

    /**
     * {@link #onReceiveOnlineState} cid online or offline callback.
     *
     * @param context {@link Context}
     * @param online  true if cid is online, otherwise false.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /**
     * {@link #onReceiveServicePid} Callback Service Pid.
     *
     * @param context {@link Context}
     * @param pid     An integer representing the pid
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

}
