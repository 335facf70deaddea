// Stand-in for com.amap.api.services.route.RideRouteResult (AMap search SDK, not served: its answers come from AMap's web service). Nothing reads it.
package com.amap.api.services.route;

public class RideRouteResult {
}
