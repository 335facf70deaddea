/*
 * Shows the on-duty doctor's current rescue order, their recent rescue history, a system notice, a
 * to-do count and their duty status, and turns taps into web pages, dial screens or rescue
 * requests. initPresenter builds a VolunteerPresenter around shared loader singletons and passes
 * this fragment as its view. The presenter and its subscribers then report back through the
 * RescueDetailCallback methods, and each one redraws one part of the screen. showAccepted stores
 * the order in rescueDetail, and the click handlers read it later. caseHistory has to exist before
 * createView, because the history adapter keeps that same list.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrWebActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.agreement.GridItemDecoration;
import app.agreement.ShadowDrawable;
import app.auth.AuthTokenStore;
import app.callback.RescueDetailCallback;
import app.config.AppConfig;
import app.data.model.Agreement;
import app.data.model.RescueOrderPage;
import app.dispatch.StatusLoader;
import app.dispatch.ProfileLoader;
import app.dispatch.ReportHolder;
import app.dispatch.RescueViewModel;
import app.fragment.base.ProgressFragment;
import app.model.DoctorInfo;
import app.model.RescueOrder;
import app.model.TodoStats;
import app.network.api.RescuerApi;
import app.rescue.presenter.MessageSubscriber;
import app.rescue.presenter.OrderSubscriber;
import app.rescue.presenter.VehicleSubscriber;
import app.rescue.presenter.VolunteerPresenter;
import app.rescue.presenter.VolunteerStatusObserver;
import app.session.SessionPrefs;
import app.ui.callback.CurrentRescueRefreshListener;
import app.ui.callback.RightClickListener;
import app.view.callback.LoadingDialog;
import android.support.v4.content.ContextCompat;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: the show* overrides are called with loaded data or errors and
 * update the bound widgets.
 */
