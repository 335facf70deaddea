// Stand-in for com.xiaomi.mipush.sdk.PushMessageReceiver (Xiaomi MiPush SDK, not served).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Dispatches a delivered broadcast by its int extra "message_type": 1 pass-through message,
 * 2 notification arrived, 3 notification clicked (the MiPushMessage in "key_message"), 4 command
 * result, 5 register result (the MiPushCommandMessage in "key_command"; a register result is
 * also a command result).
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("key_message");
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra("key_command");
        switch (intent.getIntExtra("message_type", 0)) {
            case 1:
                onReceivePassThroughMessage(context, message);
                break;
            case 2:
                onNotificationMessageArrived(context, message);
                break;
            case 3:
                onNotificationMessageClicked(context, message);
                break;
            case 4:
                onCommandResult(context, command);
                break;
            case 5:
                onReceiveRegisterResult(context, command);
                onCommandResult(context, command);
                break;
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
