// Stand-in for Umeng's analytics SDK configuration (the served SDK fails JDK 17's verifier under
// Robolectric). It only records that the SDK was initialised.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
        Log.i("UMConfigure", "init " + appKey + " channel " + channel);
    }
}
