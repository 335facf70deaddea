/*
 * Draws the emergency map overlays on an AMap and runs the driving route search between them. The
 * SOS, help, and car markers each follow one rule: null removes the marker, a new position
 * replaces it, and the same position leaves it alone. searchRoute puts the car at the current
 * location and asks for a driving route to the help marker or the SOS marker. It hands the result
 * to a DriveRouteListener and arms a 5-second timeout task. drawRoute replaces the single route
 * polyline, and stopRouteSearch cancels the callback and the timeout. bindMarkerInfo fills a
 * hospital info pane, including the straight-line distance from currentLocation when that is set.
 */
package cn.com.zenvifen.e120.sdk.gaode;

import app.util.AppHelper;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.a.ba;
import com.amap.api.services.a.bf;
import com.amap.api.services.a.ct;
import com.amap.api.services.a.i_2;
import com.amap.api.services.interfaces.IRouteSearch;
import com.amap.api.services.route.RouteSearch;

import app.rescue.model.HospitalInfo;
import app.location.DriveRouteListener;
import app.location.HomeMapRunnable;

import java.util.List;

public class HomeMapHelper {
    public Context context;
    public AMap map;
    /**
     * At most one car, SOS, help, and route overlay exists at a time; the show methods and
     * drawRoute remove the old overlay before they add a new one.
     */
    public Marker carMarker;
    public Polyline routePolyline;
    public Handler handler;
    public List<Marker> markers;

    public Marker sosMarker;
    public Marker helpMarker;

    /**
     * This location is used only by bindMarkerInfo for the distance text; it is set from outside
     * through the public field.
     */
    public LatLng currentLocation;

    /**
     * This holds the callback of the latest searchRoute call; stopRouteSearch nulls it.
     */
    public RouteCallback routeCallback;

    public HomeMapHelper(Context context, AMap map) {
        this.context = context;
        this.map = map;

        // A plain new Handler() is tied to the looper of the thread that builds the helper, so
        // construction must happen on a thread with a looper, such as the main thread.
        handler = new Handler();
    }

