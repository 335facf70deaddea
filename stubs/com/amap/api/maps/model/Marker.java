// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps.model;

/**
 * A marker the map keeps until it is removed. Its info window is shown and hidden by the map
 * that made it (the map's InfoWindowAdapter supplies the view; one window at a time).
 */
public final class Marker {
    /** What the map does for a marker; implemented by AMap. */
    public interface Host {
        void removeMarker(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;
    private Object object;
    private boolean removed;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        hideInfoWindow();
        host.removeMarker(this);
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }
}
