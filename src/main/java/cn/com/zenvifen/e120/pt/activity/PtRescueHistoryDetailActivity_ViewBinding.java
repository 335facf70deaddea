/*
 * Connects PtRescueHistoryDetailActivity to its layout. The constructor looks up each view by id
 * in the source view, stores it in the matching public field of the activity, and routes clicks on
 * the pay button through RescueHistoryDetailClickListener. unbind undoes this by clearing the
 * fields and the click listener. It may run only once per construction, since a second call finds
 * target null and throws.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.RescueHistoryDetailClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.TextureMapView;

public class PtRescueHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  public PtRescueHistoryDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View btnPayView;

  public PtRescueHistoryDetailActivity_ViewBinding(final PtRescueHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has another type, so a layout that drops any of these ids breaks
    // construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.rlPayOperation = Utils.findRequiredViewAsType(source, R.id.rl_pay_operation, "field 'rlPayOperation'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.tvHelperName = Utils.findRequiredViewAsType(source, R.id.tv_helper_name, "field 'tvHelperName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHelpTo = Utils.findRequiredViewAsType(source, R.id.tv_patient_relation, "field 'tvHelpTo'", TextView.class);
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
    target.tvAmbulanceAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_ambulance_assign_time, "field 'tvAmbulanceAssignTime'", TextView.class);
    target.tvAmbulanceArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_ambulance_arrive_time, "field 'tvAmbulanceArriveTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'tvCostMoney'", TextView.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbMoney = Utils.findRequiredViewAsType(source, R.id.rb_money, "field 'rbMoney'", RadioButton.class);
    target.llPayWaySelect = Utils.findRequiredViewAsType(source, R.id.ll_pay_way_select, "field 'llPayWaySelect'", LinearLayout.class);
    target.cbBillDetail = Utils.findRequiredViewAsType(source, R.id.cb_bill_detail, "field 'cbBillDetail'", CheckBox.class);
    target.tvRoadMoney = Utils.findRequiredViewAsType(source, R.id.tv_road_money, "field 'tvRoadMoney'", TextView.class);
    target.tvOptionNum = Utils.findRequiredViewAsType(source, R.id.tv_option_num, "field 'tvOptionNum'", TextView.class);
    target.tvOptionMoney = Utils.findRequiredViewAsType(source, R.id.tv_option_money, "field 'tvOptionMoney'", TextView.class);
    target.llBillDetail = Utils.findRequiredViewAsType(source, R.id.ll_bill_detail, "field 'llBillDetail'", LinearLayout.class);
    // The pay button is looked up without a field, since only its click listener matters; the
    // description names onViewClicked as the method the click serves.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    btnPayView = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new RescueHistoryDetailClickListener(this, target));
  }

  @Override
  public void unbind() {
    PtRescueHistoryDetailActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 23 fields the constructor set is reset to null, so the activity holds no views
    // after unbinding.
    target.toolbar = null;
    target.tvNeedPay = null;
    target.rlPayOperation = null;
    target.mapView = null;
    target.tvHelperName = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvHelpTo = null;
    target.tvSymptom = null;
    target.tvAmbulanceAssignTime = null;
    target.tvAmbulanceArriveTime = null;
    target.tvDistance = null;
    target.tvCostMoney = null;
    target.rbAlipay = null;
    target.rbWechat = null;
    target.rbMoney = null;
    target.llPayWaySelect = null;
    target.cbBillDetail = null;
    target.tvRoadMoney = null;
    target.tvOptionNum = null;
    target.tvOptionMoney = null;
    target.llBillDetail = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
