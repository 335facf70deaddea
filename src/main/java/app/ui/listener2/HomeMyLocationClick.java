/*
 * Follows the map's my-location updates. The first update after myLocationEnabled is set switches
 * the location style to type 5. Every non-null update becomes the fragment's target position and
 * the map helper's current location.
 */
package app.ui.listener2;

import android.location.Location;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

public class HomeMyLocationClick implements AMap.OnMyLocationChangeListener {
    public final PtHomeFragment outer;

    public HomeMyLocationClick(PtHomeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            if (outer.myLocationEnabled) {
                // Clearing the flag before the style change makes the change run once per enable.
                outer.myLocationEnabled = false;
                outer.aMap.setMyLocationStyle(outer.locationStyle.myLocationType(5));
            }
            PtHomeFragment.setTargetLatLng(outer, new LatLng(location.getLatitude(), location.getLongitude()));//定位到变更位置
            // Skipped when the fragment has no map helper; the target position is still updated.
            if (PtHomeFragment.getMapHelper(outer) != null)
                PtHomeFragment.getMapHelper(outer).currentLocation = PtHomeFragment.getTargetLatLng(outer);
        } else {
            String tag = outer.getTag();
        }
    }

}
