/*
 * Toggles the info window of a tapped hospital marker and records it as the fragment's selected
 * marker. HomeMapClick can then close it later.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import app.rescue.model.HospitalInfo;

public class HomeMarkerClick implements AMap.OnMarkerClickListener {
    public final PtHomeFragment outer;

    public HomeMarkerClick(PtHomeFragment outer) {
        this.outer = outer;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only markers carrying a HospitalInfo are handled here.
        if (marker != null && marker.getObject() != null
                && marker.getObject() instanceof HospitalInfo) {
            PtHomeFragment.setLocationMarker(outer, marker);
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            } else {
                marker.showInfoWindow();
            }
            // Returning true consumes the click so the map skips its default handling; other
            // markers return false and keep that handling.
            return true;
        }
        return false;
    }

}
