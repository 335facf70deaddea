/*
 * Shows a doctor's current rescue order, a to-do badge, a scrolling system notice and a list of
 * recent rescues, and reloads them on pull-to-refresh, on resume and when the fragment is shown
 * again. RescuePresenter, built in initPresenter, is handed this fragment as its RescueView and
 * calls back into the show methods. Loading starts in onViewCreated: showNoRescue puts up the
 * empty state and calls loadRescue. loadRescue fetches the rescue id and passes the result to
 * RescueInfoObserver. mCases must exist before createView, because the history adapter is built on
 * that same list and showCaseHistory later refills it in place.
 */
package cn.com.zenvifen.e120.lorletor.fragment;

import app.util.AppHelper;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.agreement.GridItemDecoration;
import app.agreement.ShadowDrawable;
import app.config.AppConfig;
import app.data.model.Agreement;
import app.data.model.RescueOrder;
import app.data.model.RescueOrderPage;
import app.lorletor.rescuefragment.ClockOnActionListener;
import app.lorletor.rescuefragment.RescueRefreshListener;
import app.lorletor.rescuepresenter.RescueInfoObserver;
import app.lorletor.rescuepresenter.RescuePresenter;
import app.lorletor.rescuepresenter.RescueTaskObserver;
import app.fragment.base.ProgressFragment;
import app.lorletor.rescueview.RescueView;
import app.model.DoctorInfo;
import app.model.TodoStats;
import app.session.SessionPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RescueView so the presenter and its observers can update this screen through the show
 * and message methods.
 */
