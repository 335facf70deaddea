/*
 * Sits between the location client and the caller's listener, adding a street address to each fix
 * when the client option asks for one. In that case it builds a geocode search, registers a
 * RegeocodeCallback that holds this fix, and sends an asynchronous reverse-geocode query. The
 * caller's listener is then reached later, from that callback. Otherwise the fix goes straight to
 * the caller's listener.
 */
package app.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.a.av;
import com.amap.api.services.a.bf;
import com.amap.api.services.a.ct;
import com.amap.api.services.a.i_2;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.interfaces.IGeocodeSearch;

public class LocationGeocodeListener implements AMapLocationListener {

    public final LocationHelper manager;
    public final AMapLocationListener listener;

    public LocationGeocodeListener(LocationHelper manager,
                                   AMapLocationListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (manager.clientOption.isNeedAddress()) {
            IGeocodeSearch mGeocodeSearch = null;
            Context context = manager.context;
            try {
                // The first construction attempt may throw bf or yield null; in either case the
                // direct av constructor is tried next.
                mGeocodeSearch = (IGeocodeSearch) ct.a(context,
                        i_2.a(true), "com.amap.api.services.dynamic.GeocodeSearchWrapper",
                        av.class, new Class[]{Context.class}, new Object[]{context});
            } catch (bf e) {
                e.printStackTrace();
            }
            if (mGeocodeSearch == null) {
                try {
                    mGeocodeSearch = new av(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A new search object and callback are made for every fix, so each callback keeps its
            // own location.
            RegeocodeCallback callback = new RegeocodeCallback(this, location);
            if (mGeocodeSearch != null) {
                mGeocodeSearch.setOnGeocodeSearchListener(callback);
            }
            LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // The query is centred on the fix's coordinates with a radius of 200.
            RegeocodeQuery query = new RegeocodeQuery(point, 200, "autonavi");
            // If neither attempt produced a search object, no query is sent and the caller's
            // listener is not called for this fix.
            if (mGeocodeSearch != null) {
                mGeocodeSearch.getFromLocationAsyn(query);
            }
        } else {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    }

}
