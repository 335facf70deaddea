/*
 * Binds the current-rescue screen's views into CurrentRescueFragment's fields and wires click
 * listeners on the interactive ones. Each clickable view is found once, cast into its fragment
 * field where one exists, kept in a field of this binding, and given its own listener built from
 * this binding and the fragment. Some lookups keep no result and only make binding fail when the
 * layout lacks that view. unbind clears every fragment field set here, then detaches and drops the
 * kept views. A second unbind throws.
 */
package cn.com.zenvifen.e120.doctor.fragment;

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

import app.ui.callback.CurrentRescueClickListener;
import app.ui.callback.CurrentRescueCheckCcjClickListener;

public class CurrentRescueFragment_ViewBinding implements Unbinder
{
    /**
     * Nulled by unbind; a null value marks the binding as released, and a further unbind throws.
     */
    public CurrentRescueFragment target;

    /**
     * Views that carry click listeners, kept so unbind can detach them. The fragment's own fields
     * for these views are cleared separately, and viewCheckMap has no fragment field at all.
     */
    public View viewTodoThingsNum;
    public View viewEditEmr;
    public View viewCheckPatientInfo;
    public View viewCallPerson;
    public View viewCallPersonPhone;
    public View viewCheckMap;
    public View viewAssignmentTo;
    public View viewAssignmentPartnerPhone;
    public View viewCheckCcj;
    public View viewOperationSecond;
    public View viewOperation;

