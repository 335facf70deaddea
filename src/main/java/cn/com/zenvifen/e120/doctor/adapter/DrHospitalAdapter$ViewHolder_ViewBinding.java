/*
 * Fills the four view fields of a DrHospitalAdapter.ViewHolder from its item view by id, and
 * unbind sets them back to null. Each lookup is required and checked against the field's type, so
 * an item layout that lacks one of these ids throws in the constructor.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

import com.google.android.flexbox.FlexboxLayout;

public class DrHospitalAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrHospitalAdapter.ViewHolder target;

  public DrHospitalAdapter$ViewHolder_ViewBinding(DrHospitalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    target.flHospitalTypeTags = Utils.findRequiredViewAsType(source, R.id.fl_hospital_type_tags, "field 'flHospitalTypeTags'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    DrHospitalAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call. The holder's
    // fields are cleared through the saved local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalDistance = null;
    target.tvHospitalName = null;
    target.tvHospitalAddress = null;
    target.flHospitalTypeTags = null;
  }
}
