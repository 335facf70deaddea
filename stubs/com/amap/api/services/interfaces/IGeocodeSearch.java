// Stand-in for com.amap.api.services.interfaces.IGeocodeSearch (AMap search SDK, not served: its answers come from AMap's web service).
package com.amap.api.services.interfaces;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

public interface IGeocodeSearch {
    void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener listener);

    void getFromLocationAsyn(RegeocodeQuery query);
}