    public void showSosMarker(LatLng latLng) {
        if (latLng == null) {
            if (sosMarker != null) {
                sosMarker.remove();
                sosMarker = null;
            }
        } else {
            // The coordinates are compared exactly; any change in latitude or longitude, however
            // small, removes the marker and adds it again.
            if (sosMarker == null || latLng.latitude != sosMarker.getPosition().latitude
                    || latLng.longitude != sosMarker.getPosition().longitude) {
                if (sosMarker != null) {
                    sosMarker.remove();
                }

                MarkerOptions sosOptions = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_sos_v2))
                        .anchor(0.5f, 0.86f);
                sosMarker = map.addMarker(sosOptions);
            }
        }
    }

    public void showHelpMarker(LatLng latLng) {
        if (latLng == null) {
            if (helpMarker != null) {
                helpMarker.remove();
                helpMarker = null;
            }
        } else {
            if (helpMarker == null || latLng.latitude != helpMarker.getPosition().latitude
                    || latLng.longitude != helpMarker.getPosition().longitude) {
                if (helpMarker != null) {
                    helpMarker.remove();
                }

                MarkerOptions helpOptions = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_help))
                        .anchor(0.5f, 0.86f);
                helpMarker = map.addMarker(helpOptions);
            }
        }
    }

    public void showCarMarker(LatLng latLng) {
        if (latLng == null) {
            if (carMarker != null) {
                carMarker.remove();
                carMarker = null;
            }
        } else {
            if (carMarker == null || latLng.latitude != carMarker.getPosition().latitude
                    || latLng.longitude != carMarker.getPosition().longitude) {
                if (carMarker != null) {
                    carMarker.remove();
                }

                MarkerOptions carOptions = new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_car))
                        .anchor(0.5f, 0.5f);
                carMarker = map.addMarker(carOptions);
            }
        }
    }

    public void searchRoute( LatLng currentLocation, boolean isSOS, RouteCallback callback) {
        // The callback is stored even when currentLocation is null and no search starts.
        this.routeCallback = callback;

        if (currentLocation != null) {
            showCarMarker(currentLocation);
            LatLng endLocation;
            // For an SOS route the destination is the help marker, otherwise it is the SOS marker;
            // the chosen marker must already be shown, because its position is read here.
            if (isSOS) {
                endLocation = helpMarker.getPosition();
            } else {
                endLocation = sosMarker.getPosition();
            }

            //计算路线
            // Prefer the dynamically loaded route search, fall back to the bundled one
            IRouteSearch routeSearch = null;
            try {
                routeSearch = (IRouteSearch) ct.a(context, i_2.a(true),
                        "com.amap.api.services.dynamic.RouteSearchWrapper", ba.class,
                        new Class[]{Context.class}, new Object[]{context});
            } catch (bf e) {
                e.printStackTrace();
            }
            // If neither creation step produces an object, routeSearch stays null: no listener is
            // set and no query is sent, but the timeout below is still scheduled.
            if (routeSearch == null) {
                try {
                    routeSearch = new com.amap.api.services.a.ba(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            DriveRouteListener routeListener = new DriveRouteListener(this, isSOS);
            if (routeSearch != null) {
                routeSearch.setRouteSearchListener(routeListener);
            }

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(AppHelper.toLatLonPoint(currentLocation),
                    AppHelper.toLatLonPoint(endLocation));
            // The query uses AMap's default driving strategy and gives no waypoints or areas to
            // avoid.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault,
                    null, null, "");
            if (routeSearch != null) {
                routeSearch.calculateDriveRouteAsyn(query);
            }
        }

        if (handler != null) {
            handler.removeCallbacks(routeTimeoutTask);
            // Both calls use the same routeTimeoutTask instance, so removeCallbacks cancels the
            // pending timeout of an earlier call before a new 5000 ms one is posted.
            handler.postDelayed(routeTimeoutTask, 5000);
        }

    }

    public void stopRouteSearch() {
        // Nulling the callback before the timeout is cancelled means that a task already running
        // cannot reach the old caller through this field.
        routeCallback = null;
        if (handler != null) {
            handler.removeCallbacks(routeTimeoutTask);
        }
        // A call with no data only removes the current route line.
        drawRoute(false, null);
    }

    public final void drawRoute(boolean success, List<LatLng> data) {
        // The old line is always removed first, so null or empty data leaves the map with no route
        // at all.
        if (routePolyline != null) {
            routePolyline.remove();
            routePolyline = null;
        }

        if (data != null && data.size() > 0) {
            PolylineOptions routeOptions = new PolylineOptions();
            routeOptions.width(10);
            routeOptions.addAll(data);
            // The success flag only picks between two fixed ARGB colors for the 10-wide line.
            routeOptions.color(Color.parseColor(success ? "#FF5C82EE" : "#FFEB3636"));

            routePolyline = map.addPolyline(routeOptions);
        }
    }

    public final void  bindMarkerInfo(Marker marker, View markerPane) {
        // A new holder is bound to the pane on each call; the pane must contain all the ids in the
        // holder's binding, or the bind throws.
        MarkerViewHolder markerViewHolder = new MarkerViewHolder(markerPane);
        HospitalInfo markerInfo = (HospitalInfo) marker.getObject();
        // The marker object must be a HospitalInfo; a marker with no object leaves the pane as it
        // is.
        if (markerInfo != null) {
            markerViewHolder.tvHospitalName.setText(markerInfo.hosName);

            markerViewHolder.tvHospitalAddress.setText(markerInfo.hosAddress);

            markerViewHolder.tvHospitalLevel.setText(markerInfo.hosLevel);

            if (currentLocation != null) {
                // AMapUtils.calculateLineDistance gives the straight-line distance in metres, and
                // this also stores it on the HospitalInfo.
                markerInfo.distance = AMapUtils.calculateLineDistance(currentLocation,
                        new LatLng(markerInfo.hosLat, markerInfo.hosLng));
                // The metre value is passed as text to formatQuotient with a divisor of "1000" and
                // a scale of 1, and the km unit string is appended.
                markerViewHolder.tvHospitalDistance.setText(AppHelper.formatQuotient(markerInfo.distance +"", "1000", 1) +
                        context.getString(R.string.unit_km));
            } else {
                // Without a known location, the pane shows a fixed "0.0" followed by the km unit
                // instead of a distance.
                markerViewHolder.tvHospitalDistance.setText(new StringBuilder("0.0").append(context.getString(R.string.unit_km)).toString());
            }
        }
    }

    /**
     * This is the interface of the object kept in routeCallback.
     */
    public interface RouteCallback {
        void onRouteFinished();
    }

    class MarkerViewHolder {

        @BindView(R.id.tv_hospital_name)
        public TextView tvHospitalName;

        @BindView(R.id.tv_hospital_level)
        public TextView tvHospitalLevel;

        @BindView(R.id.tv_hospital_address)
        public TextView tvHospitalAddress;

        @BindView(R.id.tv_hospital_distance)
        public TextView tvHospitalDistance;

        public MarkerViewHolder (View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This field initializer runs before the constructor body, so the task receives this helper
     * before context, map, and handler are set.
     */
    public Runnable routeTimeoutTask = new HomeMapRunnable(this);
}
