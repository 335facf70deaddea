// Stand-in for com.amap.api.services.core.AMapException (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
