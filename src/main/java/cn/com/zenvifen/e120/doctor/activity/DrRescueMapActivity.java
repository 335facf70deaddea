/*
 * Shows the doctor's current rescue call on an AMap map. On each resume, if a doctor id is stored
 * and the duty status is not 2, the presenter's repository fetches the rescue, and a
 * DetailSubscriber handles the result on the main thread. showRescueInfo sets the status text,
 * keeps the call coordinate and checks the four permissions before turning on the own-location
 * layer. It then replaces the single SOS marker. The activity forwards its lifecycle callbacks to
 * the map view, and permission request code 1 links checkPermissionsAndLocate to
 * onRequestPermissionsResult.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.callback.LocationCallback;
import app.ui.listener.RescueMapLocationListener;
import app.model.RescueOrder;
import app.rescue.presenter.DetailPresenter;
import app.rescue.presenter.DetailSubscriber;
import app.session.SessionPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DrRescueMapActivity
    extends BaseActivity
    implements LocationCallback {

  /**
   * Both permission checks test indices 0 to 3 one by one, so a permission added here must also be
   * added to each check.
   */
  public static final String[] REQUIRED_PERMISSIONS =
      {
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_PHONE_STATE,
          Manifest.permission.ACCESS_COARSE_LOCATION,
          Manifest.permission.ACCESS_FINE_LOCATION, };

  /**
   * Created in initData and used in onResume and onDestroy, so initData must run before those
   * callbacks.
   */
  public DetailPresenter presenter;

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.map_view)
  public TextureMapView mapView;
  @BindView(R.id.tv_rescue_status)
  public TextView tvRescueStatus;

  /**
   * Stays null until initViews runs, so enableMyLocation and showRescueInfo need initViews to have
   * run first.
   */
  public AMap aMap;
  public LatLng callLatLng;
  /**
   * The activity keeps at most one call marker: showRescueInfo removes the old marker before it
   * adds a new one.
   */
  private Marker callMarker;

  public MyLocationStyle myLocationStyle;

  @Override
  public void initData() {
    presenter = new DetailPresenter(this, AppHelper.rescueViewModel(this), AppHelper.profileViewModel(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The TextureMapView does not follow the activity lifecycle by itself; each callback here
    // passes the event on to it.
    mapView.onDestroy();
    presenter.detach();
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Only code 1, the code used by checkPermissionsAndLocate, is handled. The check reads each
    // permission again from the system and ignores grantResults, so all four must be granted.
    if (requestCode == 1) {
      if (ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[3]) == PackageManager.PERMISSION_GRANTED) {
        // 权限已经都通过了，可以将程序继续打开了
        enableMyLocation();
      } else {
        // After a denial the user only gets this long toast; the code does not request the
        // permissions again.
        AppHelper.longToast(this, "请开启权限，地图显示需要外部存储读写、访问电话状态、定位权限");
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    mapView.onResume();

    // 已登录且状态不为 2 时加载当前救援信息
    if (SessionPrefs.getInstance(this).getDocId() != 0L) {
      if (SessionPrefs.getInstance(this).getDutyStatus() != 2) {

        // This runs on every resume, so returning to the screen fetches the rescue again.
        // Observing on the main thread lets the subscriber's callbacks update views and the map.
        presenter.rescueRepository.fetchRescueId()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DetailSubscriber(presenter));

      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setContentView(cn.com.zenvifen.e120.dr.R.layout.activity_dr_rescue_map);
    ButterKnife.bind(this);
    initActionbar(toolbar);

    // The map view's onCreate needs the saved state and must run before getMap, and
    // ButterKnife.bind must run first so that mapView is not null.
    mapView.onCreate(savedInstanceState);
    // If initViews runs again, the existing map instance is kept.
    if (aMap == null) {
      aMap = mapView.getMap();
    }
    aMap.getUiSettings().setScaleControlsEnabled(false);
    aMap.getUiSettings().setZoomControlsEnabled(false);

  }

  /**
   * If all four permissions are granted, the location layer starts at once. Otherwise the request
   * goes out with code 1, and enableMyLocation runs later from onRequestPermissionsResult.
   */
  public final void checkPermissionsAndLocate() {
    // 检查权限
    if (ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[3]) == PackageManager.PERMISSION_GRANTED) {
      // 权限都已经通过
      enableMyLocation();
    } else {
      ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1);
    }
  }

  /**
   * Each call builds a new style and a new RescueMapLocationListener for this activity, replacing
   * the ones from earlier calls to showRescueInfo.
   */
  public final void enableMyLocation() {

    myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory
        .fromResource(R.drawable.dr_ic_details_doctor));//设置定位蓝点的Icon图标方式，需要用到BitmapDescriptor类 BitmapDescriptorFactory是创建BitmapDescriptor的工厂类
    myLocationStyle.strokeWidth(0f);//设置定位蓝点精度圆圈的边框宽度的方法。
    myLocationStyle.interval(2000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

    aMap.setMyLocationEnabled(true); // 是否可触发定位并显示定位层
    aMap.setOnMyLocationChangeListener(new RescueMapLocationListener(this));
    aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW));
  }

  @Override
  public void showRescueInfo(RescueOrder rescueOrder) {

    // A null order changes nothing, so the old status text and marker stay on screen.
    if (rescueOrder != null) {

      tvRescueStatus.setText(new StringBuilder().append("当前状态：")
          .append(AppHelper.rescueStatusText(rescueOrder.rescueStatus, rescueOrder.docConfirmStatus)).toString());

      callLatLng = new LatLng(rescueOrder.callLat, rescueOrder.callLng);

      checkPermissionsAndLocate();

      if (callMarker != null) {
        callMarker.remove();
      }
      // The anchor is at x 0.5 and y 0.86, so for a 100 px tall icon the call coordinate falls on
      // the horizontal centre, 86 px down from the top of the icon.
      callMarker = aMap.addMarker(new MarkerOptions().position(callLatLng).icon((BitmapDescriptorFactory.fromResource(R.drawable.ic_map_sos_v2))).anchor(0.5f,0.86f));
    }
  }

  /**
   * Left empty, because the rescue is loaded in onResume instead.
   */
  @Override
  public void loadData() {

  }

  @Override
  public void showPatient(int patientId, String patientMobile) {

  }
}
