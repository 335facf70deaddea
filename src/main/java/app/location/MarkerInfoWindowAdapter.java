/*
 * Supplies a custom info window for map markers that carry a HospitalInfo object: it inflates the
 * hospital marker layout and lets the map helper fill it in.
 */
package app.location;

import android.view.LayoutInflater;
import android.view.View;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

import app.rescue.model.HospitalInfo;

public class MarkerInfoWindowAdapter implements AMap.InfoWindowAdapter {

    public final HomeMapHelper helper;

    public MarkerInfoWindowAdapter(HomeMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Markers with no object or with another object type get null here and from
        // getInfoContents, so this adapter gives them no custom view.
        if (marker.getObject() != null) {
            if (marker.getObject() instanceof HospitalInfo) {
                HospitalInfo hospitalInfo = (HospitalInfo) marker.getObject();
                if (hospitalInfo != null) {
                    View view = LayoutInflater.from(helper.context)
                            .inflate(R.layout.view_marker_hospital, null);
                    helper.bindMarkerInfo(marker, view);
                    return view;
                }
            }
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
