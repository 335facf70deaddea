/*
 * Receives AMap location results for the select-hospital screen and asks the presenter for the
 * nearest centers at that point.
 */
package app.ui.listener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

public class HospitalLocationListener implements AMapLocationListener {

    public final DrSelectHospitalActivity activity;

    public HospitalLocationListener(DrSelectHospitalActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // A result counts as a success only when it is non-null with error code 0. In that case
        // its latitude and longitude are stored on the activity and passed on. A null result or
        // any non-zero code calls loadNearestCenters(0, 0) and leaves activity.location unchanged.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            activity.location = location;
            activity.presenter.loadNearestCenters(activity.location != null ? activity.location.latitude : 0, activity.location != null ? activity.location.longitude : 0);
        } else {
            activity.presenter.loadNearestCenters(0, 0);
        }
    }
}
