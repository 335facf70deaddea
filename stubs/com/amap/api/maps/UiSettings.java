// Stand-in for com.amap.api.maps.UiSettings (AMap 3D map SDK, not served: native renderer).
package com.amap.api.maps;

public final class UiSettings {
    private boolean scaleControlsEnabled;
    private boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
