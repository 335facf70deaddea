/*
 * Connects the medical option row's checkbox, name and fee views to the holder's fields by
 * resource id, and clears them on unbind. The option type layout is looked up only to check that
 * it exists; it is not stored. Unbind works once; a second call throws.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class DrSelectMedicalOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrSelectMedicalOptionAdapter.ViewHolder target;

  public DrSelectMedicalOptionAdapter$ViewHolder_ViewBinding(
      DrSelectMedicalOptionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvMedicalOperationName = Utils.findRequiredViewAsType(source, R.id.tv_medical_operation_name, "field 'tvMedicalOperationName'", TextView.class);
    target.tvMedicalOperationMoney = Utils.findRequiredViewAsType(source, R.id.tv_medical_operation_money, "field 'tvMedicalOperationMoney'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.rl_option_type, "field 'rlOptionType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrSelectMedicalOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tvMedicalOperationName = null;
    target.tvMedicalOperationMoney = null;
  }
}
