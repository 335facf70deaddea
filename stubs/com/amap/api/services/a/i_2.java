// Stand-in for com.amap.api.services.a.i (named i_2 in this tree), the AMap search SDK's internal
// SDK-description factory (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.a;

public class i_2 {
    /** The description of this SDK handed to the dynamic loader ct. */
    public static String a(boolean reportable) {
        return "sea;7.1.0;" + reportable;
    }
}
