/*
 * Shows one hospital's name, address, level, distance, type, phone, insurance flag and
 * introduction, and marks its location on an AMap map. start passes the HospitalInfo as the
 * "hospitalModel" extra, initData reads it back, initViews creates the map and loadData fills the
 * views and places the marker. Each lifecycle callback is passed on to the MapView, which the map
 * SDK needs to create, pause, save and release its map. loadData dereferences aMap, so it relies
 * on initViews having run.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.rescue.model.HospitalInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class PtHospitalDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_hospital_name)
    public TextView tvHospitalName;
    @BindView(R.id.tv_hospital_address)
    public TextView tvHospitalAddress;
    @BindView(R.id.tv_hospital_introduction)
    public TextView tvHospitalIntroduction;
    @BindView(R.id.tv_hospital_level)
    public TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_distance)
    public TextView tvHospitalDistance;
    @BindView(R.id.tv_hospital_type)
    public TextView tvHospitalType;
    @BindView(R.id.tv_contract_phone)
    public TextView tvContractPhone;
    @BindView(R.id.tv_has_medical_insurance)
    public TextView tvHasMedicalInsurance;
    @BindView(R.id.map_view)
    public MapView mapView;

    public HospitalInfo hospital;
    public AMap aMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView gets the activity's resume and pause calls after the base class.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that initViews later passes to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * The key must match the one read in initData, and HospitalInfo travels as a Parcelable extra.
     */
    public static void start(Context context, HospitalInfo hospitalInfo) {
        Intent starter = new Intent(context, PtHospitalDetailActivity.class);
        starter.putExtra("hospitalModel", hospitalInfo);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        // This is null if the extra is absent; loadData then leaves every view untouched.
        hospital = getIntent().getParcelableExtra("hospitalModel");
    }

    /**
     * Last marker placed on the map; null before the first loadData.
     */
    public Marker marker;

    @Override
    public void loadData() {
        if (hospital != null) {
            LatLng hospitalLatLng = new LatLng(hospital.hosLat, hospital.hosLng);
            // A marker is added when none exists yet, or when both its latitude and longitude
            // differ from the hospital's; the camera moves only in that case.
            if (marker == null || (marker.getPosition().longitude != hospitalLatLng.longitude &&
                    marker.getPosition().latitude != hospitalLatLng.latitude)) {
                marker = aMap.addMarker(new MarkerOptions().position(hospitalLatLng).icon(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_map_help))
                        .anchor(0.5f, 0.86f));
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(hospitalLatLng));
                // The camera is centred on the hospital first, then zoomed to level 12.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(12));//地图放大
            }
            tvHospitalName.setText(hospital.hosName);
            tvHospitalAddress.setText(hospital.hosAddress);
            tvHospitalLevel.setText(hospital.hosLevel);
            // The distance is turned into a string and given to AppHelper.formatQuotient with
            // "1000" and 1, and the kilometre unit string is appended.
            tvHospitalDistance.setText(AppHelper.formatQuotient(hospital.distance + "", "1000", 1) + getString(R.string.unit_km));
            tvHospitalType.setText(hospital.hosType);
            tvContractPhone.setText(hospital.hosPhone);
            // Only 1 shows "是"; 0 or any other value shows "否".
            tvHasMedicalInsurance.setText(hospital.hosMedicalInsurance == 1 ? "是" : "否");
            tvHospitalIntroduction.setText(hospital.hosIntro);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_hospital_detail);
        ButterKnife.bind(this);
        initActionbar(toolbar);

        // The MapView must receive onCreate with the saved state before getMap. loadData
        // dereferences aMap, so it relies on this having run.
        mapView.onCreate(savedInstanceState);
        // getMap is called only when aMap is still null, so a later initViews call keeps the
        // existing map object.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Scale and zoom buttons are hidden.
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);

    }
}
