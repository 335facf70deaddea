// Stand-in for com.amap.api.maps.model.Polyline (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A line the map keeps until it is removed. */
public final class Polyline {
    private final Collection<Polyline> owner;
    private final PolylineOptions options;

    /** Made by the map, which keeps its lines in owner. */
    public Polyline(Collection<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public void remove() {
        owner.remove(this);
    }
}
