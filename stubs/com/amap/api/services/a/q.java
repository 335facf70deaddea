// Stand-in for com.amap.api.services.a.q, the AMap search SDK's internal helpers: emptiness test
// and parsing of the weather service's JSON (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.a;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;

import org.json.JSONException;
import org.json.JSONObject;

public class q {
    public static boolean i(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The first entry of "lives". */
    public static LocalWeatherLive d(String json) throws AMapException {
        JSONObject live = entry(json, "lives");
        LocalWeatherLive result = new LocalWeatherLive();
        result.setCity(live.optString("city"));
        result.setWeather(live.optString("weather"));
        result.setTemperature(live.optString("temperature"));
        result.setReportTime(live.optString("reporttime"));
        return result;
    }

    /** The first entry of "forecasts". */
    public static LocalWeatherForecast e(String json) throws AMapException {
        JSONObject forecast = entry(json, "forecasts");
        LocalWeatherForecast result = new LocalWeatherForecast();
        result.setCity(forecast.optString("city"));
        result.setReportTime(forecast.optString("reporttime"));
        return result;
    }

    private static JSONObject entry(String json, String name) throws AMapException {
        try {
            JSONObject object = new JSONObject(json);
            if (!"1".equals(object.optString("status"))) {
                throw new AMapException(object.optString("info", "request failed"));
            }
            return object.getJSONArray(name).getJSONObject(0);
        } catch (JSONException e) {
            throw new AMapException("bad response: " + e.getMessage());
        }
    }
}
