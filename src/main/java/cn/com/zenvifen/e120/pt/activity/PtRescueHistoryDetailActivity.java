/*
 * Shows one rescue record on a detail screen and lets the user pay for it. start puts the record
 * into the intent. initData reads it back and creates the presenter, initViews binds the views and
 * prepares the map, and loadData, which relies on the map fields that initViews sets, draws the
 * two map markers and fills the text, fee and status views. The pay button sends the record id and
 * a chosen payment code to the presenter. The ErrorView callback showToast then switches the
 * screen to the completed state, so rescueRecord and the payment views are the state these methods
 * share.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.agreement.ShadowDrawable;
import app.rescue.api.ErrorView;
import app.ui.binding.RescueBillToggleListener;
import app.rescue.model.RescueRecord;
import app.home.request.HospitalLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import android.support.v4.content.ContextCompat;

public class PtRescueHistoryDetailActivity extends BaseActivity implements ErrorView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;

    @BindView(R.id.map_view)
    public TextureMapView mapView;
    /**
     * Set from mapView in initViews and shared with homeMapHelper; loadData moves the camera
     * through it directly.
     */
    public AMap aMap;
    /**
     * Built over aMap in initViews; loadData uses it only to place the help and SOS markers.
     */
    public HomeMapHelper homeMapHelper;

    @BindView(R.id.tv_helper_name)
    public TextView tvHelperName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_patient_relation)
    public TextView tvHelpTo;
    @BindView(R.id.tv_symptom)
    public TextView tvSymptom;
    @BindView(R.id.tv_ambulance_assign_time)
    public TextView tvAmbulanceAssignTime;
    @BindView(R.id.tv_ambulance_arrive_time)
    public TextView tvAmbulanceArriveTime;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_cost_money)
    public TextView tvCostMoney;
    @BindView(R.id.rb_alipay)
    public RadioButton rbAlipay;
    @BindView(R.id.rb_wechat)
    public RadioButton rbWechat;
    @BindView(R.id.rb_money)
    public RadioButton rbMoney;
    @BindView(R.id.ll_pay_way_select)
    public LinearLayout llPayWaySelect;
    @BindView(R.id.ll_bill_detail)
    public LinearLayout llBillDetail;
    @BindView(R.id.cb_bill_detail)
    public CheckBox cbBillDetail;
    @BindView(R.id.tv_road_money)
    public TextView tvRoadMoney;

    @BindView(R.id.tv_option_num)
    public TextView tvOptionNum;
    @BindView(R.id.tv_option_money)
    public TextView tvOptionMoney;

    /**
     * Null when the intent carries no record. showToast rewrites its rescueStatus to -4 in place,
     * so later reads see the completed status.
     */
    public RescueRecord rescueRecord;
    @BindView(R.id.rl_pay_operation)
    public RelativeLayout rlPayOperation;
    @BindView(R.id.tv_need_pay)
    public TextView tvNeedPay;

    /**
     * Receives the payment submissions from onViewClicked and is detached in onDestroy; it is
     * built with this activity and a location view model from AppHelper.
     */
    public HospitalLoader presenter;

    /**
     * The extra key "RescueRecordModel" must match the key read in initData. The record travels
     * as a Parcelable.
     */
    public static void start(Context context, RescueRecord rescueRecord) {
        Intent intent = new Intent(context, PtRescueHistoryDetailActivity.class);
        intent.putExtra("RescueRecordModel", rescueRecord);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        presenter = new HospitalLoader(this, AppHelper.locationViewModel(this));
        // This is null when the activity is started without the extra. loadData then renders
        // nothing.
        rescueRecord = getIntent().getParcelableExtra("RescueRecordModel");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {
        if (rescueRecord != null) {

            LatLng helpPoint = null;
            // A coordinate pair counts as missing when either value is exactly 0, so a record with
            // rescueHosLat 30.2 and rescueHosLng 0 leaves helpPoint null, and showHelpMarker is
            // then passed null.
            if (rescueRecord.rescueHosLat != 0 && rescueRecord.rescueHosLng != 0) {
                helpPoint = new LatLng(rescueRecord.rescueHosLat, rescueRecord.rescueHosLng);
            }
            homeMapHelper.showHelpMarker(helpPoint);

            LatLng sosPoint = null;
            if (rescueRecord.rescueLat != 0 && rescueRecord.rescueLng != 0) {
                sosPoint = new LatLng(rescueRecord.rescueLat, rescueRecord.rescueLng);
            }
            homeMapHelper.showSosMarker(sosPoint);

            // Fit both points on the map when both are known, else center on the one that is
            if (sosPoint != null && helpPoint != null) {
                // The two size arguments come from the view: a map measured 1080 px wide gives
                // 810, and 150 dp is converted to pixels for the screen density; the last argument
                // is 12, the same number the single-point branches pass to zoomTo.
                AppHelper.showBothPoints(aMap, helpPoint, sosPoint, mapView.getMeasuredWidth() * 3 / 4, AppHelper.dpToPx(this, 150.0F), 12);
            } else if (sosPoint != null) {
                // Centering and zooming are two separate camera updates, applied in this order.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(sosPoint));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            } else if (helpPoint != null) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(helpPoint));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            }

            // TextUtils.isEmpty treats null and an empty string alike, so each missing text field
            // shows "--"; only the helper name gets a fixed label prefix.
            tvHelperName.setText(new StringBuilder("求救者：").append(TextUtils.isEmpty(rescueRecord.helperName) ? "--" : rescueRecord.helperName).toString());
            tvAddress.setText(TextUtils.isEmpty(rescueRecord.rescueAddress) ? "--" : rescueRecord.rescueAddress);
            tvTime.setText(TextUtils.isEmpty(rescueRecord.createTime) ? "--" : rescueRecord.createTime);
            // The rescue type is turned into text by AppHelper, with no "--" fallback here.
            tvHelpTo.setText(AppHelper.rescueTypeText(rescueRecord.rescueType));
            tvSymptom.setText(TextUtils.isEmpty(rescueRecord.symptom) ? "--" : rescueRecord.symptom);
            tvAmbulanceAssignTime.setText(TextUtils.isEmpty(rescueRecord.ambulanceAssignTime) ? "--" : rescueRecord.ambulanceAssignTime);
            tvAmbulanceArriveTime.setText(TextUtils.isEmpty(rescueRecord.ambulanceArriveTime) ? "--" : rescueRecord.ambulanceArriveTime);

            // The numbers go through AppHelper.format with 1 for the distance and 2 for each money
            // amount; the amount due below repeats rescueFee, the same value as the cost line.
            tvDistance.setText(AppHelper.format(rescueRecord.distance, 1));
            tvCostMoney.setText(AppHelper.format(rescueRecord.rescueFee, 2));

            tvNeedPay.setText(AppHelper.format(rescueRecord.rescueFee, 2));
            tvRoadMoney.setText(AppHelper.format(rescueRecord.mileageFee, 2));
            tvOptionMoney.setText(AppHelper.format(rescueRecord.medicalOptFee, 2));
            // The operation count is inserted into the format_medical_operation_num string
            // resource.
            tvOptionNum.setText(getString(R.string.format_medical_operation_num, rescueRecord.medicalOptNum));

            // Only status 10 shows the payment way selector and the pay bar; status 11 gets the
            // same awaiting-payment label below but keeps both hidden.
            if (rescueRecord.rescueStatus == 10) {
                llPayWaySelect.setVisibility(View.VISIBLE);
                rlPayOperation.setVisibility(View.VISIBLE);
            } else {
                llPayWaySelect.setVisibility(View.GONE);
                rlPayOperation.setVisibility(View.GONE);
            }

            // Status codes map to labels: -1 to -3 cancelled, 1 to 3 awaiting confirmation, 4 to 9
            // in progress, 10 and 11 awaiting payment, -4 completed, -5 reassigned. Any other code
            // matches no case and leaves tvStatus as the layout set it.
            switch (rescueRecord.rescueStatus) {
                case -1:
                case -2:
                case -3:
                    tvStatus.setText("已取消");
                    tvStatus.setTextColor(getResources().getColor(R.color.tv_color_hint));
                    break;
                case 1:
                case 2:
                case 3:
                    tvStatus.setText("待确认");
                    tvStatus.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    tvStatus.setText("进行中");
                    tvStatus.setTextColor(getResources().getColor(R.color.red));
                    break;
                case 10:
                case 11:
                    tvStatus.setText("待付款");
                    tvStatus.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case -4:
                    tvStatus.setText("已完成");
                    tvStatus.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case -5:
                    tvStatus.setText("已改派");
                    tvStatus.setTextColor(getResources().getColor(R.color.tv_color_hint));
                    break;
            }
        }
    }

    /**
     * loadData uses aMap and homeMapHelper, so it needs this method to have run first.
     * setContentView must come before ButterKnife.bind, and mapView.onCreate must come before
     * getMap.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_rescue_history_detail);
        ButterKnife.bind(this);

        initActionbar(toolbar);

        mapView.onCreate(savedInstanceState);
        // The null check keeps a map that is already held instead of fetching it again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // The helper is built only after aMap exists, since it is given that map.
        homeMapHelper = new HomeMapHelper(this, aMap);

        // Check changes on the bill detail box are handled by RescueBillToggleListener, which is
        // given this activity.
        cbBillDetail.setOnCheckedChangeListener(new RescueBillToggleListener(this));

        // Shadow around the pay bar
        ShadowDrawable.applyShadow(rlPayOperation, -1, 0, ContextCompat.getColor(this, R.color.black_10), 5, 0, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view gets each lifecycle call forwarded after the activity's own: destroy here,
        // and resume, pause and state saving in the methods below.
        mapView.onDestroy();
        // The presenter was created in initData and is released here, after the map.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void showToast(String message) {
        // A null or empty message shows no toast, but the completed-state steps below still run.
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(this, message);
        }
        // Mark the record as completed and hide the payment controls
        rescueRecord.rescueStatus=-4;
        llPayWaySelect.setVisibility(View.GONE);
        rlPayOperation.setVisibility(View.GONE);
        tvStatus.setText("已完成");
        tvStatus.setTextColor(getResources().getColor(R.color.blue));
    }

    @OnClick({R.id.btn_pay})
    public void onViewClicked(View view) {
        // Each radio button maps to a payment code that is sent with the record id: 1 for
        // rbWechat, 2 for rbAlipay, 3 for rbMoney. They are checked in that order, so the first
        // checked one wins; with none checked, a toast asks the user to choose a payment way.
        switch (view.getId()) {
            case R.id.btn_pay
            :
                if (rbWechat.isChecked()) {
                    presenter.loadHospitals(rescueRecord.rescueId, 1);
                } else if (rbAlipay.isChecked()) {
                    presenter.loadHospitals(rescueRecord.rescueId, 2);
                } else if (rbMoney.isChecked()) {
                    presenter.loadHospitals(rescueRecord.rescueId, 3);
                } else {
                    AppHelper.toast(this,"请选择支付方式");
                }
                break;
        }
    }
}
