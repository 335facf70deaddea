// Stand-in for com.igexin.sdk.GTIntentService (Getui push SDK, not served).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Receives what the push SDK delivers as an intent: extra {@link PushConsts#CMD_ACTION}
 * {@link PushConsts#GET_CLIENTID} with the string {@link PushConsts#KEY_CLIENT_ID} calls
 * onReceiveClientId; {@link PushConsts#GET_MSG_DATA} with the GTTransmitMessage
 * {@link PushConsts#KEY_TRANSMIT_MESSAGE} calls onReceiveMessageData.
 */
public abstract class GTIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            switch (intent.getIntExtra(PushConsts.CMD_ACTION, 0)) {
                case PushConsts.GET_CLIENTID:
                    onReceiveClientId(this, intent.getStringExtra(PushConsts.KEY_CLIENT_ID));
                    break;
                case PushConsts.GET_MSG_DATA:
                    onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(PushConsts.KEY_TRANSMIT_MESSAGE));
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Runs the intent through a new instance of the service class in this process (the SDK's
     * push process is not there to start it): created on the application context, given the
     * intent, destroyed.
     */
    static void deliver(Context appContext, Class<? extends GTIntentService> serviceClass, Intent intent)
            throws ReflectiveOperationException {
        GTIntentService service = serviceClass.getDeclaredConstructor().newInstance();
        service.attachBaseContext(appContext);
        service.onCreate();
        service.onStartCommand(intent, 0, 1);
        service.onDestroy();
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    public void onReceiveDeviceToken(Context context, String deviceToken) {
    }
}
