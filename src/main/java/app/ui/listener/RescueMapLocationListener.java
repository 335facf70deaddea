/*
 * On each my-location update of the rescue map, a valid fix frames both the current position and
 * the call location. Otherwise the map is centered on callLatLng at zoom 12.
 */
package app.ui.listener;

import android.location.Location;
import android.os.Bundle;

import app.util.AppHelper;

import cn.com.zenvifen.e120.doctor.activity.DrRescueMapActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

public class RescueMapLocationListener implements AMap.OnMyLocationChangeListener {

    public final DrRescueMapActivity activity;

    public RescueMapLocationListener(DrRescueMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 for a missing key, so a bundle without "errorCode" is
                // treated as a successful fix.
                int errorCode = bundle.getInt("errorCode");
                if (errorCode == 0) {
                    // 定位成功，调整地图视野
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // Passes three quarters of the map view's current width and height using
                    // integer division, e.g. a width of 1080 gives 810, together with 12.
                    AppHelper.showBothPoints(activity.aMap, latLng, activity.callLatLng,
                            activity.mapView.getWidth() * 3 / 4, activity.mapView.getHeight() * 3 / 4, 12);
                    // Returning here skips the fallback camera moves below.
                    return;
                }
            }
        }
        // 未定位到当前位置时，将地图移至该位置并缩放
        activity.aMap.moveCamera(CameraUpdateFactory.changeLatLng(activity.callLatLng));
        // The zoom is applied as a separate camera move after centering on callLatLng. It also
        // runs when location or its extras are null.
        activity.aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
    }
}
