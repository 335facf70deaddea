// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK, not served: device positioning).
package com.amap.api.location;

import android.location.Location;

/** A fix: a Location with AMap's error code (0 is success) and address. */
public class AMapLocation extends Location {
    int errorCode;
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
