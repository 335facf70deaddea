/*
 * Wraps any payload for an API call: the constructor turns the payload into a Gson JSON tree,
 * stores the token, and builds a device description string.
 */
package app.data.model;

import android.os.Build;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public class ApiRequest<T> {
    public JsonElement args;
    public String token;
    public String deviceinfo;

    public ApiRequest(T obj, String token) {
        GsonBuilder builder = new GsonBuilder();
        // serializeNulls keeps null fields in args as JSON nulls instead of dropping them.
        builder.serializeNulls();
        this.args = builder.create().toJsonTree(obj);
        this.token = token;
        // The version code 163 is hard-coded, the same value as ClientInfo.build.
        this.deviceinfo = String.format("OS:%s;Manufacturer:%s;Brand:%s;Model:%s;MobileSDK:%d;OSRelease:%s;AppVersionCode:%d",
                "Android", Build.MANUFACTURER, Build.BRAND, Build.MODEL,
                Build.VERSION.SDK_INT, Build.VERSION.RELEASE, 163);
    }
}
