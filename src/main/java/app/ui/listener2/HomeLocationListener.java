/*
 * Handles location fixes on the home screen. While a case is active, it passes each new position
 * to the fragment once the device has moved far enough from the stored location. When no case is
 * active, it stops location updates.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import app.rescue.prefs.RescuePrefs;

public class HomeLocationListener implements AMapLocationListener {
    public final PtHomeFragment outer;

    public HomeLocationListener(PtHomeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes with a non-zero error code are ignored entirely.
        if (location.getErrorCode() == 0) {//定位成功
            // A case id of 0 means no active case, and location updates are then stopped.
            if (PtHomeFragment.getCaseId(outer) != 0) {
                int status = RescuePrefs.getInstance(outer.getContext()).getRescueLocationStatus(PtHomeFragment.getCaseId(outer));
                // Status 1, as written by RescueStatusClick, blocks further reports for this case;
                // 0 and 2 let them through.
                if (status != 1) {
                    // Only stages 2 through 5 report moves, and only when a stored location exists
                    // to measure the distance from.
                    if (PtHomeFragment.getStage(outer) >= 2 && PtHomeFragment.getStage(outer) < 6 && PtHomeFragment.getLocationLatLng(outer) != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // only react once the position moved at least 10 metres
                        if (AMapUtils.calculateLineDistance(latLng, PtHomeFragment.getLocationLatLng(outer)) >= 10) {
                            outer.handleLocationResult(status, latLng, location.getAddress());
                        }
                    }
                }
            } else
                PtHomeFragment.getStatusManager(outer).stopLocation();
        }
    }

}
