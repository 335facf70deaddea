/*
 * Wires the hospital detail screen's toolbar, map view and eight TextViews from an inflated view
 * tree into the activity's public fields, and clears them again on unbind. The constructor does
 * every lookup at once and unbind reverses them, so the activity's fields are non-null only
 * between the two calls.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.MapView;

public class PtHospitalDetailActivity_ViewBinding implements Unbinder {
  public PtHospitalDetailActivity target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not the declared type. A layout missing any of these ids therefore stops the constructor
   * before the later fields are set.
   */
  public PtHospitalDetailActivity_ViewBinding(PtHospitalDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalLevel = Utils.findRequiredViewAsType(source, R.id.tv_hospital_level, "field 'tvHospitalLevel'", TextView.class);
    target.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    target.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
    target.tvHospitalType = Utils.findRequiredViewAsType(source, R.id.tv_hospital_type, "field 'tvHospitalType'", TextView.class);
    target.tvContractPhone = Utils.findRequiredViewAsType(source, R.id.tv_contract_phone, "field 'tvContractPhone'", TextView.class);
    target.tvHasMedicalInsurance = Utils.findRequiredViewAsType(source, R.id.tv_has_medical_insurance, "field 'tvHasMedicalInsurance'", TextView.class);
    target.tvHospitalIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_hospital_introduction, "field 'tvHospitalIntroduction'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read and nulled before the fields are cleared, so a second unbind finds null and
    // throws instead of clearing twice.
    PtHospitalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, including the MapView, once
    // the layout is discarded. Code that reads these fields after unbind gets null.
    target.toolbar = null;
    target.mapView = null;
    target.tvHospitalName = null;
    target.tvHospitalLevel = null;
    target.tvHospitalAddress = null;
    target.tvHospitalDistance = null;
    target.tvHospitalType = null;
    target.tvContractPhone = null;
    target.tvHasMedicalInsurance = null;
    target.tvHospitalIntroduction = null;
  }
}
