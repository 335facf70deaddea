/*
 * Opens the hospital detail screen when an info window that is showing on the home map is tapped.
 * The screen receives the HospitalInfo attached to that marker.
 */
package app.ui.listener2;

import cn.com.zenvifen.e120.pt.activity.PtHospitalDetailActivity;
import cn.com.zenvifen.e120.pt.fragment.PtHomeFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import app.rescue.model.HospitalInfo;

public class HomeInfoWindowClick implements AMap.OnInfoWindowClickListener {
    public final PtHomeFragment outer;

    public HomeInfoWindowClick(PtHomeFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            // The cast expects any object attached to the marker to be a HospitalInfo; markers
            // with no attached object are skipped by the null check.
            HospitalInfo info = ((HospitalInfo) marker.getObject());
            if (info != null) {
                PtHospitalDetailActivity.start(outer.getContext(), info);
            }
        }
    }

}
