// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String formatAddress;

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }
}
