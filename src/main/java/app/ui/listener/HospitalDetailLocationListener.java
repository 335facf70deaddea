/*
 * Positions the hospital-detail map camera whenever AMap reports a new own location. A usable fix
 * shows both the own position and the hospital together, while any other update centres the camera
 * on the hospital alone at zoom level 12.
 */
package app.ui.listener;

import android.location.Location;
import android.os.Bundle;

import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

import app.util.AppHelper;

public class HospitalDetailLocationListener implements AMap.OnMyLocationChangeListener {
  public final DrHospitalDetailActivity activity;

  public HospitalDetailLocationListener(DrHospitalDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMyLocationChange(Location location) {
    if (location != null) {

      Bundle bundle = location.getExtras();
      if (bundle != null) {
        // Bundle.getInt returns 0 for a missing key, so extras without an errorCode entry are
        // treated as a good fix.
        int errorCode = bundle.getInt("errorCode");
        if (errorCode == 0) {
          LatLng myLatlng = new LatLng(location.getLatitude(), location.getLongitude());
          LatLng hospitalLatlng = new LatLng(DrHospitalDetailActivity.getHospitalModel(activity).hosLat,
              DrHospitalDetailActivity.getHospitalModel(activity).hosLng);
          // Fit both the own position and the hospital into three quarters of the map view
          AppHelper.showBothPoints(DrHospitalDetailActivity.getAMap(activity), myLatlng,
              hospitalLatlng, activity.mapView.getWidth() * 3 / 4, activity.mapView.getHeight() * 3 / 4, 12);
          return;
        }
      }
    }

    // Reached for a null location, null extras or a nonzero error code, so the hospital is still
    // shown even without a usable fix.
    LatLng hospitalLatLng = new LatLng(DrHospitalDetailActivity.getHospitalModel(activity).hosLat,
        DrHospitalDetailActivity.getHospitalModel(activity).hosLng);
    // The camera is panned first and then zoomed, in two separate moves.
    DrHospitalDetailActivity.getAMap(activity).moveCamera(CameraUpdateFactory.changeLatLng(hospitalLatLng));
    DrHospitalDetailActivity.getAMap(activity).moveCamera(CameraUpdateFactory.zoomTo(12));
  }
}
