/*
 * Turns a driving route search result into a list of map points and hands it to the map helper to
 * draw. Only the first path is used. The polyline points of each of its steps are converted from
 * LatLonPoint to LatLng in order and concatenated. The clearFirst flag fixed at construction is
 * passed unchanged to drawRoute. Bus, walk and ride results are ignored.
 */
package app.location;

import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteListener implements RouteSearch.OnRouteSearchListener {

    public final HomeMapHelper helper;
    public final boolean clearFirst;

    public DriveRouteListener(HomeMapHelper helper, boolean clearFirst) {
        this.helper = helper;
        this.clearFirst = clearFirst;
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        List<LatLng> latLngPoints = new ArrayList<>();
        // For a code other than 1000, a null result or an empty path list, the point list stays
        // empty and drawRoute is still called with it.
        if (rCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    DrivePath drivePath = result.getPaths().get(0);
                    // A null first path is the only case that returns without calling drawRoute at
                    // all.
                    if (drivePath == null) {
                        return;
                    }
                    List<DriveStep> steps = drivePath.getSteps();
                    for (DriveStep step : steps) {
                        List<LatLonPoint> latLonPoints = step.getPolyline();
                        // Steps with a null or empty polyline add no points, so the drawn line
                        // joins the neighbouring steps directly.
                        if (latLonPoints != null && latLonPoints.size() > 0) {
                            for (LatLonPoint point : latLonPoints) {
                                latLngPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
                            }
                        }
                    }
                }
            }
        }
        helper.drawRoute(clearFirst, latLngPoints);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }
}
