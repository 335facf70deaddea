// Stand-in for com.amap.api.services.weather.LocalWeatherForecast (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.weather;

public class LocalWeatherForecast {
    private String city;
    private String reportTime;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }
}
