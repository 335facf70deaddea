/*
 * Connects each view of a rescue history row to its field on the row holder, finding the view by
 * resource id in the inflated row, and clears those fields again on unbind. The constructor must
 * run on the inflated row before any field is read. Unbind works once per binding: it drops the
 * target, so a second call finds none and throws. The lookup for the rescue info layout only
 * checks that the view exists and has the right type; its result is not kept in any field.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.dr.R;

public class DrRescueHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  public DrRescueHistoryAdapter.ViewHolder target;

  public DrRescueHistoryAdapter$ViewHolder_ViewBinding(DrRescueHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the given
    // class, and the quoted field name goes into that error message. A field added to the holder
    // needs a matching line here and another in unbind.
    target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
    target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
    target.tvRescueTag = Utils.findRequiredViewAsType(source, R.id.tv_rescue_tag, "field 'tvRescueTag'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvAmbulancePlate = Utils.findRequiredViewAsType(source, R.id.tv_ambulance_plate, "field 'tvAmbulancePlate'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.clWorker = Utils.findRequiredViewAsType(source, R.id.cl_worker, "field 'clWorker'", ConstraintLayout.class);
    target.tvExternalDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_external_doctor_name, "field 'tvExternalDoctorName'", TextView.class);
    target.tvExternalAmbulancePlate = Utils.findRequiredViewAsType(source, R.id.tv_external_ambulance_plate, "field 'tvExternalAmbulancePlate'", TextView.class);
    target.clExternalWorker = Utils.findRequiredViewAsType(source, R.id.cl_external_worker, "field 'clExternalWorker'", ConstraintLayout.class);
    target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
    target.tvAmbulanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_ambulance_unit, "field 'tvAmbulanceUnit'", TextView.class);
    target.tvPickUpAddressSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address_subtitle, "field 'tvPickUpAddressSubtitle'", TextView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address, "field 'tvPickUpAddress'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_rescue_info, "field 'llRescueInfo'", LinearLayout.class);
    target.tvSituationRecord = Utils.findRequiredViewAsType(source, R.id.tv_situation_record, "field 'tvSituationRecord'", TextView.class);
    target.tvEmrStatus = Utils.findRequiredViewAsType(source, R.id.tv_emr_status, "field 'tvEmrStatus'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrRescueHistoryAdapter.ViewHolder target = this.target;
    // Reading and clearing the target before touching the fields makes a second unbind fail at
    // once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views, so nothing here
    // keeps them reachable after unbind.
    target.tvRescueStatus = null;
    target.tvCallType = null;
    target.tvRescueTag = null;
    target.tvDoctorName = null;
    target.tvAmbulancePlate = null;
    target.tvDriverName = null;
    target.clWorker = null;
    target.tvExternalDoctorName = null;
    target.tvExternalAmbulancePlate = null;
    target.clExternalWorker = null;
    target.tvAssignTime = null;
    target.tvAmbulanceUnit = null;
    target.tvPickUpAddressSubtitle = null;
    target.tvPickUpAddress = null;
    target.tvSituationRecord = null;
    target.tvEmrStatus = null;
    target.llOperation = null;
  }
}
