// Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/** A camera change: a new target, or a new zoom level (NaN when unchanged). */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
