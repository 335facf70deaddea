// Stand-in for com.amap.api.services.route.DrivePath (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private List<DriveStep> steps;

    public List<DriveStep> getSteps() {
        return steps;
    }

    public void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}
