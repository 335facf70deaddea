// Stand-in for com.amap.api.maps.model.MyLocationStyle (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Show the position only; the camera does not move. */
    public static final int LOCATION_TYPE_SHOW = 0;

    private BitmapDescriptor myLocationIcon;
    private float strokeWidth = 1f;
    private long interval = 2000;
    private int myLocationType = 4;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
