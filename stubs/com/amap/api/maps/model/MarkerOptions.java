// Stand-in for com.amap.api.maps.model.MarkerOptions (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps.model;

/**
 * In this stub the icon and anchor are only stored, with no getters, unlike the SDK class.
 */
public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
