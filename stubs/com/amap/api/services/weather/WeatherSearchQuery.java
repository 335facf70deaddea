// Stand-in for com.amap.api.services.weather.WeatherSearchQuery (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    private final String city;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
