/*
 * Binds the views of the current-rescue fragment's layout to the fragment's fields and wires up
 * click handling, then undoes both in unbind. The constructor walks the inflated view tree once.
 * It looks up each id as a required view and casts it to its declared widget type. Six clickable
 * views each get a fresh RescueClickListener built from this binding and the target, and are also
 * kept in this object's own fields. unbind may run once after construction: it clears the target's
 * fields first, then uses the kept views to drop their listeners.
 */
package cn.com.zenvifen.e120.driver.fragment;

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

import app.driver.listener.RescueClickListener;

public class DriverCurrentRescueFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. The constructor sets it and unbind resets it to null, which is how
     * a second unbind is detected.
     */
    public DriverCurrentRescueFragment target;

    /**
     * Kept only so unbind can remove this view's click listener. The same holds for the five View
     * fields below, each paired with one listener set in the constructor.
     */
    public View viewCheckPatientInfo;

    public View viewCallPerson;

    public View viewCallPersonPhone;

    public View viewCheckMap;

    public View viewAssignmentTo;

    public View viewAssignmentPartnerPhone;

    /**
     * A missing id makes the required lookup throw with the quoted field description, and a view
     * of another widget type makes the cast throw. A layout that drifts from the fragment
     * therefore fails here, rather than later on a null field.
     */
    public DriverCurrentRescueFragment_ViewBinding(final DriverCurrentRescueFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvSystemNotice = Utils.findRequiredViewAsType(source, R.id.tv_system_notice, "field 'tvSystemNotice'", TextView.class);
        target.tvNoRescueInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_rescue_info, "field 'tvNoRescueInfo'", TextView.class);
        target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
        // Views without a field are still looked up so that a missing view fails early
        Utils.findRequiredViewAsType(source, R.id.tv_call_info_subtitle, "field 'tvCallInfoSubtitle'", TextView.class);
        // Clickable views are found as plain Views first, so one instance can be cast for the
        // field, stored for unbind and given a listener. The description names both the field and
        // onViewClicked, so a failure message says which binding broke.
        View view = Utils.findRequiredView(source, R.id.tv_check_patient_info, "field 'tvCheckPatientInfo' and method 'onViewClicked'");
        target.tvCheckPatientInfo = Utils.castView(view, R.id.tv_check_patient_info, "field 'tvCheckPatientInfo'", TextView.class);
        viewCheckPatientInfo = view;
        // Each clickable view gets its own listener instance, built from this binding and the
        // fragment.
        view.setOnClickListener(new RescueClickListener(this, target));
        Utils.findRequiredView(source, R.id.line_call_info_subtitle, "field 'lineCallInfoSubtitle'");
        target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
        target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
        target.tvRescueTag = Utils.findRequiredViewAsType(source, R.id.tv_rescue_tag, "field 'tvRescueTag'", TextView.class);
        target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call_person, "field 'tvCallPerson' and method 'onViewClicked'");
        target.tvCallPerson = Utils.castView(view, R.id.tv_call_person, "field 'tvCallPerson'", TextView.class);
        viewCallPerson = view;
        view.setOnClickListener(new RescueClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_call_person_phone, "field 'tvCallPersonPhone' and method 'onViewClicked'");
        target.tvCallPersonPhone = Utils.castView(view, R.id.tv_call_person_phone, "field 'tvCallPersonPhone'", TextView.class);
        viewCallPersonPhone = view;
        view.setOnClickListener(new RescueClickListener(this, target));
        target.tvRelationPt = Utils.findRequiredViewAsType(source, R.id.tv_relation_pt, "field 'tvRelationPt'", TextView.class);
        target.tvPtNum = Utils.findRequiredViewAsType(source, R.id.tv_pt_num, "field 'tvPtNum'", TextView.class);
        target.tvPtName = Utils.findRequiredViewAsType(source, R.id.tv_pt_name, "field 'tvPtName'", TextView.class);
        target.tvCallReason = Utils.findRequiredViewAsType(source, R.id.tv_call_reason, "field 'tvCallReason'", TextView.class);
        target.tvPtSymptom = Utils.findRequiredViewAsType(source, R.id.tv_pt_symptom, "field 'tvPtSymptom'", TextView.class);
        target.tvSpecialCase = Utils.findRequiredViewAsType(source, R.id.tv_special_case, "field 'tvSpecialCase'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_call_info, "field 'rlCallInfo'", RelativeLayout.class);
        Utils.findRequiredView(source, R.id.line_call_info, "field 'lineCallInfo'");
        Utils.findRequiredViewAsType(source, R.id.tv_dispatch_info_subtitle, "field 'tvDispatchInfoSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_check_map, "field 'tvCheckMap' and method 'onViewClicked'");
        // The cast result is discarded because the fragment has no field for this view. The type
        // check still runs, and the view is kept only for its listener.
        Utils.castView(view, R.id.tv_check_map, "field 'tvCheckMap'", TextView.class);
        viewCheckMap = view;
        view.setOnClickListener(new RescueClickListener(this, target));
        Utils.findRequiredView(source, R.id.line_dispatch_info_subtitle, "field 'lineDispatchInfoSubtitle'");
        target.tvDescribeAddress = Utils.findRequiredViewAsType(source, R.id.tv_describe_address, "field 'tvDescribeAddress'", TextView.class);
        // Each address and hospital line is bound twice: once as its text view and once as its
        // enclosing LinearLayout.
        target.llDescribeAddress = Utils.findRequiredViewAsType(source, R.id.ll_describe_address, "field 'llDescribeAddress'", LinearLayout.class);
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
        view = Utils.findRequiredView(source, R.id.tv_assignment_to, "field 'tvAssignmentTo' and method 'onViewClicked'");
        target.tvAssignmentTo = Utils.castView(view, R.id.tv_assignment_to, "field 'tvAssignmentTo'", TextView.class);
        viewAssignmentTo = view;
        view.setOnClickListener(new RescueClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone' and method 'onViewClicked'");
        target.tvAssignmentPartnerPhone = Utils.castView(view, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone'", TextView.class);
        viewAssignmentPartnerPhone = view;
        view.setOnClickListener(new RescueClickListener(this, target));
        Utils.findRequiredViewAsType(source, R.id.ll_dispatch_info, "field 'llDispatchInfo'", LinearLayout.class);
        // The operation button is bound as a field only; no listener is attached here.
        target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'btnOperation'", Button.class);
        target.rlRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_rescue_info, "field 'rlRescueInfo'", RelativeLayout.class);
        target.rlCurrentRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_current_rescue_info, "field 'rlCurrentRescueInfo'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.tv_case_history_subtitle, "field 'tvCaseHistorySubtitle'", TextView.class);
        target.tvCaseHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_case_history_num, "field 'tvCaseHistoryNum'", TextView.class);
        target.rvCaseHistory = Utils.findRequiredViewAsType(source, R.id.rv_case_history, "field 'rvCaseHistory'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Releases the bindings. A second call throws IllegalStateException because target is already
     * null.
     */
    @Override
    public void unbind() {
        DriverCurrentRescueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding is marked released while the
        // remaining steps work through the local copy.
        this.target = null;

        // Every field the constructor assigned on the target is set back to null, so the fragment
        // holds no view references after unbinding. Views looked up without a field need no reset.
        target.toolbar = null;
        target.tvSystemNotice = null;
        target.tvNoRescueInfo = null;
        target.tvRescueStatus = null;
        target.tvCheckPatientInfo = null;
        target.tvSerialNum = null;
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
        target.tvSpecialCase = null;
        target.tvDescribeAddress = null;
        target.llDescribeAddress = null;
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
        target.tvAssignmentPartnerPhone = null;
        target.btnOperation = null;
        target.rlRescueInfo = null;
        target.rlCurrentRescueInfo = null;
        target.tvCaseHistoryNum = null;
        target.rvCaseHistory = null;
        target.refreshLayout = null;

        // Listeners are removed through the views stored here, because the target's fields are
        // already null and tvCheckMap never had one. Each view then drops its listener, which was
        // built from this binding and the fragment.
        viewCheckPatientInfo.setOnClickListener(null);
        viewCheckPatientInfo = null;
        viewCallPerson.setOnClickListener(null);
        viewCallPerson = null;
        viewCallPersonPhone.setOnClickListener(null);
        viewCallPersonPhone = null;
        viewCheckMap.setOnClickListener(null);
        viewCheckMap = null;
        viewAssignmentTo.setOnClickListener(null);
        viewAssignmentTo = null;
        viewAssignmentPartnerPhone.setOnClickListener(null);
        viewAssignmentPartnerPhone = null;
    }
}
