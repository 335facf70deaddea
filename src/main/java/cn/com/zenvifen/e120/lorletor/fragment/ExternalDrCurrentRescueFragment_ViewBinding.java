/*
 * Connects ExternalDrCurrentRescueFragment's view fields to the views of its layout with
 * ButterKnife, and detaches them again. The constructor looks up each id in source and assigns
 * typed views to the fragment's fields. It also attaches a click listener object to six clickable
 * views, and each listener is given both this binding and the fragment. Those six views are kept
 * in this binding's own fields because unbind() needs them to remove the listeners after the
 * fragment's fields are cleared. unbind() is one-shot: it nulls target first, so a second call
 * throws.
 */
package cn.com.zenvifen.e120.lorletor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.lorletor.rescuefragment.RescueTodoThingsClickListener;
import app.lorletor.rescuefragment.RescueEditEmrClickListener;
import app.lorletor.rescuefragment.RescueCheckPatientInfoClickListener;
import app.lorletor.rescuefragment.RescueCallPersonClickListener;
import app.lorletor.rescuefragment.RescueCallPersonPhoneClickListener;
import app.lorletor.rescuefragment.RescueCheckMapClickListener;

public class ExternalDrCurrentRescueFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); a null value marks the bindings as already released.
   */
  public ExternalDrCurrentRescueFragment target;

  /**
   * Kept so unbind() can remove the click listener; the same view is also stored in the fragment's
   * tvTodoThingsNum.
   */
  public View viewTodoThingsNum;

  public View viewEditEmr;

  public View viewCheckPatientInfo;

  public View viewCallPerson;

  public View viewCallPersonPhone;

  /**
   * The only reference to the check-map view held here, since castView's result is not stored in
   * any fragment field.
   */
  public View viewCheckMap;

  public ExternalDrCurrentRescueFragment_ViewBinding(final ExternalDrCurrentRescueFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the untyped lookup result is needed both for the
    // typed cast and for setting the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when source lacks the id or the view
    // there is of another class. The quoted text only feeds that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);

    target.tvSystemNotice = Utils.findRequiredViewAsType(source, R.id.tv_system_notice, "field 'tvSystemNotice'", TextView.class);
    // For clickable views the lookup is split in two: findRequiredView gets the plain View, then
    // castView checks its type. This lets the same View object also take the listener.
    view = Utils.findRequiredView(source, R.id.tv_todo_things_num, "field 'tvTodoThingsNum' and method 'onViewClicked'");
    target.tvTodoThingsNum = Utils.castView(view, R.id.tv_todo_things_num, "field 'tvTodoThingsNum'", TextView.class);
    viewTodoThingsNum = view;
    // The listener gets both this binding and the fragment; the same pattern repeats for the other
    // five clickable views.
    view.setOnClickListener(new RescueTodoThingsClickListener(this, target));

    target.tvNoRescueInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_rescue_info, "field 'tvNoRescueInfo'", TextView.class);
    target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);

    // The edit button is the only clickable view cast to Button; the other five are TextViews.
    view = Utils.findRequiredView(source, R.id.btn_edit_emr, "field 'btnEditEmr' and method 'onViewClicked'");
    target.btnEditEmr = Utils.castView(view, R.id.btn_edit_emr, "field 'btnEditEmr'", Button.class);
    viewEditEmr = view;
    view.setOnClickListener(new RescueEditEmrClickListener(this, target));

    // Views without a target field are still looked up so that a missing view fails early
    Utils.findRequiredViewAsType(source, R.id.tv_call_info_subtitle, "field 'tvCallInfoSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_patient_info, "field 'tvCheckPatientInfo' and method 'onViewClicked'");
    target.tvCheckPatientInfo = Utils.castView(view, R.id.tv_check_patient_info, "field 'tvCheckPatientInfo'", TextView.class);
    viewCheckPatientInfo = view;
    view.setOnClickListener(new RescueCheckPatientInfoClickListener(this, target));

    // Line views are checked only for presence, with no class check, since no typed field receives
    // them.
    Utils.findRequiredView(source, R.id.line_call_info_subtitle, "field 'lineCallInfoSubtitle'");
    target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
    target.tvRescueTag = Utils.findRequiredViewAsType(source, R.id.tv_rescue_tag, "field 'tvRescueTag'", TextView.class);
    target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_call_person, "field 'tvCallPerson' and method 'onViewClicked'");
    target.tvCallPerson = Utils.castView(view, R.id.tv_call_person, "field 'tvCallPerson'", TextView.class);
    viewCallPerson = view;
    view.setOnClickListener(new RescueCallPersonClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_call_person_phone, "field 'tvCallPersonPhone' and method 'onViewClicked'");
    target.tvCallPersonPhone = Utils.castView(view, R.id.tv_call_person_phone, "field 'tvCallPersonPhone'", TextView.class);
    viewCallPersonPhone = view;
    view.setOnClickListener(new RescueCallPersonPhoneClickListener(this, target));

    target.tvRelationPt = Utils.findRequiredViewAsType(source, R.id.tv_relation_pt, "field 'tvRelationPt'", TextView.class);
    target.tvPtNum = Utils.findRequiredViewAsType(source, R.id.tv_pt_num, "field 'tvPtNum'", TextView.class);
    target.tvPtName = Utils.findRequiredViewAsType(source, R.id.tv_pt_name, "field 'tvPtName'", TextView.class);
    target.tvCallReason = Utils.findRequiredViewAsType(source, R.id.tv_call_reason, "field 'tvCallReason'", TextView.class);
    target.tvPtSymptom = Utils.findRequiredViewAsType(source, R.id.tv_pt_symptom, "field 'tvPtSymptom'", TextView.class);

    Utils.findRequiredViewAsType(source, R.id.rl_call_info, "field 'rlCallInfo'", RelativeLayout.class);
    Utils.findRequiredView(source, R.id.line_call_info, "field 'lineCallInfo'");
    Utils.findRequiredViewAsType(source, R.id.tv_dispatch_info_subtitle, "field 'tvDispatchInfoSubtitle'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_check_map, "field 'tvCheckMap' and method 'onViewClicked'");
    // The cast result is discarded; it only verifies that the view is a TextView before the
    // listener is attached.
    Utils.castView(view, R.id.tv_check_map, "field 'tvCheckMap'", TextView.class);
    viewCheckMap = view;
    view.setOnClickListener(new RescueCheckMapClickListener(this, target));

    Utils.findRequiredView(source, R.id.line_dispatch_info_subtitle, "field 'lineDispatchInfoSubtitle'");
    target.tvTransferFromHos = Utils.findRequiredViewAsType(source, R.id.tv_transfer_from_hos, "field 'tvTransferFromHos'", TextView.class);
    target.llTransferFromHos = Utils.findRequiredViewAsType(source, R.id.ll_transfer_from_hos, "field 'llTransferFromHos'", LinearLayout.class);
    target.tvPickUpAddressSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address_subtitle, "field 'tvPickUpAddressSubtitle'", TextView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address, "field 'tvPickUpAddress'", TextView.class);
    target.tvDirectToHos = Utils.findRequiredViewAsType(source, R.id.tv_direct_to_hos, "field 'tvDirectToHos'", TextView.class);
    target.llDirectToHos = Utils.findRequiredViewAsType(source, R.id.ll_direct_to_hos, "field 'llDirectToHos'", LinearLayout.class);
    target.tvTransferToHos = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_hos, "field 'tvTransferToHos'", TextView.class);
    target.llTransferToHos = Utils.findRequiredViewAsType(source, R.id.ll_transfer_to_hos, "field 'llTransferToHos'", LinearLayout.class);
    target.tvTransferToAddress = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_address, "field 'tvTransferToAddress'", TextView.class);
    target.llTransferToAddress = Utils.findRequiredViewAsType(source, R.id.ll_transfer_to_address, "field 'llTransferToAddress'", LinearLayout.class);
    target.tvDirectToAddress = Utils.findRequiredViewAsType(source, R.id.tv_direct_to_address, "field 'tvDirectToAddress'", TextView.class);
    target.llDirectToAddress = Utils.findRequiredViewAsType(source, R.id.ll_direct_to_address, "field 'llDirectToAddress'", LinearLayout.class);
    target.tvCarOu = Utils.findRequiredViewAsType(source, R.id.tv_car_ou, "field 'tvCarOu'", TextView.class);
    target.tvAssignmentTo = Utils.findRequiredViewAsType(source, R.id.tv_assignment_to, "field 'tvAssignmentTo'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_dispatch_info, "field 'llDispatchInfo'", LinearLayout.class);
    target.rlRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_rescue_info, "field 'rlRescueInfo'", RelativeLayout.class);

    target.rlCurrentRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_current_rescue_info, "field 'rlCurrentRescueInfo'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_case_history_subtitle, "field 'tvCaseHistorySubtitle'", TextView.class);
    target.tvCaseHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_case_history_num, "field 'tvCaseHistoryNum'", TextView.class);
    target.rvCaseHistory = Utils.findRequiredViewAsType(source, R.id.rv_case_history, "field 'rvCaseHistory'", RecyclerView.class);
    // SmartRefreshLayout is bound like the other typed views, so a view of a different class under
    // this id makes construction throw.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    ExternalDrCurrentRescueFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before any other work makes a repeated unbind() hit the check above instead
    // of clearing twice.
    this.target = null;

    // Only fragment fields assigned in the constructor are cleared; views that were merely checked
    // have no field to reset.
    target.toolbar = null;

    target.tvSystemNotice = null;
    target.tvTodoThingsNum = null;

    target.tvNoRescueInfo = null;
    target.tvRescueStatus = null;
    target.btnEditEmr = null;
    target.tvCheckPatientInfo = null;

    target.tvCallType = null;
    target.tvRescueTag = null;
    target.tvAssignTime = null;
    target.tvCallPerson = null;
    target.tvCallPersonPhone = null;
    target.tvRelationPt = null;
    target.tvPtNum = null;
    target.tvPtName = null;
    target.tvCallReason = null;
    target.tvPtSymptom = null;


    target.tvTransferFromHos = null;
    target.llTransferFromHos = null;
    target.tvPickUpAddressSubtitle = null;
    target.tvPickUpAddress = null;
    target.tvDirectToHos = null;
    target.llDirectToHos = null;
    target.tvTransferToHos = null;
    target.llTransferToHos = null;
    target.tvTransferToAddress = null;
    target.llTransferToAddress = null;
    target.tvDirectToAddress = null;
    target.llDirectToAddress = null;
    target.tvCarOu = null;
    target.tvAssignmentTo = null;

    target.rlRescueInfo = null;
    target.rlCurrentRescueInfo = null;

    target.tvCaseHistoryNum = null;
    target.rvCaseHistory = null;
    target.refreshLayout = null;

    // Setting each listener to null detaches the object built with this binding and the fragment
    // from its view, and the stored view is then dropped. These six fields are non-null here
    // because the constructor assigns all of them or throws.
    viewTodoThingsNum.setOnClickListener(null);
    viewTodoThingsNum = null;
    viewEditEmr.setOnClickListener(null);
    viewEditEmr = null;
    viewCheckPatientInfo.setOnClickListener(null);
    viewCheckPatientInfo = null;
    viewCallPerson.setOnClickListener(null);
    viewCallPerson = null;
    viewCallPersonPhone.setOnClickListener(null);
    viewCallPersonPhone = null;
    viewCheckMap.setOnClickListener(null);
    // After this the binding holds no views and no target, and it cannot be unbound again.
    viewCheckMap = null;
  }
}
