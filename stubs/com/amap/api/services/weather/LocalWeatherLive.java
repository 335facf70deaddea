// Stand-in for com.amap.api.services.weather.LocalWeatherLive (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.weather;

/**
 * This stub keeps four fields; the SDK class also carries humidity, wind direction and wind power.
 */
public class LocalWeatherLive {
    private String city;
    private String weather;
    private String temperature;
    private String reportTime;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}
