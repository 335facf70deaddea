// Stand-in for com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK, not served: its answers come from AMap's web service). Only its listener type is used;
// the search itself is com.amap.api.services.a.av.
package com.amap.api.services.geocoder;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
