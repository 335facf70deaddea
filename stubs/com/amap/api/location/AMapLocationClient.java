// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK, not served: device positioning).
package com.amap.api.location;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Delivers fixes on the main thread to the registered listener: once, or every interval until
 * stopped. The position comes from the Java system property {@code e120.location}
 * ("lat,lng" or "lat,lng,address"); unset, it is a fixed test position in Hangzhou.
 */
public class AMapLocationClient {
    private static final String DEFAULT_LOCATION = "30.274085,120.155070,浙江省杭州市拱墅区武林广场";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            AMapLocationListener target = listener;
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
            if (target != null) {
                target.onLocationChanged(currentFix(option.isNeedAddress()));
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The fix read from the setting, with errorCode 0 also in its extras. */
    static AMapLocation currentFix(boolean needAddress) {
        String[] parts = System.getProperty("e120.location", DEFAULT_LOCATION).split(",", 3);
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.errorCode = 0;
        Bundle extras = new Bundle();
        extras.putInt("errorCode", 0);
        location.setExtras(extras);
        if (needAddress) {
            location.setAddress(parts.length > 2 ? parts[2].trim() : String.format(Locale.US,
                    "北纬%.5f 东经%.5f", location.getLatitude(), location.getLongitude()));
        }
        return location;
    }
}
