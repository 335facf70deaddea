/*
 * Binds DrCaseSettlementClearActivity's toolbar, eleven other views and three clickable views, and
 * gives each clickable view its own listener built from this binding and the target. Only the
 * clickable views are kept in binding fields, because unbind() needs them to remove their
 * listeners; the other views are stored on the target alone. unbind() may run only once: it nulls
 * every bound target field, detaches and drops the three listeners, and throws if called again.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import app.ui.listener.SettlementClearClickListener;
import app.ui.listener.SettlementClearOtherClickListener;
import app.ui.listener.SettlementClearMedicalRecordClickListener;

public class DrCaseSettlementClearActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); a null here means the bindings are already gone, and unbind()
   * throws.
   */
  public DrCaseSettlementClearActivity target;

  public View settleView;

  public View medicalOperationView;

  public View electricMedicalRecordView;

  public DrCaseSettlementClearActivity_ViewBinding(final DrCaseSettlementClearActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id or the view has
    // another type, so the layout and the activity's fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvKilometer = Utils.findRequiredViewAsType(source, R.id.tv_kilometer, "field 'tvKilometer'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvMedicalOperation = Utils.findRequiredViewAsType(source, R.id.tv_medical_operation, "field 'tvMedicalOperation'", TextView.class);
    target.tvElectricMedicalRecord = Utils.findRequiredViewAsType(source, R.id.tv_electric_medical_record, "field 'tvElectricMedicalRecord'", TextView.class);
    target.rlOperation = Utils.findRequiredViewAsType(source, R.id.rl_operation, "field 'rlOperation'", RelativeLayout.class);
    target.cbBillDetail = Utils.findRequiredViewAsType(source, R.id.cb_bill_detail, "field 'cbBillDetail'", CheckBox.class);
    target.tvRoadMoney = Utils.findRequiredViewAsType(source, R.id.tv_road_money, "field 'tvRoadMoney'", TextView.class);
    target.tvOptionNum = Utils.findRequiredViewAsType(source, R.id.tv_option_num, "field 'tvOptionNum'", TextView.class);
    target.tvOptionMoney = Utils.findRequiredViewAsType(source, R.id.tv_option_money, "field 'tvOptionMoney'", TextView.class);
    target.llBillDetail = Utils.findRequiredViewAsType(source, R.id.ll_bill_detail, "field 'llBillDetail'", LinearLayout.class);
    // These three ids are looked up only for click handling; no target field receives them.
    view = Utils.findRequiredView(source, R.id.btn_settle, "method 'onViewClicked'");
    settleView = view;
    view.setOnClickListener(new SettlementClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_medical_operation, "method 'onViewClicked'");
    medicalOperationView = view;
    view.setOnClickListener(new SettlementClearOtherClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_electric_medical_record, "method 'onViewClicked'");
    electricMedicalRecordView = view;
    view.setOnClickListener(new SettlementClearMedicalRecordClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrCaseSettlementClearActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tvTotalMoney = null;
    target.tvKilometer = null;
    target.tvCarType = null;
    target.tvMedicalOperation = null;
    target.tvElectricMedicalRecord = null;
    target.rlOperation = null;
    target.cbBillDetail = null;
    target.tvRoadMoney = null;
    target.tvOptionNum = null;
    target.tvOptionMoney = null;
    target.llBillDetail = null;

    // Each listener was built with this binding and the target, so it is removed before the
    // reference is dropped; a click after unbinding then reaches neither of them.
    settleView.setOnClickListener(null);
    settleView = null;
    medicalOperationView.setOnClickListener(null);
    medicalOperationView = null;
    electricMedicalRecordView.setOnClickListener(null);
    electricMedicalRecordView = null;
  }
}
