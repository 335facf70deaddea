/*
 * Hosts the patient home screen: a map showing the user's own location and case markers, a summary
 * strip with two counters, and a collapsible bottom list of case statuses. Map listeners and
 * continuous location start only once all four permissions are granted, either in loadData or
 * after the permission prompt. The current case is tracked in caseId and stage, which gate
 * presenter refreshes, push-event handling and which menu items are visible. Each time the
 * fragment becomes visible, refreshCaseState reloads the markers; stopping or hiding it halts
 * route search and location updates. The static accessors let outside code read and set the
 * fragment's map and case fields.
 */
package cn.com.zenvifen.e120.pt.fragment;

import app.util.AppHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.activity.PtCancelCaseActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.adapter.CaseStatusAdapter;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;

import app.rescue.api.SimpleCallback;
import app.ui.listener2.HomeInfoWindowClick;
import app.ui.listener2.HomeLocationRouteCallback;
import app.ui.listener2.HomeRetryRouteCallback;
import app.ui.listener2.HomeMapClick;
import app.ui.listener2.HomeMarkerClick;
import app.ui.listener2.HomeMyLocationClick;
import app.ui.listener2.RescueConfirmClick;
import app.ui.listener2.RescueStatusClick;
import app.rescue.model.GeoPoint;
import app.rescue.model.HospitalInfo;
import app.rescue.model.StatusEntry;
import app.rescue.prefs.RescuePrefs;
import app.home.request.HomeMarkerObserver;
import app.home.request.HomePresenter;
import app.location.LocationHelper;
import app.push.PushListenerRegistry;
import app.fragment.base.ProgressFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PtHomeFragment extends ProgressFragment implements SimpleCallback, PushListenerRegistry.PushEventCallback {

    /**
     * Every entry must be granted before the map is set up. loadData and
     * onRequestPermissionsResult both check indexes 0 to 3 one by one, so adding or reordering
     * entries means changing both checks.
     */
    public static final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @BindView(R.id.map_view)
    public MapView mapView;
    @BindView(R.id.tv_register_num)
    public TextView tvRegisterNum;
    @BindView(R.id.tv_sos_call_num)
    public TextView tvSosCallNum;
    @BindView(R.id.ll_home_statistics)
    public LinearLayout llHomeStatistics;
    @BindView(R.id.rv_case_status)
    public RecyclerView rvCaseStatus;
    @BindView(R.id.tv_dialog_case_status)
    public TextView tvDialogCaseStatus;
    @BindView(R.id.ll_case_status_dialog)
    public LinearLayout llCaseStatusDialog;
    @BindView(R.id.tv_operation_tip)
    public TextView tvOperationTip;

    /**
     * Taken from mapView when the view is created and set to null in onDestroyView, so the next
     * view creation fetches the map from the new MapView.
     */
    public AMap aMap;
    public AlertDialog alertDialog;
    public MyLocationStyle locationStyle;
    /**
     * Set to true by setupLocation and by the relocate button; the static setter lets other code
     * change it.
     */
    public boolean myLocationEnabled;
    public LatLng targetLatLng;
    public Marker locationMarker;
    public LatLng cameraLatLng, locationLatLng;
    public LocationHelper statusManager;
    public List<StatusEntry> caseList;
    public CaseStatusAdapter caseStatusAdapter;
    public List<HospitalInfo> statusList;
    public HomeMapHelper mapHelper;

    public HomePresenter presenter;
    /**
     * Zero means no active case. A nonzero value, together with a nonzero helper id, is needed
     * before any presenter refresh, and it decides which menu item is shown.
     */
    public long caseId;
    /**
     * Case progress. In updateMenuVisibility, values 1 to 5 show the cancel item, and searchRoute
     * receives stage > 7 as its flag, so for example stage 8 passes true.
     */
    public int stage;
    public Unbinder unbinder;
    public MenuItem inputCallCodeItem;
    public MenuItem cancelCallItem;

    public static PtHomeFragment newInstance() {
        PtHomeFragment fragment = new PtHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Inflates and binds the layout, wires the status list, forwards onCreate to the MapView, then
     * builds the map helper around the resulting AMap. The presenter must already exist, and
     * onCreateView creates it just before this call.
     */
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pt_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        setHasOptionsMenu(true);

        //定义底部弹出框中病例状况条目数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCaseStatus.setLayoutManager(layoutManager);
        // The adapter is given whatever caseList holds at this moment, which is null unless
        // initPresenter has already run.
        caseStatusAdapter = new CaseStatusAdapter(getBaseActivity(), caseList);
        rvCaseStatus.setAdapter(caseStatusAdapter);

        // MapView needs the host lifecycle forwarded. onResume, onPause, onSaveInstanceState and
        // onDestroyView below pass on the rest.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // Rebuilt on every view creation, so the helper always wraps the current map instance.
        mapHelper = new HomeMapHelper(getBaseActivity(), aMap);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        return rootView;
    }

    @Override
    public void initPresenter() {

        statusManager = new LocationHelper(getContext());
        statusList = new ArrayList<>();
        caseList = new ArrayList<>();
        caseId = 0;

    }

    @Override
    public void loadData() {

        tvOperationTip.setSelected(true);
        tvRegisterNum.setText("2032");
        tvSosCallNum.setText("241");


        // If any one of the four permissions is missing, all four are requested together under
        // code 1, and setup moves to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getBaseActivity(), permissions[0]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getBaseActivity(), permissions[1]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getBaseActivity(), permissions[2]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getBaseActivity(), permissions[3]) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 1);
        } else {
            setupMapListeners();
            setupLocation();

            // Only a signed-in helper (nonzero id) with an active case triggers a refresh. With
            // caseId at 0, as initPresenter leaves it, nothing is fetched here.
            if (RescuePrefs.getInstance(getContext()).getHelperId() != 0 && caseId != 0) {
                presenter.refresh();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one onOptionsItemSelected passes to PtCancelCaseActivity.start, so
        // a successful cancel screen leads to a refresh. This code shares the number 1 with the
        // permission request, but the two arrive through separate callbacks.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Re-checks the live permission state through ContextCompat rather than reading
                // grantResults. On success it repeats the setup that loadData would have done.
                if (ContextCompat.checkSelfPermission(getBaseActivity(), this.permissions[0]) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getBaseActivity(), this.permissions[1]) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getBaseActivity(), this.permissions[2]) ==
                        PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getBaseActivity(), this.permissions[3]) ==
                        PackageManager.PERMISSION_GRANTED) {

                    setupMapListeners();
                    setupLocation();

                    if (RescuePrefs.getInstance(getContext()).getHelperId() != 0 && caseId != 0) {
                        presenter.refresh();
                    }

                } else {
                    // With a permission denied, no map listeners or location updates are installed
                    // until loadData runs again.
                    AppHelper.longToast(getBaseActivity(), "请开启权限，地图显示需要外部存储读写、访问电话状态、定位权限");
                }
                break;
            default:
                break;

        }
    }

    /**
     * Routes marker, info-window and map taps to listener objects that hold this fragment. It is
     * called only from the paths where all permissions are granted.
     */
    public final void setupMapListeners() {
        aMap.setOnMarkerClickListener(new HomeMarkerClick(this));
        aMap.setOnInfoWindowClickListener(new HomeInfoWindowClick(this));
        aMap.setOnMapClickListener(new HomeMapClick(this));
    }

    /**
     * Releases the location helper created in initPresenter. The null check covers destruction
     * before initPresenter ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (statusManager != null) {
            statusManager.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter before the views are unbound, so that late results do not reach
        // cleared view fields.
        presenter.detach();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Cleared so that onCreateContentView's null check fetches the map from the next MapView
        // instead of keeping the destroyed one.
        aMap = null;
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A new presenter is created for each view, before the content view is built, because
     * onCreateContentView and later callbacks use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new HomePresenter(this, AppHelper.locationViewModel(getBaseActivity()));  //presenter 赋值 初始化
        return onCreateContentView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Forwards resume to the map, registers for push events (onStop removes the registration) and
     * reloads markers and case state.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mapView != null) {
            mapView.onResume();
        }

        //注册推送通知
        PushListenerRegistry.getInstance().addListener(this);

        refreshCaseState();
    }

    /**
     * Keeps references to both items so updateMenuVisibility can toggle them later, including
     * calls made before this method has run, where the references are still null.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_pt_home, menu);
        inputCallCodeItem = menu.findItem(R.id.action_input_call_code);
        cancelCallItem = menu.findItem(R.id.action_cancel_call);

        updateMenuVisibility();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens the cancel screen with request code 1; onActivityResult refreshes when it returns
        // RESULT_OK. Other items return false so that other handlers can process them.
        if (id == R.id.action_cancel_call) { //取消呼救
            PtCancelCaseActivity.start(this, 1);
            return true;
        }

        return false;
    }

    /**
     * Forwards the saved state to the MapView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Stops route searching and location updates and unregisters from push events, undoing what
     * onResume set up.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mapHelper != null) {
            mapHelper.stopRouteSearch();
        }
        pauseStatusUpdates();
        PushListenerRegistry.getInstance().removeListener(this);
    }

    /**
     * When the fragment is shown again it reloads as onResume does. When it is hidden, route
     * search and location stop, but the push listener stays registered.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            refreshCaseState();
        } else {
            if (mapHelper != null) {
                mapHelper.stopRouteSearch();
            }
            pauseStatusUpdates();
        }
    }

    @OnClick({R.id.ibtn_map_location, R.id.tv_dialog_case_status})
    public void onViewClicked(View view) {  //点击 底部弹出的按钮  展开收起 事件
        switch (view.getId()) {

            case R.id.ibtn_map_location: //地图中重定位按钮
                // The location style exists only after setupLocation ran, so before the
                // permissions are granted this button does nothing.
                if (locationStyle != null && aMap != null) {
                    myLocationEnabled = true; //地图重定位
                    aMap.setMyLocationStyle(locationStyle.myLocationType(1));
                }
                break;
            case R.id.tv_dialog_case_status:   //展开   收起触发方式
                // emptyMode works as the collapsed state. Collapsing sets the label to "展开" with
                // the expand icon; expanding sets "收起" with the regain icon, and both notify the
                // adapter to redraw.
                if (!caseStatusAdapter.emptyMode) {
                    caseStatusAdapter.emptyMode = true;
                    caseStatusAdapter.notifyDataSetChanged();
                    tvDialogCaseStatus.setText("展开");
                    tvDialogCaseStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_status_expend, 0);

                } else {
                    caseStatusAdapter.emptyMode = false;
                    caseStatusAdapter.notifyDataSetChanged();
                    tvDialogCaseStatus.setText("收起");
                    tvDialogCaseStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_status_regain, 0);

                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds the location style with a custom icon and a 2000 ms update interval, turns on the
     * map's location layer, and routes location changes to a listener holding this fragment.
     */
    public final void setupLocation() {

        locationStyle = new MyLocationStyle();//初始化定位蓝点样式类myLocationStyle.myLocationType
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_position));//设置定位蓝点图标
        locationStyle.strokeWidth(0.0f);


        locationStyle.interval(2000);//连续定位间隔

        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new HomeMyLocationClick(this));

        myLocationEnabled = true;
        aMap.setMyLocationStyle(locationStyle.myLocationType(1));
    }

    /**
     * statusManager is null until initPresenter has run.
     */
    public final void pauseStatusUpdates() {
        if (statusManager != null) {
            statusManager.stopLocation();
        }
    }


    /**
     * Clears the presenter's previous subscriptions first, so that responses from an earlier call
     * cannot arrive after the new ones.
     */
    public final void refreshCaseState() {
        HomePresenter presenter = this.presenter;
        // 取消上一次的请求
        presenter.disposables.clear();
        // Marker data is requested with coordinates 0.0 and 0.0 rather than the device position.
        Observable markers = presenter.api.fetchLocation(0.0, 0.0);  //气泡数据
        // mergeDelayError emits items from both sources even if one fails, and reports the error
        // only after both finish. The results are observed on the main thread, where the observer
        // touches views.
        Observable.mergeDelayError(presenter.api.repository.getAppUseInfo(), markers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeMarkerObserver(presenter));

        if (RescuePrefs.getInstance(getContext()).getHelperId() != 0 && caseId != 0) {
            this.presenter.refresh();
        }
    }

    /**
     * Does nothing until both menu items exist. The stored helper id takes priority: 0 hides both
     * items; otherwise an active case shows cancel (for example stage 3 shows it and stage 6 hides
     * it); with no case only the call-code item is shown.
     */
    public final void updateMenuVisibility() {
        if (cancelCallItem != null && inputCallCodeItem != null) {
            if (RescuePrefs.getInstance(getContext()).getHelperId() == 0) {//角色Id=0，不显示菜单item
                inputCallCodeItem.setVisible(false);
                cancelCallItem.setVisible(false);
            } else if (caseId != 0) { //案例id不为0时，显示取消呼救item
                if (stage >= 1 && stage < 6) {
                    cancelCallItem.setVisible(true);
                } else {
                    cancelCallItem.setVisible(false);
                }
                inputCallCodeItem.setVisible(false);
            } else {//否则，显示输入呼叫码item
                inputCallCodeItem.setVisible(true);
                cancelCallItem.setVisible(false);
            }
        }
    }

    /**
     * Searches a route with no target point, passing stage > 7 as the flag and sending the outcome
     * to the retry callback.
     */
    public void retryLocation(int error, String message) {

        mapHelper.searchRoute(null, stage > 7, new HomeRetryRouteCallback(this));
    }

    /**
     * Returns the screen to its no-case state. It stops location, zeroes caseId and stage, removes
     * and nulls the three helper markers, clears the status list and refreshes the menu, which now
     * shows the call-code item for a signed-in helper. The final cast requires the host activity
     * to be PtHomeActivity.
     */
    public void onCaseCancelled(int error, String message) {
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(getBaseActivity(), message);
        }

        pauseStatusUpdates();

        caseId = 0;
        stage = 0;

        //改变视图状态  病人救护信息消失  显示统计信息及定位信息
        llHomeStatistics.setVisibility(View.VISIBLE);
        tvOperationTip.setVisibility(View.VISIBLE);

        if (mapHelper != null) {
            if (mapHelper.helpMarker != null) {
                mapHelper.helpMarker.remove();
                mapHelper.helpMarker = null;
            }

            if (mapHelper.sosMarker != null) {
                mapHelper.sosMarker.remove();
                mapHelper.sosMarker = null;
            }

            if (mapHelper.carMarker != null) {
                mapHelper.carMarker.remove();
                mapHelper.carMarker = null;
            }

            mapHelper.stopRouteSearch();
        }
        this.caseList.clear();
        caseStatusAdapter.notifyDataSetChanged();

        updateMenuVisibility();

        tvOperationTip.setText(R.string.click_call_sos_button_get_gps);

        llCaseStatusDialog.setVisibility(View.GONE);

        ((PtHomeActivity) getBaseActivity()).showCall120Button();
    }


    /**
     * Error code 0 stops location and asks, in a dialog that cannot be dismissed without an
     * answer, whether the phone is next to the patient. Code 2 searches nearby with the current
     * case and coordinates. Any other code is ignored.
     */
    public final void handleLocationResult(int lastErrCode, LatLng latLng, String address) {
        if (lastErrCode == 0) {
            statusManager.stopLocation();
            // Closes a dialog from an earlier result so that repeated results do not stack
            // dialogs.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

            //询问本手机是否在患者身边
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.e120_app_name);
            builder.setMessage("本程序将自动获读取手机定位信息以便快速定位患者。如本手机在患者身边，请点“是”，如不在患者身边，请点“否”");
            builder.setPositiveButton("是", new RescueConfirmClick(this, latLng, address));
            builder.setNegativeButton("否", new RescueStatusClick(this));
            builder.setCancelable(false);
            // Stored so that the next call can dismiss this dialog.
            this.alertDialog = builder.show();

        } else if (lastErrCode == 2) {
            // latLng is dereferenced here, so this branch needs a non-null position.
            presenter.searchNearby(caseId, latLng.latitude, latLng.longitude, address);
        }
    }



    /**
     * Push events refresh only when both the helper id and the case id match the current ones; the
     * event type is not checked.
     */
    @Override
    public void onEvent(long helperId, long caseId, int type) {
        if (RescuePrefs.getInstance(getContext()).getHelperId() == helperId &&
                caseId == this.caseId) {
            presenter.refresh();
        }
    }

    @Override
    public void onError(int code, String message) {

    }

    /**
     * Runs nothing when the location or the map helper is null. Otherwise it routes to the given
     * point, with stage > 7 as the flag.
     */
    public void showLocation(GeoPoint location) {
        if (location != null && mapHelper != null) {
            mapHelper.searchRoute(new LatLng(location.lat, location.lng), stage > 7, new HomeLocationRouteCallback(this));
        }

    }

    /**
     * Static accessors give outside code read and write access to fields.
     */
    public static Marker getLocationMarker(PtHomeFragment fragment) {
        return fragment.locationMarker;
    }

    /**
     * Like the other static setters, it returns the value it stored.
     */
    public static boolean setMyLocationEnabled(PtHomeFragment fragment, boolean enabled) {
        fragment.myLocationEnabled = enabled;
        return enabled;
    }

    public static LatLng setTargetLatLng(PtHomeFragment fragment, LatLng latLng) {
        fragment.targetLatLng = latLng;
        return latLng;
    }

    public static Marker setLocationMarker(PtHomeFragment fragment, Marker marker) {
        fragment.locationMarker = marker;
        return marker;
    }

    public static void dispatchLocationResult(PtHomeFragment fragment, int errorCode, LatLng latLng, String address) {
        fragment.handleLocationResult(errorCode, latLng, address);
    }

    public static boolean isMyLocationEnabled(PtHomeFragment fragment) {
        return fragment.myLocationEnabled;
    }

    public static LocationHelper getStatusManager(PtHomeFragment fragment) {
        return fragment.statusManager;
    }

    public static HomePresenter getPresenter(PtHomeFragment fragment) {
        return fragment.presenter;
    }

    public static MyLocationStyle getLocationStyle(PtHomeFragment fragment) {
        return fragment.locationStyle;
    }

    public static AMap getAMap(PtHomeFragment fragment) {
        return fragment.aMap;
    }

    public static LatLng getTargetLatLng(PtHomeFragment fragment) {
        return fragment.targetLatLng;
    }

    public static HomeMapHelper getMapHelper(PtHomeFragment fragment) {
        return fragment.mapHelper;
    }

    public static long getCaseId(PtHomeFragment fragment) {
        return fragment.caseId;
    }

    public static int getStage(PtHomeFragment fragment) {
        return fragment.stage;
    }

    public static LatLng getLocationLatLng(PtHomeFragment fragment) {
        return fragment.locationLatLng;
    }
}
