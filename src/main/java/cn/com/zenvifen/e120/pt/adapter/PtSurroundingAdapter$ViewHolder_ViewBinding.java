/*
 * Looks up the distance, name, address and level text views of a hospital row by id and assigns
 * them to the holder's fields; unbind nulls them again and throws if called twice.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class PtSurroundingAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtSurroundingAdapter.ViewHolder target;

  public PtSurroundingAdapter$ViewHolder_ViewBinding(PtSurroundingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the row layout lacks any of these ids, findRequiredViewAsType fails while the holder is
    // being built. It names the quoted field in its error, rather than leaving a null field to
    // fail later at setText.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    PtSurroundingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDistance = null;
    target.tvHospitalName = null;
    target.tvHospitalAddress = null;
    target.tvHospitalLevel = null;
  }
}
