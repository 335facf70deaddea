// Stand-in for com.amap.api.services.route.DriveRouteResult (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {
    private List<DrivePath> paths;

    public List<DrivePath> getPaths() {
        return paths;
    }

    public void setPaths(List<DrivePath> paths) {
        this.paths = paths;
    }
}
