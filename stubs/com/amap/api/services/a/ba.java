// Stand-in for com.amap.api.services.a.ba, the AMap search SDK's internal route search core
// (AMap search SDK, not served: its answers come from AMap's web service). A driving route is the straight line from start through the waypoints to the end.
package com.amap.api.services.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.interfaces.IRouteSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ba implements IRouteSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RouteSearch.OnRouteSearchListener listener;

    public ba(Context context) {
    }

    @Override
    public void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread with code 1000 (success): one path of one step per leg. */
    @Override
    public void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.getFromAndTo().getFrom());
        if (query.getPassedByPoints() != null) {
            points.addAll(query.getPassedByPoints());
        }
        points.add(query.getFromAndTo().getTo());
        List<DriveStep> steps = new ArrayList<>();
        for (int i = 1; i < points.size(); i++) {
            DriveStep step = new DriveStep();
            step.setPolyline(new ArrayList<>(points.subList(i - 1, i + 1)));
            steps.add(step);
        }
        DrivePath path = new DrivePath();
        path.setSteps(steps);
        final DriveRouteResult result = new DriveRouteResult();
        result.setPaths(Collections.singletonList(path));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, 1000);
                }
            }
        });
    }
}