    /**
     * A clickable view is fetched with findRequiredView and then cast, so the fragment field, the
     * kept field and the listener all refer to the same View object.
     */
    public CurrentRescueFragment_ViewBinding(final CurrentRescueFragment target, View source)
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvSystemNotice = Utils.findRequiredViewAsType(source, R.id.tv_system_notice, "field 'tvSystemNotice'", TextView.class);
        // The description names both the field and the handler method, and appears in the
        // exception if the view is absent.
        View viewTodoThingsNum = Utils.findRequiredView(source, R.id.tv_todo_things_num, "field 'tvTodoThingsNum' and method 'onViewClicked'");
        target.tvTodoThingsNum = Utils.castView(viewTodoThingsNum, R.id.tv_todo_things_num, "field 'tvTodoThingsNum'", TextView.class);
        this.viewTodoThingsNum = viewTodoThingsNum;
        // Each clickable view gets a fresh listener instance; all of them share this binding and
        // the same target.
        viewTodoThingsNum.setOnClickListener(new CurrentRescueClickListener(this, target));
        target.tvNoRescueInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_rescue_info, "field 'tvNoRescueInfo'", TextView.class);
        target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
        View viewEditEmr = Utils.findRequiredView(source, R.id.btn_edit_emr, "field 'btnEditEmr' and method 'onViewClicked'");
        target.btnEditEmr = Utils.castView(viewEditEmr, R.id.btn_edit_emr, "field 'btnEditEmr'", Button.class);
        this.viewEditEmr = viewEditEmr;
        viewEditEmr.setOnClickListener(new CurrentRescueClickListener(this, target));
        // The result is not stored. The lookup only makes binding fail when the layout has no view
        // with this id or its type differs.
        Utils.findRequiredViewAsType(source, R.id.tv_call_info_subtitle, "field 'tvCallInfoSubtitle'", TextView.class);
        View viewCheckPatientInfo = Utils.findRequiredView(source, R.id.tv_check_patient_info, "field 'tvCheckPatientInfo' and method 'onViewClicked'");
        target.tvCheckPatientInfo = Utils.castView(viewCheckPatientInfo, R.id.tv_check_patient_info, "field 'tvCheckPatientInfo'", TextView.class);
        this.viewCheckPatientInfo = viewCheckPatientInfo;
        viewCheckPatientInfo.setOnClickListener(new CurrentRescueClickListener(this, target));
        // The same presence check as above, but with no type requirement.
        Utils.findRequiredView(source, R.id.line_call_info_subtitle, "field 'lineCallInfoSubtitle'");
        target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tv_serial_num, "field 'tvSerialNum'", TextView.class);
        target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
        target.tvRescueTag = Utils.findRequiredViewAsType(source, R.id.tv_rescue_tag, "field 'tvRescueTag'", TextView.class);
        target.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
        View viewCallPerson = Utils.findRequiredView(source, R.id.tv_call_person, "field 'tvCallPerson' and method 'onViewClicked'");
        target.tvCallPerson = Utils.castView(viewCallPerson, R.id.tv_call_person, "field 'tvCallPerson'", TextView.class);
        this.viewCallPerson = viewCallPerson;
        viewCallPerson.setOnClickListener(new CurrentRescueClickListener(this, target));
        View viewCallPersonPhone = Utils.findRequiredView(source, R.id.tv_call_person_phone, "field 'tvCallPersonPhone' and method 'onViewClicked'");
        target.tvCallPersonPhone = Utils.castView(viewCallPersonPhone, R.id.tv_call_person_phone, "field 'tvCallPersonPhone'", TextView.class);
        this.viewCallPersonPhone = viewCallPersonPhone;
        viewCallPersonPhone.setOnClickListener(new CurrentRescueClickListener(this, target));
        target.tvRelationPt = Utils.findRequiredViewAsType(source, R.id.tv_relation_pt, "field 'tvRelationPt'", TextView.class);
        target.tvPtNum = Utils.findRequiredViewAsType(source, R.id.tv_pt_num, "field 'tvPtNum'", TextView.class);
        target.tvPtName = Utils.findRequiredViewAsType(source, R.id.tv_pt_name, "field 'tvPtName'", TextView.class);
        target.tvCallReason = Utils.findRequiredViewAsType(source, R.id.tv_call_reason, "field 'tvCallReason'", TextView.class);
        target.tvPtSymptom = Utils.findRequiredViewAsType(source, R.id.tv_pt_symptom, "field 'tvPtSymptom'", TextView.class);
        target.tvSpecialCase = Utils.findRequiredViewAsType(source, R.id.tv_special_case, "field 'tvSpecialCase'", TextView.class);
        // These presence checks keep no result, so the fragment has no field to clear for these
        // views in unbind.
        Utils.findRequiredViewAsType(source, R.id.rl_call_info, "field 'rlCallInfo'", RelativeLayout.class);
        Utils.findRequiredView(source, R.id.line_call_info, "field 'lineCallInfo'");
        Utils.findRequiredViewAsType(source, R.id.tv_dispatch_info_subtitle, "field 'tvDispatchInfoSubtitle'", TextView.class);
        View viewCheckMap = Utils.findRequiredView(source, R.id.tv_check_map, "field 'tvCheckMap' and method 'onViewClicked'");
        // The cast checks only the view's type; the fragment gets no field for it, so the view is
        // reached only through viewCheckMap and its listener.
        Utils.castView(viewCheckMap, R.id.tv_check_map, "field 'tvCheckMap'", TextView.class);
        this.viewCheckMap = viewCheckMap;
        viewCheckMap.setOnClickListener(new CurrentRescueClickListener(this, target));
        Utils.findRequiredView(source, R.id.line_dispatch_info_subtitle, "field 'lineDispatchInfoSubtitle'");
        // Address kinds are bound as pairs of a TextView and a LinearLayout, each pair stored in
        // separate fragment fields.
        target.tvDescribeAddress = Utils.findRequiredViewAsType(source, R.id.tv_describe_address, "field 'tvDescribeAddress'", TextView.class);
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
        View viewAssignmentTo = Utils.findRequiredView(source, R.id.tv_assignment_to, "field 'tvAssignmentTo' and method 'onViewClicked'");
        target.tvAssignmentTo = Utils.castView(viewAssignmentTo, R.id.tv_assignment_to, "field 'tvAssignmentTo'", TextView.class);
        this.viewAssignmentTo = viewAssignmentTo;
        viewAssignmentTo.setOnClickListener(new CurrentRescueClickListener(this, target));
        View viewAssignmentPartnerPhone = Utils.findRequiredView(source, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone' and method 'onViewClicked'");
        target.tvAssignmentPartnerPhone = Utils.castView(viewAssignmentPartnerPhone, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone'", TextView.class);
        this.viewAssignmentPartnerPhone = viewAssignmentPartnerPhone;
        viewAssignmentPartnerPhone.setOnClickListener(new CurrentRescueClickListener(this, target));
        // A presence check only; the container itself is not stored on the fragment.
        Utils.findRequiredViewAsType(source, R.id.ll_dispatch_info, "field 'llDispatchInfo'", LinearLayout.class);
        View viewCheckCcj = Utils.findRequiredView(source, R.id.btn_check_ccj, "field 'btnCheckCcj' and method 'onViewClicked'");
        target.btnCheckCcj = Utils.castView(viewCheckCcj, R.id.btn_check_ccj, "field 'btnCheckCcj'", Button.class);
        this.viewCheckCcj = viewCheckCcj;
        // The check button uses CurrentRescueCheckCcjClickListener; the pairing is not derived from the
        // field name.
        viewCheckCcj.setOnClickListener(new CurrentRescueCheckCcjClickListener(this, target));
        // Both operation buttons use the same listener class as the other clickable views; only
        // the check button above uses a different one.
        View viewOperationSecond = Utils.findRequiredView(source, R.id.btn_operation_second, "field 'btnOperationSecond' and method 'onViewClicked'");
        target.btnOperationSecond = Utils.castView(viewOperationSecond, R.id.btn_operation_second, "field 'btnOperationSecond'", Button.class);
        this.viewOperationSecond = viewOperationSecond;
        viewOperationSecond.setOnClickListener(new CurrentRescueClickListener(this, target));
        View viewOperation = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
        target.btnOperation = Utils.castView(viewOperation, R.id.btn_operation, "field 'btnOperation'", Button.class);
        this.viewOperation = viewOperation;
        viewOperation.setOnClickListener(new CurrentRescueClickListener(this, target));
        target.rlRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_rescue_info, "field 'rlRescueInfo'", RelativeLayout.class);
        target.rlCurrentRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_current_rescue_info, "field 'rlCurrentRescueInfo'", RelativeLayout.class);
        // A presence check only; the history count, list and refresh layout below are stored.
        Utils.findRequiredViewAsType(source, R.id.tv_case_history_subtitle, "field 'tvCaseHistorySubtitle'", TextView.class);
        target.tvCaseHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_case_history_num, "field 'tvCaseHistoryNum'", TextView.class);
        target.rvCaseHistory = Utils.findRequiredViewAsType(source, R.id.rv_case_history, "field 'rvCaseHistory'", RecyclerView.class);
        // Binding stops at the first absent or wrongly typed view with an exception, and fields
        // assigned before that point stay set.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        // Reads target into a local so the binding's reference can be nulled right away while the
        // fragment's fields are still cleared through it.
        CurrentRescueFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only fields assigned in the constructor are cleared; views whose lookup result was not
        // stored have nothing to clear here.
        target.toolbar = null;
        target.tvSystemNotice = null;
        target.tvTodoThingsNum = null;
        target.tvNoRescueInfo = null;
        target.tvRescueStatus = null;
        target.btnEditEmr = null;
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
        target.btnCheckCcj = null;
        target.btnOperationSecond = null;
        target.btnOperation = null;
        target.rlRescueInfo = null;
        target.rlCurrentRescueInfo = null;
        target.tvCaseHistoryNum = null;
        target.rvCaseHistory = null;
        target.refreshLayout = null;

        // Listeners are detached after the fields because each one holds this binding and the
        // fragment. Removing them stops a view that outlives the binding from sending clicks into
        // a released fragment.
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
        viewCheckMap = null;
        viewAssignmentTo.setOnClickListener(null);
        viewAssignmentTo = null;
        viewAssignmentPartnerPhone.setOnClickListener(null);
        viewAssignmentPartnerPhone = null;
        // The check button's listener is removed the same way, even though its class differs from
        // the others.
        viewCheckCcj.setOnClickListener(null);
        viewCheckCcj = null;
        viewOperationSecond.setOnClickListener(null);
        viewOperationSecond = null;
        viewOperation.setOnClickListener(null);
        viewOperation = null;
    }
}
