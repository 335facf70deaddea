/*
 * Receives the reverse-geocode result for one fix and passes that fix on to the original listener
 * held by the wrapping LocationGeocodeListener.
 */
package app.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

public class RegeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener {

    public final AMapLocation location;
    public final LocationGeocodeListener wrapper;

    public RegeocodeCallback(LocationGeocodeListener wrapper,
                             AMapLocation location) {
        this.wrapper = wrapper;
        this.location = location;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // The fix's address is replaced only with code 1000 and a non-empty formatted address;
        // otherwise the fix keeps whatever address it already had.
        if (rCode == 1000) {
            RegeocodeAddress address = result.getRegeocodeAddress();
            if (!TextUtils.isEmpty(address.getFormatAddress())) {
                location.setAddress(address.getFormatAddress());
            }
        }
        // The listener is called whatever the result code, so a failed lookup still delivers the
        // fix, just without a new address.
        AMapLocationListener listener = wrapper.listener;
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