public class CurrentRescueFragment extends ProgressFragment implements RescueDetailCallback {
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_serial_num)
    public TextView tvSerialNum;
    @BindView(R.id.tv_todo_things_num)
    public TextView tvTodoThingsNum;
    @BindView(R.id.tv_call_type)
    public TextView tvCallType;
    @BindView(R.id.tv_call_reason)
    public TextView tvCallReason;
    @BindView(R.id.tv_system_notice)
    public TextView tvSystemNotice;
    @BindView(R.id.tv_rescue_status)
    public TextView tvRescueStatus;
    @BindView(R.id.tv_assign_time)
    public TextView tvAssignTime;
    @BindView(R.id.tv_call_person)
    public TextView tvCallPerson;
    @BindView(R.id.tv_call_person_phone)
    public TextView tvCallPersonPhone;
    @BindView(R.id.tv_relation_pt)
    public TextView tvRelationPt;
    @BindView(R.id.tv_pt_num)
    public TextView tvPtNum;
    @BindView(R.id.tv_pt_name)
    public TextView tvPtName;
    @BindView(R.id.tv_pt_symptom)
    public TextView tvPtSymptom;
    @BindView(R.id.tv_special_case)
    public TextView tvSpecialCase;
    @BindView(R.id.tv_pick_up_address)
    public TextView tvPickUpAddress;
    @BindView(R.id.tv_car_ou)
    public TextView tvCarOu;
    @BindView(R.id.tv_assignment_to)
    public TextView tvAssignmentTo;
    @BindView(R.id.tv_assignment_partner_phone)
    public TextView tvAssignmentPartnerPhone;
    @BindView(R.id.ll_describe_address)
    public LinearLayout llDescribeAddress;
    @BindView(R.id.ll_transfer_from_hos)
    public LinearLayout llTransferFromHos;
    @BindView(R.id.ll_direct_to_hos)
    public LinearLayout llDirectToHos;
    @BindView(R.id.ll_transfer_to_hos)
    public LinearLayout llTransferToHos;
    @BindView(R.id.ll_transfer_to_address)
    public LinearLayout llTransferToAddress;
    @BindView(R.id.ll_direct_to_address)
    public LinearLayout llDirectToAddress;
    @BindView(R.id.tv_rescue_tag)
    public TextView tvRescueTag;
    @BindView(R.id.tv_describe_address)
    public TextView tvDescribeAddress;
    @BindView(R.id.tv_transfer_from_hos)
    public TextView tvTransferFromHos;
    @BindView(R.id.tv_transfer_to_hos)
    public TextView tvTransferToHos;
    @BindView(R.id.tv_transfer_to_address)
    public TextView tvTransferToAddress;
    @BindView(R.id.tv_direct_to_address)
    public TextView tvDirectToAddress;
    @BindView(R.id.tv_direct_to_hos)
    public TextView tvDirectToHos;
    @BindView(R.id.btn_check_ccj)
    public Button btnCheckCcj;
    @BindView(R.id.btn_edit_emr)
    public Button btnEditEmr;
    @BindView(R.id.rv_case_history)
    public RecyclerView rvCaseHistory;
    @BindView(R.id.tv_case_history_num)
    public TextView tvCaseHistoryNum;
    @BindView(R.id.tv_pick_up_address_subtitle)
    public TextView tvPickUpAddressSubtitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_rescue_info)
    public RelativeLayout rlRescueInfo;
    @BindView(R.id.tv_no_rescue_info)
    public TextView tvNoRescueInfo;
    @BindView(R.id.rl_current_rescue_info)
    public RelativeLayout rlCurrentRescueInfo;
    @BindView(R.id.tv_check_patient_info)
    public TextView tvCheckPatientInfo;
    @BindView(R.id.btn_operation)
    public Button btnOperation;
    @BindView(R.id.btn_operation_second)
    public Button btnOperationSecond;
    /**
     * Returned by ButterKnife.bind in createView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * This same list object is handed to historyAdapter. showReport changes it in place and then
     * notifies the adapter, so putting a new list in this field would stop the adapter from seeing
     * updates.
     */
    public List<app.data.model.RescueOrder> caseHistory;
    public DrRescueHistoryAdapter historyAdapter;
    public VolunteerPresenter presenter;
    /**
     * The order last passed to showAccepted. It may be null, and onViewClicked reads it for
     * order-specific links.
     */
    public RescueOrder rescueDetail;

    @Override
    public void initPresenter() {
        // Created here so the list exists when createView wraps it in the adapter.
        caseHistory = new ArrayList<>();
        RescueViewModel rescueRepository = AppHelper.rescueViewModel(getContext());
        ProfileLoader profileLoader = AppHelper.profileLoader(getContext());
        StatusLoader configRepository = AppHelper.statusLoader(getContext());
        Context context = getContext();
        Context applicationContext = context.getApplicationContext();
        // The returned instance is not used here; the call only makes sure the config singleton
        // exists, created with the application context.
        AppConfig.getInstance(context.getApplicationContext());
        // Lazily creates the shared API client
        if (RescuerApi.instance == null) {
            // Built on the application context, so the process-wide client does not keep a
            // reference to this fragment's activity.
            RescuerApi.instance = new RescuerApi(applicationContext);
            RescuerApi.instance.appKey = "https://api.rescue.example";
            if (!TextUtils.isEmpty("")) {
                RescuerApi.instance.sslSocketFactory = AppHelper.sslSocketFactory(applicationContext, "");
                RescuerApi.instance.trustManager = new AuthTokenStore(applicationContext, "");
            }
        }
        RescuerApi api = RescuerApi.instance;
        // Created once per process on top of the shared API client; later fragments reuse the
        // first instance.
        if (ReportHolder.instance == null) {
            ReportHolder.instance = new ReportHolder(api);
        }
        ReportHolder reportHolder = ReportHolder.instance;
        // The presenter gets this fragment as its view plus the three loaders and the report
        // holder; later requests in this class reach the repositories through the presenter's
        // fields.
        presenter = new VolunteerPresenter(this, rescueRepository, profileLoader, configRepository, reportHolder);
    }

    /**
     * The starting state after the view is created: the order panel is hidden and the placeholder
     * text is shown until showAccepted has data, then a load starts.
     */
    public void showEmpty() {
        rlRescueInfo.setVisibility(View.GONE);
        tvNoRescueInfo.setVisibility(View.VISIBLE);
        refreshRescueInfo();
    }

    public final void refreshRescueInfo() {
        // A doctor id of 0 or duty status 2 skips the request. showDepartment also treats status 2
        // as off duty. In that case only the pull-to-refresh spinner is stopped, so it does not
        // keep spinning with no load behind it.
        if (SessionPrefs.getInstance(getContext()).getDocId() == 0L || SessionPrefs.getInstance(getContext()).getDutyStatus() == 2) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        } else {
            presenter.loadVolunteers();
        }
    }

    /**
     * Results arrive on the main thread in an OrderSubscriber bound to the presenter, so any view
     * update it makes runs on the UI thread.
     */
    public void loadCaseHistory() {
        presenter.rescueRepository.fetchRecords(0, 0, "", 1, 5)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderSubscriber(presenter));
    }

    @Override
    public void showTitle(String s) {
        if (!TextUtils.isEmpty(s)) {
            AppHelper.toast(getContext(), s);
        }
        presenter.loadVolunteers();
    }

    @Override
    public void showToast(int i, String cause) {
        if (!TextUtils.isEmpty(cause)) {
            AppHelper.toast(getContext(), cause);
        }
    }

    @Override
    public void showOpt(int code, String message) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(getContext(), message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_rescue, container, false);
        unbinder = ButterKnife.bind(this, view);
        getBaseActivity().initActionbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        // With the listener cleared, tapping the navigation area does nothing.
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.current_rescue_fragment_label));
        // The right-hand toolbar text is filled in later by showDepartment.
        toolbar.setOnRightClickListener(new RightClickListener(this));

        // The colour is parsed from an ARGB hex string, and dp sizes are converted to pixels for
        // the current screen density.
        ShadowDrawable.applyShadow(tvTodoThingsNum, Color.parseColor("#FFFFA91F")
                , AppHelper.dpToPx(getContext(), 5.0F), ContextCompat.getColor(getContext(), R.color.shadow_main), 4, 0, 1);

        ShadowDrawable.applyShadow(rlCurrentRescueInfo, Color.WHITE
                , AppHelper.dpToPx(getContext(), 5.0F), ContextCompat.getColor(getContext(), R.color.shadow_main), 5, 0, 2);

        // A finish duration of 0 closes the header as soon as finishRefresh is called.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new CurrentRescueRefreshListener(this));
        // Only pull-down refresh is used; pulling up to load more is turned off.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCaseHistory.setLayoutManager(layoutManager);
        // History rows get 10dp horizontal spacing, no vertical spacing and no edge spacing.
        GridItemDecoration.Config config = new GridItemDecoration.Config(getContext());
        config.includeEdges = false;
        config.drawEdge = false;
        config.horizontalSize = AppHelper.dpToPx(getContext(), 10.0F);
        config.verticalSize = 0;
        GridItemDecoration decoration = new GridItemDecoration(config);
        rvCaseHistory.addItemDecoration(decoration);

        historyAdapter = new DrRescueHistoryAdapter(getContext(), caseHistory);
        rvCaseHistory.setAdapter(historyAdapter);

        // With nested scrolling off, the list does not handle scroll gestures itself and moves
        // with the layout around it.
        rvCaseHistory.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showEmpty();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while visible, so a fragment hidden behind another tab does not request
        // data on resume.
        if (!isHidden()) {
            presenter.getVolunteers();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, two calls run: getVolunteers, and refreshRescueInfo,
        // which still applies the doctor-id and duty-status checks before calling loadVolunteers.
        if (!hidden) {
            presenter.getVolunteers();
            refreshRescueInfo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter before the ButterKnife bindings are released; after unbind the
        // bound view fields are no longer usable.
        presenter.detach();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_edit_emr, R.id.btn_check_ccj, R.id.btn_operation, R.id.btn_operation_second
            , R.id.tv_todo_things_num, R.id.tv_check_map, R.id.tv_check_patient_info
            , R.id.tv_call_person, R.id.tv_call_person_phone, R.id.tv_assignment_to, R.id.tv_assignment_partner_phone
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_edit_emr:
                // The EMR editing page is built from the current order's rescue id and the
                // logged-in doctor id.
                String editEmrHtml = AppHelper.emrEditUrl(rescueDetail.rescueId, SessionPrefs.getInstance(getContext()).getDocId());
                DrWebActivity.start(getContext(), editEmrHtml, null);
                break;
            case R.id.btn_check_ccj:
                String checkAltHtml = "https://h5.rescue.example/doctor/#/assist/list?rescueId=" + rescueDetail.rescueId + "&appVersion=4.2.7";
                DrWebActivity.start(getContext(), checkAltHtml, null);
                break;
            case R.id.btn_operation:
                // The action depends on the label that showAccepted gave the button, so the
                // strings set there and the strings compared here have to stay the same.
                String btnText = btnOperation.getText().toString();
                if (TextUtils.equals(btnText, getString(R.string.select_hos)) ||
                        TextUtils.equals(btnText, getString(R.string.change_hos))) {
                    // Both select_hos and change_hos open the hospital picker with the order's
                    // current status.
                    DrSelectHospitalActivity.start(getContext(), rescueDetail.rescueStatus);
                } else if (TextUtils.equals(btnText, getString(R.string.patient_in_car))) {
                    // Shows progress through the presenter's view before the request; the result
                    // is handled on the main thread by a MessageSubscriber.
                    LoadingDialog loadingView = presenter.view;
                    if (loadingView != null) {
                        loadingView.showProgress();
                    }
                    RescueViewModel repository = presenter.rescueRepository;
                    // The doctor id and rescue id come from the repository's stored session, not
                    // from rescueDetail.
                    repository.remote.getPatientInCar(repository.storage.getDocId(), repository.storage.getRescueId())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageSubscriber(presenter));
                }
                break;
            case R.id.btn_operation_second:
                // This class never sets the second button's text, so its label comes from the
                // layout; the button only acts when that label equals finish_and_leave.
                if (TextUtils.equals(btnOperationSecond.getText().toString(), getString(R.string.finish_and_leave))) {
                    DrArriveRescuePointActivity.start(getContext());
                }
                break;
            case R.id.tv_todo_things_num:
                SessionPrefs spp = SessionPrefs.getInstance(getContext());
                // The to-do page URL is built from the session's doctor id, EMR switch and third
                // flag, plus the configured centre id.
                String ccjHtml = AppHelper.todoListUrl(spp.getDocId(), spp.getEmrSwitch(), AppConfig.getInstance(getContext()).getCenterId(), spp.isThird());
                DrWebActivity.start(getContext(), ccjHtml, null);
                break;
            case R.id.tv_check_map:
                // Only opens the map once an order has been loaded.
                if (rescueDetail != null) {
                    String mapHtml = AppHelper.rescueMapUrl(rescueDetail.rescueId);
                    DrWebActivity.start(getContext(), mapHtml, null);
                }
                break;
            case R.id.tv_check_patient_info:
                String apiversion = AppConfig.getInstance(getContext()).getApiVersion();
                String ptInfoUrl = AppHelper.patientInfoUrl(rescueDetail.helperId, apiversion);
                DrWebActivity.start(getContext(), ptInfoUrl, null);
                break;
            case R.id.tv_call_person:
            case R.id.tv_call_person_phone:
                // The name and the number both dial, but only while the number row is visible,
                // which showAccepted allows only when callPhone is non-empty.
                if (tvCallPersonPhone.getVisibility() == View.VISIBLE) {
                    dialPhone(tvCallPersonPhone.getText().toString());
                }
                break;
            case R.id.tv_assignment_to:
            case R.id.tv_assignment_partner_phone:
                // Same rule for the driver: tapping the vehicle/driver text or the phone dials
                // only when a driver phone was shown.
                if (tvAssignmentPartnerPhone.getVisibility() == View.VISIBLE) {
                    dialPhone(tvAssignmentPartnerPhone.getText().toString());
                }
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    public final void dialPhone(String p) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + p));
        startActivity(intent);
    }

    @Override
    public void showReport(RescueOrderPage data) {
        // The shared list is cleared and refilled in place, then the adapter is told to redraw.
        caseHistory.clear();
        if (data.list != null && data.list.size() > 0) {
            caseHistory.addAll(data.list);
            // The header count is the number of rows received; for example, 3 rows give
            // "最近3条急救历史". A null or empty list gives the 0 text.
            tvCaseHistoryNum.setText("最近" + data.list.size() + "条急救历史");
        } else {
            tvCaseHistoryNum.setText("最近0条急救历史");
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAccepted(boolean showDialog, RescueOrder data) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // Stored even when null, so the click handlers always act on the order that is currently
        // shown.
        this.rescueDetail = data;
        // With no order, or an order that AppHelper.isNewTask reports as new, the placeholder is
        // shown instead of the panel.
        if (data == null || AppHelper.isNewTask(data.rescueStatus, data.docConfirmStatus)) {
            rlRescueInfo.setVisibility(View.GONE);
            tvNoRescueInfo.setVisibility(View.VISIBLE);
        } else {
            tvRescueStatus.setText("当前状态：" + AppHelper.rescueStatusText(data.rescueStatus, data.docConfirmStatus));
            tvSerialNum.setText(data.callSerialNum);
            tvCallType.setText(AppHelper.callTypeText(data.callType, data.emergencyEventchildOptName));
            // Tag type 1 or 2 shows a coloured tag and adds 45dp of right padding to the call type
            // text. Any other value clears the tag and resets the padding to 0, because the same
            // views are reused for each order.
            if (data.tagType == 1) {
                tvRescueTag.setText(R.string.rescue_tag_test);
                tvRescueTag.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_test));
                tvCallType.setPadding(0, 0, AppHelper.dpToPx(getContext(), 45.0F), 0);
            } else if (data.tagType == 2) {
                tvRescueTag.setText(R.string.rescue_tag_mock);
                tvRescueTag.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_mock));
                tvCallType.setPadding(0, 0, AppHelper.dpToPx(getContext(), 45.0F), 0);
            } else {
                tvRescueTag.setText("");
                tvCallType.setPadding(0, 0, 0, 0);
            }

            // Each empty text field below is shown as "--" rather than left blank.
            tvAssignTime.setText(TextUtils.isEmpty(data.assignTime) ? "--" : data.assignTime);
            tvCallPerson.setText(TextUtils.isEmpty(data.helperName) ? "--" : data.helperName);
            // Hiding the number row also turns off dialing in onViewClicked.
            if (!TextUtils.isEmpty(data.callPhone)) {
                tvCallPersonPhone.setText(data.callPhone);
                tvCallPersonPhone.setVisibility(View.VISIBLE);
            } else {
                tvCallPersonPhone.setVisibility(View.GONE);
            }
            tvRelationPt.setText(AppHelper.rescueTypeText(data.rescueType));
            // The patient-info link appears only for rescueType 1.
            if (data.rescueType == 1) {
                tvCheckPatientInfo.setVisibility(View.VISIBLE);
            } else {
                tvCheckPatientInfo.setVisibility(View.GONE);
            }
            tvPtNum.setText(TextUtils.isEmpty(data.patientCount) ? "--" : data.patientCount);
            tvPtName.setText(TextUtils.isEmpty(data.patientName) ? "--" : data.patientName);

            tvCallReason.setText(TextUtils.isEmpty(data.symptom) ? "--" : data.symptom);

            tvPtSymptom.setText(TextUtils.isEmpty(data.ptOralSymptom) ? "--" : data.ptOralSymptom);
            tvSpecialCase.setText(TextUtils.isEmpty(data.specialCase) ? "--" : data.specialCase);
            tvPickUpAddress.setText(TextUtils.isEmpty(data.rescueAddress) ? "--" : data.rescueAddress);

            tvCarOu.setText(TextUtils.isEmpty(data.ambulanceUnit) ? "--" : data.ambulanceUnit);
            String carNum = TextUtils.isEmpty(data.ambulanceLicensePlate) ? "--" : data.ambulanceLicensePlate;
            String driverName = TextUtils.isEmpty(data.driverName) ? "--" : data.driverName;
            // Combined as plate/driver; for example, plate "A123" with an empty driver name gives
            // "A123/--".
            String pos = new StringBuilder().append(carNum).append("/").append(driverName).toString();
            tvAssignmentTo.setText(pos);
            if (!TextUtils.isEmpty(data.driverPhone)) {
                tvAssignmentPartnerPhone.setText(data.driverPhone);
                tvAssignmentPartnerPhone.setVisibility(View.VISIBLE);
            } else {
                tvAssignmentPartnerPhone.setVisibility(View.GONE);
            }

            // Branch order matters: AppHelper.isPreHospitalCall is tested before the callType 13 and 2/3 checks, so a call
            // type for which it returns true never reaches them. Every branch sets all six address
            // rows, so rows from a previous order never stay visible.
            if (AppHelper.isPreHospitalCall(data.callType)) {
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDescribeAddress.setText(TextUtils.isEmpty(data.ptOralAddress) ? "--" : data.ptOralAddress);
                tvDirectToHos.setText(TextUtils.isEmpty(data.rescueHosName) ? "--" : data.rescueHosName);
                llDescribeAddress.setVisibility(View.VISIBLE);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.VISIBLE);
                llDirectToAddress.setVisibility(View.GONE);
            } else if (data.callType == 13) {
                tvPickUpAddressSubtitle.setText(R.string.transfer_from_address_subtitle);
                tvTransferFromHos.setText(TextUtils.isEmpty(data.rolloutHosName) ? "--" : data.rolloutHosName);
                tvTransferToHos.setText(TextUtils.isEmpty(data.intoHosName) ? "--" : data.intoHosName);
                tvTransferToAddress.setText(TextUtils.isEmpty(data.targetAddress) ? "--" : data.targetAddress);
                llDescribeAddress.setVisibility(View.GONE);
                llTransferFromHos.setVisibility(View.VISIBLE);
                llTransferToHos.setVisibility(View.VISIBLE);
                llTransferToAddress.setVisibility(View.VISIBLE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.GONE);
            } else if (
                    data.callType == 2
                            ||
                            data.callType == 3
                    ) {
                // Call types 2 and 3 show only the direct destination address.
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                tvDirectToAddress.setText(TextUtils.isEmpty(data.targetAddress) ? "--" : data.targetAddress);
                llDescribeAddress.setVisibility(View.GONE);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.VISIBLE);
            } else {
                // Any other call type hides all six address rows and keeps the pick-up subtitle.
                tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
                llDescribeAddress.setVisibility(View.GONE);
                llTransferFromHos.setVisibility(View.GONE);
                llTransferToHos.setVisibility(View.GONE);
                llTransferToAddress.setVisibility(View.GONE);
                llDirectToHos.setVisibility(View.GONE);
                llDirectToAddress.setVisibility(View.GONE);
            }
            // The EMR button depends on the session's EMR setting and the order status together.
            // When it is shown, a plan fetch also starts and its result goes to a
            // VehicleSubscriber.
            boolean enableEmr = SessionPrefs.getInstance(getContext()).isEmrEnabled();
            boolean isEmr = AppHelper.canWriteMedicalRecord(enableEmr, data.rescueStatus);
            if (isEmr) {
                btnEditEmr.setVisibility(View.VISIBLE);
                presenter.rescueRepository.fetchPlan()
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new VehicleSubscriber(presenter));
            } else {
                btnEditEmr.setVisibility(View.GONE);
            }
            String[] configKeys = {"isOpenVolunteerAndDoctor"};
            // Asks for the one config key on every render of an order, and passes the rescue id to
            // the observer that handles the answer.
            presenter.configRepository.repository.getMultiSystemConfig(configKeys)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new VolunteerStatusObserver(presenter, data.rescueId));
            // Status 6 shows both buttons. Otherwise the primary button appears only for AppHelper.isPreHospitalCall call
            // types with status 7 or 8 (7 inclusive to 9 exclusive), labelled change_hos.
            if (data.rescueStatus == 6) {
                btnOperationSecond.setVisibility(View.VISIBLE);
                if (AppHelper.isPreHospitalCall(data.callType)) {
                    // These labels decide what onViewClicked does: select_hos opens the hospital
                    // picker, and patient_in_car sends the patient-in-car request.
                    btnOperation.setText(R.string.select_hos);
                } else {
                    btnOperation.setText(R.string.patient_in_car);
                }
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnOperationSecond.setVisibility(View.GONE);
                if (AppHelper.isPreHospitalCall(data.callType)) {
                    // For example, status 7 or 8 shows change_hos, while status 9 or 5 hides the
                    // button.
                    if (data.rescueStatus >= 7 && data.rescueStatus < 9) {
                        btnOperation.setText(R.string.change_hos);
                        btnOperation.setVisibility(View.VISIBLE);
                    } else {
                        btnOperation.setVisibility(View.GONE);
                    }
                } else {
                    btnOperation.setVisibility(View.GONE);
                }
            }
            // The panel is revealed only after every field has been filled.
            rlRescueInfo.setVisibility(View.VISIBLE);
            tvNoRescueInfo.setVisibility(View.GONE);
        }
        if (showDialog) {
            // The host activity is assumed to be DrMainActivity. It receives the stored order,
            // which is null when data was null.
            DrMainActivity drMainActivity = (DrMainActivity) getBaseActivity();
            drMainActivity.showAcceptance(false, rescueDetail);
        }
    }

    @Override
    public void showAgreement(Agreement data) {
        // A non-empty notice scrolls as a single-line marquee. The marquee needs single-line mode,
        // the selected state and focusability, which are all set here.
        if (!TextUtils.isEmpty(data.content)) {
            tvSystemNotice.setText(data.content);
            tvSystemNotice.setVisibility(View.VISIBLE);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvSystemNotice.setSingleLine(true);
            tvSystemNotice.setSelected(true);
            tvSystemNotice.setFocusable(true);
            tvSystemNotice.setFocusableInTouchMode(true);
        } else {
            // Empty content clears and hides the notice line.
            tvSystemNotice.setText("");
            tvSystemNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTodo(TodoStats data) {
        // A positive count is formatted into the badge text; zero or a negative count hides the
        // badge.
        if (data.todoCount > 0) {
            String str = getString(R.string.format_todo_thing_num, data.todoCount + "");
            tvTodoThingsNum.setText(str);
            tvTodoThingsNum.setVisibility(View.VISIBLE);
        } else {
            tvTodoThingsNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHint(int whiteId, String volunteerId) {
        // Only whiteId decides visibility: any value above 0 shows the assist-list button.
        if (whiteId > 0) {
            btnCheckCcj.setVisibility(View.VISIBLE);
        } else {
            btnCheckCcj.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDepartment(DoctorInfo data) {
        TextView tvRight = toolbar.getTv_Right();
        // Any status other than 2 shows the duty type name in blue, or "上班" (on duty) when the
        // name is empty. Status 2 forces the placeholder, hides the order panel and shows "下班"
        // (off duty) in red with a different arrow.
        if (data.dutyStatus != 2) {
            String statusStr = data.dutyTypeName;
            if (TextUtils.isEmpty(statusStr)) {
                statusStr = "上班";
            }
            tvRight.setText(statusStr);
            tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_nav_bar_arrow_1, 0);
        } else {
            tvNoRescueInfo.setVisibility(View.VISIBLE);
            rlRescueInfo.setVisibility(View.GONE);
            tvRight.setText("下班");
            tvRight.setTextColor(Color.parseColor("#FFE64E4E"));
            tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_nav_bar_arrow_3, 0);
        }
        // The 6dp gap and the visibility apply in both cases, after the text and the icon have
        // been set.
        tvRight.setCompoundDrawablePadding(AppHelper.dpToPx(getContext(), 6.0F));
        toolbar.setRightVisible(true);
    }
}
