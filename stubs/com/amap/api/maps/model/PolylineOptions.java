// Stand-in for com.amap.api.maps.model.PolylineOptions (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Width and color are only stored in this stub; the SDK class also returns them from getWidth and
 * getColor.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xFF000000;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng latLng : latLngs) {
            points.add(latLng);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