public class ExternalDrCurrentRescueFragment extends ProgressFragment implements RescueView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_system_notice)
    public TextView tvSystemNotice;
    @BindView(R.id.tv_no_rescue_info)
    public TextView tvNoRescueInfo;
    @BindView(R.id.tv_todo_things_num)
    public TextView tvTodoThingsNum;
    @BindView(R.id.rl_current_rescue_info)
    public RelativeLayout rlCurrentRescueInfo;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_case_history)
    public RecyclerView rvCaseHistory;
    @BindView(R.id.tv_rescue_status)
    public TextView tvRescueStatus;
    @BindView(R.id.tv_rescue_tag)
    public TextView tvRescueTag;
    @BindView(R.id.tv_call_type)
    public TextView tvCallType;
    @BindView(R.id.tv_assign_time)
    public TextView tvAssignTime;
    @BindView(R.id.tv_call_person_phone)
    public TextView tvCallPersonPhone;
    @BindView(R.id.tv_relation_pt)
    public TextView tvRelationPt;
    @BindView(R.id.tv_pt_name)
    public TextView tvPtName;
    @BindView(R.id.tv_pt_num)
    public TextView tvPtNum;
    @BindView(R.id.tv_pick_up_address_subtitle)
    public TextView tvPickUpAddressSubtitle;
    @BindView(R.id.tv_call_person)
    public TextView tvCallPerson;
    @BindView(R.id.tv_call_reason)
    public TextView tvCallReason;
    @BindView(R.id.tv_check_patient_info)
    public TextView tvCheckPatientInfo;
    @BindView(R.id.tv_pick_up_address)
    public TextView tvPickUpAddress;
    @BindView(R.id.tv_pt_symptom)
    public TextView tvPtSymptom;
    @BindView(R.id.tv_assignment_to)
    public TextView tvAssignmentTo;
    @BindView(R.id.tv_car_ou)
    public TextView tvCarOu;
    /**
     * These row containers and their text views are switched on or off by call type in
     * showRescueInfo, so at most one destination layout is visible at a time.
     */
    @BindView(R.id.ll_direct_to_hos)
    public LinearLayout llDirectToHos;
    @BindView(R.id.tv_direct_to_hos)
    public TextView tvDirectToHos;
    @BindView(R.id.ll_direct_to_address)
    public LinearLayout llDirectToAddress;
    @BindView(R.id.tv_direct_to_address)
    public TextView tvDirectToAddress;
    @BindView(R.id.ll_transfer_from_hos)
    public LinearLayout llTransferFromHos;
    @BindView(R.id.tv_transfer_from_hos)
    public TextView tvTransferFromHos;
    @BindView(R.id.ll_transfer_to_hos)
    public LinearLayout llTransferToHos;
    @BindView(R.id.tv_transfer_to_hos)
    public TextView tvTransferToHos;
    @BindView(R.id.ll_transfer_to_address)
    public LinearLayout llTransferToAddress;
    @BindView(R.id.tv_transfer_to_address)
    public TextView tvTransferToAddress;
    @BindView(R.id.btn_edit_emr)
    public Button btnEditEmr;
    @BindView(R.id.rl_rescue_info)
    public RelativeLayout rlRescueInfo;
    @BindView(R.id.tv_case_history_num)
    public TextView tvCaseHistoryNum;

    /**
     * Set in createView and released in onDestroyView after the presenter is detached.
     */
    public Unbinder unbinder;
    public RescuePresenter presenter;
    /**
     * Shared with historyAdapter, so showCaseHistory clears and refills it instead of replacing
     * it; a new list object would not be seen by the adapter.
     */
    public List<RescueOrder> mCases;
    public DrRescueHistoryAdapter historyAdapter;
    /**
     * Holds the last order passed to showRescueInfo, or null when there is none; the click
     * handlers read rescueId and helperId from it.
     */
    public app.model.RescueOrder rescueInfo;


    /**
     * Creates the case list here because createView hands the same list to the history adapter.
     */
    @Override
    public void initPresenter() {
        mCases = new ArrayList<>();
        presenter = new RescuePresenter(this,
                AppHelper.rescueViewModel(getContext()),
                AppHelper.planViewModel(getContext()),
                AppHelper.profileLoader(getContext())
        );
    }

    /**
     * Inflates and binds through createView and returns that view to the framework.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, createView(inflater, container, savedInstanceState));
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_external_dr_current_rescue, container, false);
        unbinder = ButterKnife.bind(this, root);
        getBaseActivity().initActionbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        // Clearing the navigation listener leaves the navigation icon with no action.
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.current_rescue_fragment_label));
        // The right-hand action bar button is handled by ClockOnActionListener, which is given
        // this fragment.
        toolbar.setOnRightClickListener(new ClockOnActionListener(this));
        ShadowDrawable.applyShadow(tvTodoThingsNum, Color.parseColor("#FFFFA91F"), AppHelper.dpToPx(getContext(), 5.0F), ContextCompat.getColor(getContext(), R.color.shadow_main), 4, 0, 1);
        ShadowDrawable.applyShadow(rlCurrentRescueInfo, Color.WHITE, AppHelper.dpToPx(getContext(), 5.0F), ContextCompat.getColor(getContext(), R.color.shadow_main), 5, 0, 2);
        // A finish duration of zero lets the refresh header close as soon as finishRefresh is
        // called.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new RescueRefreshListener(this));
        // Only pull-down refresh is enabled; the history list has no paging.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCaseHistory.setLayoutManager(manager);
        // Items are spaced 10 dp apart on the horizontal setting, with no vertical gap and no
        // spacing drawn at the outer edges.
        GridItemDecoration.Config config = new GridItemDecoration.Config(getContext());
        config.includeEdges = false;
        config.drawEdge = false;
        config.horizontalSize = AppHelper.dpToPx(getContext(), 10.0F);
        config.verticalSize = 0;
        GridItemDecoration mItemDecoration = new GridItemDecoration(config);
        rvCaseHistory.addItemDecoration(mItemDecoration);
        historyAdapter = new DrRescueHistoryAdapter(getContext(), mCases);
        rvCaseHistory.setAdapter(historyAdapter);
        // Nested scrolling is turned off so the history list does not handle scroll gestures apart
        // from its parent layout.
        rvCaseHistory.setNestedScrollingEnabled(false);
        return root;
    }

    /**
     * Dispatches taps on the detail links, the EMR button, the map link, the to-do badge and the
     * caller fields; each web target opens in DrWebActivity with a URL built by AppHelper.
     */
    @OnClick({R.id.tv_check_patient_info, R.id.btn_edit_emr, R.id.tv_check_map, R.id.tv_todo_things_num, R.id.tv_call_person, R.id.tv_call_person_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check_patient_info: {
                // This link is visible only while an order with rescueType 1 is shown, so
                // rescueInfo is set whenever it can be tapped.
                String uri = AppHelper.patientInfoUrl(rescueInfo.helperId, AppConfig.getInstance(getContext()).getApiVersion());
                DrWebActivity.start(getContext(), uri, null);
                break;
            }
            case R.id.btn_edit_emr: {
                // The EMR button is shown only when canWriteMedicalRecord allowed it for the
                // current order; the URL combines the rescue id with the session doctor id.
                String url = AppHelper.emrEditUrl(rescueInfo.rescueId, SessionPrefs.getInstance(getContext()).getDocId());
                DrWebActivity.start(getContext(), url, null);
                break;
            }
            case R.id.tv_check_map: {
                if (rescueInfo != null) {
                    DrWebActivity.start(getContext(), AppHelper.rescueMapUrl(rescueInfo.rescueId), null);
                }
                break;
            }
            case R.id.tv_todo_things_num: {
                // Builds the to-do URL from the session doctor id, EMR switch and third-party
                // flag, plus the configured center id.
                String url = AppHelper.todoListUrl(SessionPrefs.getInstance(getContext()).getDocId(),
                        SessionPrefs.getInstance(getContext()).getEmrSwitch(),
                        AppConfig.getInstance(getContext()).getCenterId(),
                        SessionPrefs.getInstance(getContext()).isThird());
                DrWebActivity.start(getContext(), url, null);
                break;
            }
            case R.id.tv_call_person_phone:
            case R.id.tv_call_person: {
                // Both the caller name and the phone number dial, but only when showRescueInfo
                // made the phone visible, which happens only for a non-empty callPhone.
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                if (tvCallPersonPhone.getVisibility() == View.VISIBLE) {
                    String phNum = tvCallPersonPhone.getText().toString();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phNum));
                    startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Non-empty notice text is shown as a single-line marquee. The selected and focusable states
     * are what let a marquee TextView start scrolling.
     */
    public void showSystemNotice(Agreement agreement) {
        if (!TextUtils.isEmpty(agreement.content)) {
            tvSystemNotice.setText(agreement.content);
            tvSystemNotice.setVisibility(View.VISIBLE);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvSystemNotice.setSingleLine(true);
            tvSystemNotice.setSelected(true);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setFocusableInTouchMode(true);
        } else {
            // Empty or missing content clears the text and removes the notice from the layout.
            tvSystemNotice.setText("");
            tvSystemNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the empty card and then asks for the current rescue; onViewCreated uses this as
     * the first load.
     */
    public void showNoRescue() {
        rlRescueInfo.setVisibility(View.GONE);
        tvNoRescueInfo.setVisibility(View.VISIBLE);
        loadRescue();
    }

    public void showCaseHistory(RescueOrderPage rescueOrderPage) {
        // Clears the list before filling it, so an empty or null page leaves the adapter with no
        // rows. A page of 3 orders puts the count 3 between the label's prefix and suffix, and a
        // null list gives the fixed zero label.
        mCases.clear();
        if (rescueOrderPage.list != null && rescueOrderPage.list.size() > 0) {
            mCases.addAll(rescueOrderPage.list);
            tvCaseHistoryNum.setText(new StringBuilder("最近").append(rescueOrderPage.list.size()).append("条急救历史").toString());
        } else {
            tvCaseHistoryNum.setText("最近0条急救历史");
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Ends any pull-to-refresh in progress, stores the order, and then either fills the details
     * card or shows the empty state when the order is null.
     */
    public void showRescueInfo(boolean hasNotice, app.model.RescueOrder rescueOrder) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        rescueInfo = rescueOrder;
        if (rescueInfo != null) {
            // Display text for the rescue status code
            String statusText;
            // Codes 2 and 4 share one label, as do 6, 7 and 11; any code not listed, including 0,
            // shows "--".
            switch (rescueOrder.rescueStatus) {
                case -5:
                    statusText = "已改派";
                    break;
                case -4:
                    statusText = "已完成";
                    break;
                case -3:
                    statusText = "医生取消";
                    break;
                case -2:
                    statusText = "用户取消";
                    break;
                case -1:
                    statusText = "调度中心取消";
                    break;
                case 1:
                    statusText = "待分配";
                    break;
                case 2:
                case 4:
                    statusText = "已受理";
                    break;
                case 3:
                    statusText = "待重新分配";
                    break;
                case 5:
                    statusText = "驶向现场";
                    break;
                case 6:
                case 7:
                case 11:
                    statusText = "到达现场";
                    break;
                case 8:
                    statusText = "患者上车";
                    break;
                case 9:
                    statusText = "到达目的地";
                    break;
                case 10:
                    statusText = "待支付";
                    break;
                default:
                    statusText = "--";
                    break;
            }
            tvRescueStatus.setText(new StringBuilder("当前状态：").append(statusText).toString());
            String callTypeText = AppHelper.callTypeText(rescueOrder.callType, rescueOrder.emergencyEventchildOptName);
            tvCallType.setText(callTypeText);
            // Tag types 1 and 2 each set their own text and color and reserve 45 dp on the right
            // of the call type; any other value empties the tag and removes that padding.
            if (rescueOrder.tagType == 1) {
                tvRescueTag.setText(R.string.rescue_tag_test);
                tvRescueTag.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_test));
                tvCallType.setPadding(0, 0, AppHelper.dpToPx(getContext(), 45.0F), 0);
            } else if (rescueOrder.tagType == 2) {
                tvRescueTag.setText(R.string.rescue_tag_mock);
                tvRescueTag.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_mock));
                tvCallType.setPadding(0, 0, AppHelper.dpToPx(getContext(), 45.0F), 0);
            } else {
                tvRescueTag.setText("");
                tvCallType.setPadding(0, 0, 0, 0);
            }
            // Each empty or null field falls back to "--" so a value from an earlier order never
            // stays on screen.
            tvAssignTime.setText(TextUtils.isEmpty(rescueOrder.assignTime)?"--":  rescueOrder.assignTime);
            tvCallPerson.setText(TextUtils.isEmpty(rescueOrder.helperName) ? "--" : rescueOrder.helperName);
            // The visibility set here is what onViewClicked checks before it dials.
            if (!TextUtils.isEmpty(rescueOrder.callPhone)) {
                tvCallPersonPhone.setText(rescueOrder.callPhone);
                tvCallPersonPhone.setVisibility(View.VISIBLE);
            } else {
                tvCallPersonPhone.setVisibility(View.GONE);
            }
            tvRelationPt.setText(AppHelper.rescueTypeText(rescueOrder.rescueType));
            // The patient-info link appears only for rescueType 1, which keeps its helperId lookup
            // tied to that kind of order.
            if (rescueOrder.rescueType == 1) {
                tvCheckPatientInfo.setVisibility(View.VISIBLE);
            } else {
                tvCheckPatientInfo.setVisibility(View.GONE);
            }
            tvPtNum.setText(TextUtils.isEmpty(rescueOrder.patientCount) ? "--" : rescueOrder.patientCount);
            tvPtName.setText(TextUtils.isEmpty(rescueOrder.patientName) ? "--" : rescueOrder.patientName);
            tvCallReason.setText(TextUtils.isEmpty(rescueOrder.symptom) ? "--" : rescueOrder.symptom);
            tvPtSymptom.setText(TextUtils.isEmpty(rescueOrder.ptOralSymptom) ? "--" : rescueOrder.ptOralSymptom);
            tvPickUpAddress.setText(TextUtils.isEmpty(rescueOrder.rescueAddress) ? "--" : rescueOrder.rescueAddress);
            tvCarOu.setText(TextUtils.isEmpty(rescueOrder.ambulanceUnit) ? "--" : rescueOrder.ambulanceUnit);
            tvAssignmentTo.setText(TextUtils.isEmpty(rescueOrder.ambulanceLicensePlate) ? "--" : rescueOrder.ambulanceLicensePlate);
            // Picks the destination rows by call type. Pre-hospital calls show the hospital row,
            // types 2 and 3 show the target address, type 13 shows the three transfer rows under a
            // different pickup subtitle, and any other type hides all five. isPreHospitalCall is
            // tested first, so it decides any call type it accepts.
            if (AppHelper.isPreHospitalCall(rescueOrder.callType)) {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDirectToHos.setText(TextUtils.isEmpty(rescueOrder.rescueHosName) ? "--" : rescueOrder.rescueHosName);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.VISIBLE);
                llDirectToAddress.setVisibility(View.GONE);
            } else if (rescueOrder.callType == 2
                    || rescueOrder.callType == 3) {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDirectToAddress.setText(TextUtils.isEmpty(rescueOrder.targetAddress) ? "--" : rescueOrder.targetAddress);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.VISIBLE);
            } else if (rescueOrder.callType == 13) {
                tvPickUpAddressSubtitle.setText(R.string.transfer_from_address_subtitle);
                tvTransferFromHos.setText(TextUtils.isEmpty(rescueOrder.rolloutHosName) ? "--" : rescueOrder.rolloutHosName);
                tvTransferToHos.setText(TextUtils.isEmpty(rescueOrder.intoHosName) ? "--" : rescueOrder.intoHosName);
                tvTransferToAddress.setText(TextUtils.isEmpty(rescueOrder.targetAddress) ? "--" : rescueOrder.targetAddress);
                llTransferFromHos.setVisibility(View.VISIBLE);
                llTransferToHos.setVisibility(View.VISIBLE);
                llTransferToAddress.setVisibility(View.VISIBLE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.GONE);
            } else {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.GONE);
            }
            // When the session allows EMR writing for this status, the button appears and the plan
            // is fetched; the result reaches RescueTaskObserver on the main thread. Each call to
            // showRescueInfo that passes this check starts another fetch.
            if (AppHelper.canWriteMedicalRecord(SessionPrefs.getInstance(getContext()).isEmrEnabled(), rescueOrder.rescueStatus)) {
                btnEditEmr.setVisibility(View.VISIBLE);
                presenter.repository.fetchPlan()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RescueTaskObserver(presenter));
            } else {
                btnEditEmr.setVisibility(View.GONE);
            }
            rlRescueInfo.setVisibility(View.VISIBLE);
            tvNoRescueInfo.setVisibility(View.GONE);
        } else {
            rlRescueInfo.setVisibility(View.GONE);
            tvNoRescueInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive count is formatted into the badge; zero or a negative count hides it.
     */
    public void showTodoCount(TodoStats stats) {
        if (stats.todoCount > 0) {
            tvTodoThingsNum.setText(getString(R.string.format_todo_thing_num, stats.todoCount + ""));
            tvTodoThingsNum.setVisibility(View.VISIBLE);
        } else {
            tvTodoThingsNum.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so doctor details delivered by the presenter change nothing on screen.
     */
    public void showOther(DoctorInfo otherInfo) {

    }

    /**
     * The type argument is ignored; a toast appears only for a non-empty message.
     */
    @Override
    public void showMessage(int type, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            AppHelper.toast(getContext(), msg);
        }
    }

    /**
     * Starts every new view in the empty state and triggers the first rescue load through
     * showNoRescue.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showNoRescue();
    }

    /**
     * Skips the fetch when the session has no doctor id (0) or the duty status is 2, but still
     * ends a pending refresh so the header does not stay open. Otherwise it fetches the rescue id
     * and hands the result to RescueInfoObserver on the main thread.
     */
    public final void loadRescue() {
        if (SessionPrefs.getInstance(getContext()).getDocId() == 0
                || SessionPrefs.getInstance(getContext()).getDutyStatus() == 2) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        presenter.repository.fetchRescueId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueInfoObserver(presenter));
    }

    /**
     * Static entry points that let listener and observer classes reload this fragment or reach its
     * presenter.
     */
    public static void refreshRescue(ExternalDrCurrentRescueFragment fragment) {
        fragment.loadRescue();
    }

    public static RescuePresenter getPresenter(ExternalDrCurrentRescueFragment fragment) {
        return fragment.presenter;
    }

    /**
     * When the fragment is shown again, it reloads the presenter's data and the current rescue;
     * hiding it starts no work.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            presenter.loadRescueData();
            loadRescue();
        }
    }

    /**
     * On resume only the presenter's data is reloaded, and only while the fragment is visible; the
     * current rescue is not fetched here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            presenter.loadRescueData();
        }
    }

    /**
     * Detaches the presenter before unbinding, so callbacks stop before the bound views are
     * released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
