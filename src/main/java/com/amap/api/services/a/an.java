/*
 * Builds the request parameters for a live weather query and turns a response string into a
 * LocalWeatherLive. g starts from output=json, adds the city only when the check through q passes,
 * then adds extensions=base and a key. a(String) passes the response to e, which keeps the result
 * in i and returns it.
 */
package com.amap.api.services.a;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

public class an extends ao {
    /**
     * Starts as an empty live-weather object so that i is not null before e runs. Each call to e
     * replaces it.
     */
    public LocalWeatherLive i = new LocalWeatherLive();

    public an(Context context, WeatherSearchQuery weatherSearchQuery) {
        super(context, weatherSearchQuery);
    }

    @Override
    public Object a(String str) throws AMapException {
        return e(str);
    }

    @Override
    public String g() {
        StringBuffer buffer = new StringBuffer("output=json");
        String city = ((WeatherSearchQuery) this.a).getCity();
        if (!q.i(city)) {
            buffer.append("&city=").append(c(city));
        }
        // extensions=base sets this request apart from the forecast request in am, which sends
        // extensions=all.
        return buffer.append("&extensions=base").append("&key=" + bg.f(this.d)).toString();
    }

    public LocalWeatherLive e(String str) throws AMapException {
        this.i = q.d(str);
        return this.i;
    }

    @Override
    public String i() {
        return super.i();
    }
}
