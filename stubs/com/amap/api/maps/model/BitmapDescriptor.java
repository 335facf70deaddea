// Stand-in for com.amap.api.maps.model.BitmapDescriptor (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps.model;

/** An icon for a marker: here the drawable resource it was made from. */
public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
