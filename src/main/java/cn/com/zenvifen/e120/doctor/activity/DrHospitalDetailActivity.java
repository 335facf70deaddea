/*
 * Shows one hospital's details and its position on an AMap map, and lets the doctor phone the
 * hospital or confirm it as the destination. start packs a Hospital and a rescue status into the
 * intent. initData reads them back and builds a ConsultPresenter, and initViews inflates the
 * layout and obtains the map. loadData then fills the text views, picks the send button's label
 * from the status and places the hospital marker, so it relies on both earlier steps having run.
 * The map view is forwarded the activity's create, resume, pause, save and destroy calls, and
 * showWarning is the way back to DrMainActivity.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import app.activity.base.BaseActivity;
import app.ui.listener.HospitalDetailLocationListener;
import app.model.Hospital;
import app.rescue.presenter.ConsultMessageObserver;
import app.rescue.presenter.ConsultPresenter;
import app.rescue.presenter.ConsultReplyObserver;
import app.callback.WarningCallback;
import app.dispatch.RescueViewModel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DrHospitalDetailActivity extends BaseActivity implements WarningCallback {
    /**
     * All four must be granted before the location layer is turned on; both permission checks read
     * the entries by index, so the order matters.
     */
    public static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public AMap aMap;
    @BindView(R.id.btn_send_hospital)
    public Button btnSendHospital;
    public MyLocationStyle myLocationStyle;
    public Hospital hospitalModel;
    /**
     * Read from the intent with a default of 0; only values 7 and 8 switch the send button to the
     * change label.
     */
    public int rescueStatus;
    public ConsultPresenter presenter;
    @BindView(R.id.map_view)
    public TextureMapView mapView;
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_has_medical_insurance)
    public TextView tvHasMedicalInsurance;
    @BindView(R.id.tv_hospital_address)
    public TextView tvHospitalAddress;
    @BindView(R.id.tv_hospital_distance)
    public TextView tvHospitalDistance;
    @BindView(R.id.tv_hospital_introduction)
    public TextView tvHospitalIntroduction;
    @BindView(R.id.tv_hospital_level)
    public TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_name)
    public TextView tvHospitalName;
    @BindView(R.id.tv_hospital_type)
    public TextView tvHospitalType;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @Override
    public void showWarning(String msg) {
        if(!TextUtils.isEmpty(msg)) {
            AppHelper.toast(this, msg);
        }

        Intent intent = new Intent(this, DrMainActivity.class);
        // clear the activities above the main screen
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Static accessor that takes the activity as an argument, giving code outside the class read
     * access to the map field.
     */
    public static AMap getAMap(DrHospitalDetailActivity activity) {
        return activity.aMap;
    }

    public static Hospital getHospitalModel(DrHospitalDetailActivity activity) {
        return activity.hospitalModel;
    }

    @Override
    public void initData() {
        // The presenter receives this activity as its WarningCallback view; onDestroy detaches it
        // again.
        this.presenter = new ConsultPresenter(this, AppHelper.rescueViewModel(this));
        // The extra keys must match the ones written by start; a missing hospital leaves this
        // field null, and loadData dereferences it without a check.
        this.hospitalModel = (Hospital)this.getIntent().getParcelableExtra("DrHospitalModel");
        this.rescueStatus = this.getIntent().getIntExtra("rescueStatus", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view stores its own state in the same bundle, and initViews later hands that
        // bundle to mapView.onCreate.
        this.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_dr_hospital_detail);
        ButterKnife.bind(this);
        this.initActionbar(this.toolbar);
        // TextureMapView must receive onCreate before getMap is used; the null check keeps a map
        // that is already assigned.
        this.mapView.onCreate(savedInstanceState);
        if(this.aMap == null) {
            this.aMap = this.mapView.getMap();
        }

        this.aMap.getUiSettings().setScaleControlsEnabled(false);
        this.aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void loadData() {
        this.tvHospitalName.setText(this.hospitalModel.hosName);
        this.tvHospitalAddress.setText(this.hospitalModel.hosAddress);
        // The raw distance is handed to formatQuotient as a string with divisor "1000" and one
        // decimal place, and the kilometre unit string is appended.
        this.tvHospitalDistance.setText(AppHelper.formatQuotient("" + this.hospitalModel.distance, "1000", 1) + this.getString(R.string.unit_km));
        this.tvHospitalLevel.setText(this.hospitalModel.hosLevel);
        this.tvHospitalType.setText(this.hospitalModel.hosType);
        this.tvPhone.setText(this.hospitalModel.hosPhone);
        // A flag of 1 shows "是" (yes); any other value, including 0, shows "否" (no).
        this.tvHasMedicalInsurance.setText(this.hospitalModel.hosMedicalInsurance == 1?"是":"否");
        this.tvHospitalIntroduction.setText(this.hospitalModel.hosIntro);
        // Statuses 7 and 8 give the change label, and every other value, including the default 0,
        // gives the patient-in-car label. onViewClicked later compares this text to decide which
        // request to send, so the label and the request stay tied together.
        if(this.rescueStatus >= 7 && this.rescueStatus < 9) {
            this.btnSendHospital.setText(R.string.make_sure_change);
        } else {
            this.btnSendHospital.setText(R.string.patient_in_car);
        }

        // Location is enabled at once only when all four permissions are already held. Otherwise
        // the system prompt is shown with request code 1, and onRequestPermissionsResult finishes
        // the job.
        if(ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[3]) == PackageManager.PERMISSION_GRANTED) {
            this.enableMyLocation();
        } else {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 1);
        }

        // The anchor puts the marker's point at the icon's horizontal centre and at 86% of its
        // height, so the lower part of the icon sits over the hospital's coordinates.
        MarkerOptions markerOption = new MarkerOptions().position(new LatLng(this.hospitalModel.hosLat, this.hospitalModel.hosLng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_help)).anchor(0.5F, 0.86F);
        this.aMap.addMarker(markerOption);
    }

    public final void enableMyLocation() {
        this.myLocationStyle = new MyLocationStyle();
        this.myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.dr_ic_details_doctor));
        this.myLocationStyle.strokeWidth(0.0F);
        // Location fixes are requested every 2000 ms, and a zero stroke width drops the outline of
        // the accuracy circle.
        this.myLocationStyle.interval(2000L);
        this.aMap.setMyLocationEnabled(true);
        this.aMap.setOnMyLocationChangeListener(new HospitalDetailLocationListener(this));
        this.aMap.setMyLocationStyle(this.myLocationStyle.myLocationType(0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 1) {
            // The outcome is re-read from the current permission state instead of from
            // grantResults. A partial grant therefore counts as a refusal and only produces the
            // long toast asking for storage, phone-state and location permission.
            if(ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, LOCATION_PERMISSIONS[3]) == PackageManager.PERMISSION_GRANTED) {
                this.enableMyLocation();
            } else {
                AppHelper.longToast(this, "请开启权限，地图显示需要外部存储读写、访问电话状态、定位权限");
            }
        }

        // Every result, including those for other request codes, is still passed to the
        // superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here ends the presenter's link to this activity before the map view is
        // destroyed.
        this.presenter.detach();
        this.mapView.onDestroy();
    }

    /**
     * Entry point for other screens; the hospital goes in as a parcelable under the key that
     * initData reads.
     */
    public static void start(Context context, Hospital model, int rescueStatus) {
        Intent intent = new Intent(context, DrHospitalDetailActivity.class);
        intent.putExtra("DrHospitalModel", model);
        intent.putExtra("rescueStatus", rescueStatus);
        context.startActivity(intent);
    }

    @OnClick({2131296337, 2131296353})
    public void onViewClicked(View view) {
        // One handler serves both buttons wired in the binding class and branches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.btn_contact_hospital:
                // A null or empty phone number shows the no-contact toast instead of opening the
                // dialer.
                if(TextUtils.isEmpty(this.hospitalModel.hosPhone)) {
                    AppHelper.toast(this, "暂无联系方式");
                } else {
                    Intent intent = new Intent();
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse(new StringBuilder("tel:").append(this.hospitalModel.hosPhone).toString()));
                    this.startActivity(intent);
                }
                break;
            case R.id.btn_send_hospital:
                // the button text tells whether the target hospital is being changed
                if(this.btnSendHospital.getText().toString().equals(this.getString(R.string.make_sure_change))) {
                    ConsultPresenter changePresenter = this.presenter;
                    // Only the hospital id comes from this screen; the doctor id and rescue id are
                    // read from the repository's storage, and the reply is observed on the main
                    // thread.
                    long hosId = this.hospitalModel.hosId;
                    WarningCallback loadingView = changePresenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    RescueViewModel repository = changePresenter.repository;
                    // Changing and sending use different services and different observers. Both
                    // pass the doctor id, the rescue id and the hospital id.
                    repository.remote.updateVisitHospital(repository.storage.getDocId(), 2, repository.storage.getRescueId(), hosId)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsultReplyObserver(changePresenter));
                } else {
                    ConsultPresenter sendPresenter = this.presenter;
                    long hosId = this.hospitalModel.hosId;
                    WarningCallback loadingView = sendPresenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    RescueViewModel repository = sendPresenter.repository;
                    repository.emrRepository.confirmVisitHospital(repository.storage.getDocId(), 2, repository.storage.getRescueId(), hosId)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsultMessageObserver(sendPresenter));
                }
        }

    }
}
