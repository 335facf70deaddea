/*
 * Tapping the map closes the info window of the marker last selected by HomeMarkerClick, if that
 * window is open.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

public class HomeMapClick implements AMap.OnMapClickListener {
    public final PtHomeFragment outer;

    public HomeMapClick(PtHomeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The stored marker is null until a hospital marker has been tapped.
        if (PtHomeFragment.getLocationMarker(outer) != null && PtHomeFragment.getLocationMarker(outer).isInfoWindowShown()) {
            PtHomeFragment.getLocationMarker(outer).hideInfoWindow();
        }
    }

}
