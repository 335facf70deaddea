// Stand-in for com.amap.api.maps.model.CameraPosition (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
    }
}
