// Stand-in for com.igexin.sdk.PushManager (Getui push SDK, not served).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

/**
 * initialize gives this installation a client id (made once, then kept) and hands it, on the
 * main thread, to every GTIntentService the manifest declares.
 */
public class PushManager {
    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        final Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            // The id is a random UUID made and stored on the device, unlike the real SDK, which
            // gets its client id from its push server after registering.
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        final Intent intent = new Intent()
                .putExtra(PushConsts.CMD_ACTION, PushConsts.GET_CLIENTID)
                .putExtra(PushConsts.KEY_CLIENT_ID, cid);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverToServices(appContext, intent);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliverToServices(Context appContext, Intent intent) {
        try {
            ServiceInfo[] services = appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services != null ? services : new ServiceInfo[0]) {
                Class<?> serviceClass = Class.forName(service.name);
                if (GTIntentService.class.isAssignableFrom(serviceClass)) {
                    GTIntentService.deliver(appContext, (Class<? extends GTIntentService>) serviceClass, intent);
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            Log.e(TAG, "cannot deliver to the push service", e);
        }
    }

    /** The client id given by initialize, or null before the first one. */
    public String getClientid(Context context) {
        return context.getApplicationContext().getSharedPreferences("getui_sdk", Context.MODE_PRIVATE)
                .getString("cid", null);
    }

    /** Reports what was done with a pass-through message (logged here). */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        if (taskid == null || messageid == null) {
            return false;
        }
        // Only logs the feedback, unlike the real SDK, which sends it to its push server.
        Log.i(TAG, "feedback task " + taskid + " message " + messageid + " action " + actionid);
        return true;
    }
}
