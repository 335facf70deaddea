// Stand-in for com.amap.api.services.a.ao, the AMap search SDK's internal base of a web-service
// request handler (AMap search SDK, not served: its answers come from AMap's web service): a query, the parameters it becomes (g) and the parsing of the answer (a).
package com.amap.api.services.a;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class ao<T, V> {
    public T a;
    public Context d;

    public ao(Context context, T query) {
        this.d = context;
        this.a = query;
    }

    /** Parses the service's answer. */
    public abstract V a(String response) throws AMapException;

    /** The request parameters. */
    public abstract String g();

    /** The service address the parameters are sent to. */
    public String i() {
        return "https://restapi.amap.com/v3/weather/weatherInfo?";
    }

    /** URL-encodes a parameter value (UTF-8). */
    public String c(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
