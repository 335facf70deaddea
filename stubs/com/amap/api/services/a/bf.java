// Stand-in for com.amap.api.services.a.bf, the AMap search SDK's internal core exception (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.a;

public class bf extends Exception {
    public bf(String message) {
        super(message);
    }
}
