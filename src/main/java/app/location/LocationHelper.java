/*
 * Wraps the location client. Each start builds a new client and option set, wires them to a
 * LocationGeocodeListener that can add an address before the caller sees a fix, and starts
 * locating. Stopping pauses the current client and release destroys it. Because start calls
 * release first, only one client is live per helper. The permission helpers request five location,
 * storage and phone-state permissions together under one request code, and check the outcome
 * afterwards.
 */
package app.location;

import app.util.AppHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {

    /**
     * LocationGeocodeListener reads this on every fix to decide whether to reverse-geocode, so it
     * must be set before the client starts, as startLocation does.
     */
    public AMapLocationClientOption clientOption = null;
    public AMapLocationClient locationClient;
    public Context context;
    /**
     * Request code for the permission dialog; onPermissionResult handles only results carrying
     * this code.
     */
    public static int locationRequestCode = 2000;

    public final static String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    public LocationHelper(Context context){
        this.context = context;
    }

    /**
     * 开始定位
     */
    public void startLocation(AMapLocationClientOption.AMapLocationMode locationMode,
                              boolean isOnceLocation, long locationInterval, boolean isNeedAddress, AMapLocationListener listener) {
        // Each call releases the previous client, then builds a new client and a new option set.
        release();
        locationClient = new AMapLocationClient(context);
        clientOption = new AMapLocationClientOption();
        locationClient.setLocationListener(new LocationGeocodeListener(this, listener));
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        if(locationMode == null){
            // A null mode falls back to high accuracy.
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }else {
            clientOption.setLocationMode(locationMode);
        }
        clientOption.setNeedAddress(isNeedAddress);
        //获取一次定位结果：
        if(isOnceLocation){
            // Single-shot mode sets the interval to 0 and asks for the latest fix; the
            // locationInterval argument is not used in this branch.
            clientOption.setOnceLocation(isOnceLocation);
            clientOption.setOnceLocationLatest(true);
            clientOption.setInterval(0);
        }else {
            clientOption.setOnceLocation(false);
            clientOption.setInterval(locationInterval);
        }
        if (null != locationClient) {
            locationClient.setLocationOption(clientOption);
            locationClient.stopLocation();
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    public void release() {
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 申请定位权限
     */
    public boolean requestPermissions(Activity activity) {
        // The first missing permission triggers one request for the whole array and returns false;
        // true means all five were already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, locationRequestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns 0 for other request codes, -1 after a toast when any requested permission is still
     * not granted, and 1 when all are; it checks the current grant state through the context
     * rather than reading grantResults.
     */
    public int onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == locationRequestCode){
            for (String permission:permissions){
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    AppHelper.toast(context, "定位所需权限未全部开启");
                    return -1;
                }
            }
            return 1;
        }
        return 0;
    }
}
