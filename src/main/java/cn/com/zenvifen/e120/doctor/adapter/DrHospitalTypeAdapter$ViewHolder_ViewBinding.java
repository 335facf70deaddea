/*
 * Binds the single CheckBox of a DrHospitalTypeAdapter.ViewHolder by id and clears it again in
 * unbind. The lookup is required, so a layout without cb_hospital_type, or with another view type
 * under that id, throws.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class DrHospitalTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrHospitalTypeAdapter.ViewHolder target;

  public DrHospitalTypeAdapter$ViewHolder_ViewBinding(DrHospitalTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbHospitalType = Utils.findRequiredViewAsType(source, R.id.cb_hospital_type, "field 'cbHospitalType'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DrHospitalTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbHospitalType = null;
  }
}
