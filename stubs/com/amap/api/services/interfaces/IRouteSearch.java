// Stand-in for com.amap.api.services.interfaces.IRouteSearch (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.interfaces;

import com.amap.api.services.route.RouteSearch;

public interface IRouteSearch {
    void setRouteSearchListener(RouteSearch.OnRouteSearchListener listener);

    void calculateDriveRouteAsyn(RouteSearch.DriveRouteQuery query);
}
