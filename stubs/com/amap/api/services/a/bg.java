// Stand-in for com.amap.api.services.a.bg, the AMap search SDK's internal key reader (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class bg {
    /** The AMap key from the manifest meta-data "com.amap.api.v2.apikey", or "" without one. */
    public static String f(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData != null ? info.metaData.getString("com.amap.api.v2.apikey") : null;
            return key != null ? key : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
