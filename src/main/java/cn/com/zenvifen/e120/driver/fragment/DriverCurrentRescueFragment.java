/*
 * Shows the driver's current rescue order, a short list of recent rescue history, a scrolling
 * system notice and a duty-status label in the toolbar. initPresenter creates the history list and
 * a RescueListPresenter that reports back through the DriverRescueView callbacks below. createView
 * binds the views and sets up the toolbar, pull-to-refresh and the history RecyclerView, and
 * onViewCreated then requests the current order. The show* methods fill or hide views from the
 * results. Becoming visible again, through onHiddenChanged or onResume, reloads the data.
 */
package cn.com.zenvifen.e120.driver.fragment;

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
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.fragment.base.ProgressFragment;
import app.config.AppConfig;
import app.data.model.Agreement;
import app.data.model.RescueOrder;
import app.data.model.RescueOrderPage;
import app.driver.listener.RescueRefreshListener;
import app.emergency.core.shared.driver.listener.RightClickListener;
import app.model2.DriverInfo;
import app.model2.RescueInfo;
import app.presenter2.ExtraSubscriber;
import app.presenter2.MessageSubscriber;
import app.presenter2.RescueListPresenter;
import app.session2.SessionManager;
import app.driver.view.DriverRescueView;
import app.agreement.GridItemDecoration;
import app.agreement.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

public class DriverCurrentRescueFragment extends ProgressFragment implements DriverRescueView {
  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.tv_system_notice)
  public TextView tvSystemNotice;
  @BindView(R.id.tv_rescue_status)
  public TextView tvRescueStatus;
  @BindView(R.id.tv_serial_num)
  public TextView tvSerialNum;
  @BindView(R.id.tv_call_type)
  public TextView tvCallType;
  @BindView(R.id.tv_rescue_tag)
  public TextView tvRescueTag;
  @BindView(R.id.tv_pt_num)
  public TextView tvPtNum;
  @BindView(R.id.tv_pt_name)
  public TextView tvPtName;
  @BindView(R.id.tv_relation_pt)
  public TextView tvRelationPt;
  @BindView(R.id.tv_check_patient_info)
  public TextView tvCheckPatientInfo;
  @BindView(R.id.tv_call_reason)
  public TextView tvCallReason;
  @BindView(R.id.tv_pt_symptom)
  public TextView tvPtSymptom;
  @BindView(R.id.tv_special_case)
  public TextView tvSpecialCase;
  @BindView(R.id.tv_pick_up_address_subtitle)
  public TextView tvPickUpAddressSubtitle;
  @BindView(R.id.tv_pick_up_address)
  public TextView tvPickUpAddress;
  @BindView(R.id.tv_describe_address)
  public TextView tvDescribeAddress;
  @BindView(R.id.tv_transfer_from_hos)
  public TextView tvTransferFromHos;
  @BindView(R.id.tv_transfer_to_hos)
  public TextView tvTransferToHos;
  @BindView(R.id.tv_transfer_to_address)
  public TextView tvTransferToAddress;
  @BindView(R.id.tv_direct_to_hos)
  public TextView tvDirectToHos;
  @BindView(R.id.tv_direct_to_address)
  public TextView tvDirectToAddress;
  @BindView(R.id.tv_assign_time)
  public TextView tvAssignTime;
  @BindView(R.id.tv_assignment_to)
  public TextView tvAssignmentTo;
  @BindView(R.id.tv_assignment_partner_phone)
  public TextView tvAssignmentPartnerPhone;
  @BindView(R.id.tv_car_ou)
  public TextView tvCarOu;
  @BindView(R.id.tv_call_person)
  public TextView tvCallPerson;
  @BindView(R.id.tv_call_person_phone)
  public TextView tvCallPersonPhone;
  @BindView(R.id.tv_case_history_num)
  public TextView tvCaseHistoryNum;
  @BindView(R.id.rl_current_rescue_info)
  public RelativeLayout rlCurrentRescueInfo;
  @BindView(R.id.rl_rescue_info)
  public RelativeLayout rlRescueInfo;
  @BindView(R.id.rv_case_history)
  public RecyclerView rvCaseHistory;
  @BindView(R.id.ll_describe_address)
  public LinearLayout llDescribeAddress;
  @BindView(R.id.ll_transfer_from_hos)
  public LinearLayout llTransferFromHos;
  @BindView(R.id.ll_transfer_to_hos)
  public LinearLayout llTransferToHos;
  @BindView(R.id.ll_transfer_to_address)
  public LinearLayout llTransferToAddress;
  @BindView(R.id.ll_direct_to_hos)
  public LinearLayout llDirectToHos;
  @BindView(R.id.ll_direct_to_address)
  public LinearLayout llDirectToAddress;
  @BindView(R.id.tv_no_rescue_info)
  public TextView tvNoRescueInfo;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.btn_operation)
  public Button btnOperation;
  /**
   * Set by ButterKnife.bind in createView and released in onDestroyView.
   */
  public Unbinder unbinder;
  public RescueListPresenter presenter;
  /**
   * This one instance is handed to historyAdapter, so it must be changed in place and followed by
   * notifyDataSetChanged, never replaced.
   */
  public List<RescueOrder> rescueHistoryList;
  public DrRescueHistoryAdapter historyAdapter;
  /**
   * The last order passed to showDetail, which may be null; onViewClicked reads it for the
   * patient-info and map links.
   */
  public RescueInfo rescueInfo;

  @Override
  public void initPresenter() {
    // Created here because createView passes this same list to the adapter.
    rescueHistoryList = new ArrayList<>();
    presenter = new RescueListPresenter(this, AppHelper.profileViewModel(getContext()), AppHelper.profileLoader(getContext()));
  }

  @Override
  public void loadData() {
    // Starts in the empty state; only showDetail with a displayable order reveals the details.
    rlRescueInfo.setVisibility(View.GONE);
    tvNoRescueInfo.setVisibility(View.VISIBLE);
    loadCurrentRescue();
  }

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_driver_current_rescue, container, false);
    // Fills every @BindView field and wires the @OnClick handler to the views of this inflation.
    unbinder = ButterKnife.bind(this, view);
    getBaseActivity().initActionbar(toolbar);
    toolbar.setNavigationIcon(R.color.white);
    // With the listener cleared, tapping the navigation area does nothing.
    toolbar.getToolbar().setNavigationOnClickListener(null);
    toolbar.setTitle(getString(R.string.current_rescue_fragment_label));
    // The right-hand text that this listener reacts to is filled in by showRescue.
    toolbar.setOnRightClickListener(new RightClickListener(this));
    ShadowDrawable.applyShadow(rlCurrentRescueInfo, Color.WHITE, AppHelper.dpToPx(getContext(), 5.0F), ContextCompat.getColor(getContext(), R.color.shadow_main), 5, 0, 2);
    ClassicsHeader headerView = new ClassicsHeader(getContext());
    // A finish duration of 0 makes the header close as soon as finishRefresh is called.
    refreshLayout.setRefreshHeader(headerView.setFinishDuration(0));
    // Pulling down hands control to RescueRefreshListener; load-more is off, so the list never
    // pages further.
    refreshLayout.setOnRefreshListener(new RescueRefreshListener(this));
    refreshLayout.setEnableLoadMore(false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvCaseHistory.setLayoutManager(layoutManager);
    GridItemDecoration.Config config = new GridItemDecoration.Config(getContext());
    config.includeEdges = false;
    config.drawEdge = false;
    // Rows get 10dp spacing on one axis, none on the other, and no spacing or drawing at the list
    // edges.
    config.horizontalSize = AppHelper.dpToPx(getContext(), 10.0F);
    config.verticalSize = 0;
    GridItemDecoration itemDecoration = new GridItemDecoration(config);
    rvCaseHistory.addItemDecoration(itemDecoration);
    historyAdapter = new DrRescueHistoryAdapter(getContext(), rescueHistoryList);
    rvCaseHistory.setAdapter(historyAdapter);
    // The history list does not take part in nested scrolling with its parent.
    rvCaseHistory.setNestedScrollingEnabled(false);
    return view;
  }

  /**
   * When the check passes, the result reaches the presenter through ExtraSubscriber on the main
   * thread, because it ends in view updates such as showDetail.
   */
  public final void loadCurrentRescue() {
    // Needs a non-zero driver id and a duty status other than 2. Status 2 is the off-duty state
    // (see DriverClockOnActivity.showDriver).
    if (SessionManager.getInstance(getContext()).getDriverId() != 0L && SessionManager.getInstance(getContext()).getDutyStatus() != 2) {
      //只有在上班时才请求数据
      presenter.api.fetchRecord().observeOn(AndroidSchedulers.mainThread()).subscribe(new ExtraSubscriber(presenter));
    } else {
      // No request was sent, so no callback will end a pull-to-refresh; it is stopped here
      // instead.
      if (refreshLayout.isRefreshing()) {
        refreshLayout.finishRefresh();
      }
    }
  }

  /**
   * createView runs twice here, and each run rebinds the fields; the view returned, and the
   * unbinder, belong to the second run.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ButterKnife.bind(this, createView(inflater, container, savedInstanceState));
    return createView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Runs only once the views exist, because loadData changes their visibility.
    loadData();
  }

  /**
   * Handles the fragment being shown again after hide/show; it reloads both the list and the
   * current order.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      presenter.loadRescueList();
      loadCurrentRescue();
    }
  }

  /**
   * The response is handled by MessageSubscriber on the main thread; the arguments are passed
   * through unchanged.
   */
  public void loadRescueHistory() {
    presenter.api.postTrack(0, 0, "", 1, 5).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageSubscriber(presenter));
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Reloads only while shown; a hidden fragment reloads in onHiddenChanged when it is shown again.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (!isHidden()) {
      presenter.loadRescueList();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is detached before unbind nulls the bound views.
    presenter.detach();
    unbinder.unbind();
  }

  @Override
  public void showRescue(DriverInfo driverInfo) {
    TextView tvRight = toolbar.getTv_Right();
    if (driverInfo.dutyStatus != 2) {
      //正在上班
      tvRight.setText(TextUtils.isEmpty(driverInfo.dutyTypeName) ? "上班" : driverInfo.dutyTypeName);
      // The label falls back to a fixed text when dutyTypeName is null or empty.
      tvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
      tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_nav_bar_arrow_1, 0);
    } else {
      //正在下班
      tvNoRescueInfo.setVisibility(View.VISIBLE);
      // An off-duty driver never sees order details, whatever showDetail last displayed.
      rlRescueInfo.setVisibility(View.GONE);
      tvRight.setText("下班");
      tvRight.setTextColor(Color.parseColor("#FFE64E4E"));
      tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_nav_bar_arrow_3, 0);
    }
    // Padding and visibility are applied in both branches, so the label becomes visible on the
    // first callback.
    tvRight.setCompoundDrawablePadding(AppHelper.dpToPx(getContext(), 6.0F));
    toolbar.setRightVisible(true);
  }

  @Override
  public void showItems(RescueOrderPage rescueOrderPage) {
    rescueHistoryList.clear();
    if (rescueOrderPage.list != null && rescueOrderPage.list.size() > 0) {
      rescueHistoryList.addAll(rescueOrderPage.list);
      tvCaseHistoryNum.setText(new StringBuilder()
              .append("最近")
              .append(rescueOrderPage.list.size())
              .append("条急救历史")
              .toString());
    } else {
      tvCaseHistoryNum.setText("最近0条急救历史");
    }
    // Runs in both branches, so an empty page also clears rows shown earlier.
    historyAdapter.notifyDataSetChanged();
  }

  @OnClick({R.id.tv_assignment_partner_phone, R.id.tv_assignment_to, R.id.tv_call_person, R.id.tv_call_person_phone, R.id.tv_check_map, R.id.tv_check_patient_info})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_assignment_to:
      case R.id.tv_assignment_partner_phone:
        // The empty fallback is never dialled, because the same visibility check guards the call.
        String assignmentPartnerPhone = tvAssignmentPartnerPhone.getVisibility() == View.VISIBLE ? tvAssignmentPartnerPhone
                .getText()
                .toString() : "";
        if (tvAssignmentPartnerPhone.getVisibility() == View.VISIBLE) {
          dialPhone(assignmentPartnerPhone);
        }
        break;
      case R.id.tv_call_person:
      case R.id.tv_call_person_phone:
        String callPerson = tvCallPersonPhone.getVisibility() == View.VISIBLE ? tvCallPersonPhone
                .getText()
                .toString() : "";
        if (tvCallPersonPhone.getVisibility() == View.VISIBLE) {
          dialPhone(callPerson);
        }
        break;
      case R.id.tv_check_patient_info:
          // The link is visible only for rescueType 1, as set in showDetail. The URL combines the
          // order's helperId with the stored login token.
          String url = AppHelper.patientInfoUrl((long) rescueInfo.helperId, AppConfig.getInstance(getContext()).getToken());
          DrWebActivity.start(getContext(), url, null);
        break;
        case R.id.tv_check_map:
          // The map opens only after showDetail has stored a non-null order.
          if (rescueInfo != null) {
            DrWebActivity.start(getContext(), AppHelper.rescueMapUrl(rescueInfo.rescueId), null);
          }
          break;
    }
  }

  @Override
  public void showToast(int code, String message) {
    // Unlike showError, this also ends an active pull-to-refresh.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }
    if (!TextUtils.isEmpty(message)) {
      AppHelper.toast(getContext(), message);
    }
  }

  @Override
  public void showError(int code, String message) {
    // Shows only non-empty messages and leaves any refresh spinner running.
    if (!TextUtils.isEmpty(message)) {
      AppHelper.toast(getContext(), message);
    }
  }

  @Override
  public void showDetail(boolean notify, RescueInfo rescueInfo) {
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }
    // Stored before the check, so a null order also replaces the previous one for later clicks.
    this.rescueInfo = rescueInfo;
    // A null order, or a status pair for which AppHelper.isNewTask returns true, shows the empty state instead of
    // details.
    if (rescueInfo == null || AppHelper.isNewTask(rescueInfo.rescueStatus, rescueInfo.driverConfirmStatus)) {
      // The empty state is shown, but the old detail texts stay in their hidden views until the
      // next displayable order.
      rlRescueInfo.setVisibility(View.GONE);
      tvNoRescueInfo.setVisibility(View.VISIBLE);
    } else {
      // The status text depends on both rescueStatus and driverConfirmStatus.
      tvRescueStatus.setText(new StringBuilder()
              .append("当前状态：")
              .append(AppHelper.rescueStatusText(rescueInfo.rescueStatus, rescueInfo.driverConfirmStatus))
              .toString());

      tvSerialNum.setText(rescueInfo.callSerialNum);
      tvCallType.setText(AppHelper.callTypeText(rescueInfo.callType,rescueInfo.emergencyEventchildOptName));
      // Tag types 1 and 2 show a coloured tag and give the call type 45dp of right padding, so its
      // text stops short of the tag. Any other value clears both, which matters because the views
      // are reused between orders.
      switch (rescueInfo.tagType) {
        case 1://测试派车单
          tvRescueTag.setText(R.string.rescue_tag_test);
          tvRescueTag.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_test));
          tvCallType.setPadding(0, 0, AppHelper.dpToPx(getContext(), 45.0F), 0);
          break;
        case 2://模拟派车单
          tvRescueTag.setText(R.string.rescue_tag_mock);
          tvRescueTag.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_mock));
          tvCallType.setPadding(0, 0, AppHelper.dpToPx(getContext(), 45.0F), 0);
          break;
        default://非测试派车单
          tvRescueTag.setText("");
          tvCallType.setPadding(0, 0, 0, 0);
          break;
      }

      // Empty or null fields show "--" instead of a blank.
      tvAssignTime.setText(TextUtils.isEmpty(rescueInfo.assignTime) ? "--" : rescueInfo.assignTime);
      tvCallPerson.setText(TextUtils.isEmpty(rescueInfo.helperName) ? "--" : rescueInfo.helperName);
      // onViewClicked depends on this visibility to decide whether a tap dials.
      if (TextUtils.isEmpty(rescueInfo.callPhone)) {
        tvCallPersonPhone.setVisibility(View.GONE);
      } else {
        tvCallPersonPhone.setText(rescueInfo.callPhone);
        tvCallPersonPhone.setVisibility(View.VISIBLE);
      }


      tvRelationPt.setText(AppHelper.rescueTypeText(rescueInfo.rescueType));

      if (rescueInfo.rescueType == 1) {
        //只有 rescueType 为 1 时,才显示查看患者资料
        tvCheckPatientInfo.setVisibility(View.VISIBLE);
      } else {
        tvCheckPatientInfo.setVisibility(View.GONE);
      }

      tvPtNum.setText(TextUtils.isEmpty(rescueInfo.patientCount) ? "--" : rescueInfo.patientCount);
      tvPtName.setText(TextUtils.isEmpty(rescueInfo.patientName) ? "--" : rescueInfo.patientName);
      tvCallReason.setText(TextUtils.isEmpty(rescueInfo.symptom) ? "--" : rescueInfo.symptom);
      tvPtSymptom.setText(TextUtils.isEmpty(rescueInfo.ptOralSymptom) ? "--" : rescueInfo.ptOralSymptom);
      tvSpecialCase.setText(TextUtils.isEmpty(rescueInfo.specialCase) ? "--" : rescueInfo.specialCase);
      tvPickUpAddress.setText(TextUtils.isEmpty(rescueInfo.rescueAddress) ? "--" : rescueInfo.rescueAddress);
      tvCarOu.setText(TextUtils.isEmpty(rescueInfo.ambulanceUnit) ? "--" : rescueInfo.ambulanceUnit);
      tvAssignmentTo.setText(TextUtils.isEmpty(rescueInfo.docName) ? "--" : rescueInfo.docName);

      // Same rule for the doctor's phone; a tap on the doctor's name or phone dials only when this
      // is visible.
      if (TextUtils.isEmpty(rescueInfo.docPhone)) {
        tvAssignmentPartnerPhone.setVisibility(View.GONE);
      } else {
        tvAssignmentPartnerPhone.setText(rescueInfo.docPhone);
        tvAssignmentPartnerPhone.setVisibility(View.VISIBLE);
      }

      // Exactly one branch sets all six address rows, so nothing carries over from a previous
      // order. The pre-hospital test comes first, so it wins over the callType 13 and 2/3 checks
      // if it also matches those values.
      if (AppHelper.isPreHospitalCall(rescueInfo.callType)) {
        //显示院前描述地址和送往医院
        tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
        // Pre-hospital calls show the spoken address and the hospital to go straight to.
        tvDescribeAddress.setText(TextUtils.isEmpty(rescueInfo.ptOralAddress) ? "--" : rescueInfo.ptOralAddress);
        tvDirectToHos.setText(TextUtils.isEmpty(rescueInfo.rescueHosName) ? "--" : rescueInfo.rescueHosName);

        llDescribeAddress.setVisibility(View.VISIBLE);
        llTransferFromHos.setVisibility(View.GONE);
        llTransferToHos.setVisibility(View.GONE);
        llTransferToAddress.setVisibility(View.GONE);
        llDirectToHos.setVisibility(View.VISIBLE);
        llDirectToAddress.setVisibility(View.GONE);

      } else if (rescueInfo.callType == 13) {
        //只有 院间转运时,才显示医院信息
        tvPickUpAddressSubtitle.setText(R.string.transfer_from_address_subtitle);
        // Call type 13 switches the subtitle and shows the from-hospital, to-hospital and
        // target-address rows.
        tvTransferFromHos.setText(TextUtils.isEmpty(rescueInfo.rolloutHosName) ? "--" : rescueInfo.rolloutHosName);
        tvTransferToHos.setText(TextUtils.isEmpty(rescueInfo.intoHosName) ? "--" : rescueInfo.intoHosName);
        tvTransferToAddress.setText(TextUtils.isEmpty(rescueInfo.targetAddress) ? "--" : rescueInfo.targetAddress);

        llDescribeAddress.setVisibility(View.GONE);
        llTransferFromHos.setVisibility(View.VISIBLE);
        llTransferToHos.setVisibility(View.VISIBLE);
        llTransferToAddress.setVisibility(View.VISIBLE);
        llDirectToHos.setVisibility(View.GONE);
        llDirectToAddress.setVisibility(View.GONE);
      } else if(rescueInfo.callType==2||rescueInfo.callType==3){
        tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
        tvDirectToAddress.setText(TextUtils.isEmpty(rescueInfo.targetAddress) ? "--" : rescueInfo.targetAddress);

        llDescribeAddress.setVisibility(View.GONE);
        llTransferFromHos.setVisibility(View.GONE);
        llTransferToHos.setVisibility(View.GONE);
        llTransferToAddress.setVisibility(View.GONE);
        llDirectToHos.setVisibility(View.GONE);
        llDirectToAddress.setVisibility(View.VISIBLE);
      }else {
        tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);

        llDescribeAddress.setVisibility(View.GONE);
        llTransferFromHos.setVisibility(View.GONE);
        llTransferToHos.setVisibility(View.GONE);
        llTransferToAddress.setVisibility(View.GONE);
        llDirectToHos.setVisibility(View.GONE);
        llDirectToAddress.setVisibility(View.GONE);
      }

      // The operation button is always hidden once an order is displayed.
      btnOperation.setVisibility(View.GONE);
      rlRescueInfo.setVisibility(View.VISIBLE);
      tvNoRescueInfo.setVisibility(View.GONE);
    }

    // The host must be a DriverMainActivity, or this cast throws. It always receives false
    // together with the same order, which may be null.
    if (notify) {
      ((DriverMainActivity) getBaseActivity()).showDetailResult(false, rescueInfo);
    }
  }

  @Override
  public void showList(Agreement agreement) {
    // A non-empty notice scrolls as a single-line marquee; Android runs the marquee only while the
    // TextView is selected, hence setSelected(true).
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
      // Clearing the text as well as hiding it means no stale notice appears if the view is shown
      // again.
      tvSystemNotice.setText("");
      tvSystemNotice.setVisibility(View.GONE);
    }
  }

  /**
   * ACTION_DIAL only opens the dialler with the number filled in; the call is not placed until the
   * user confirms.
   */
  public final void dialPhone(String phone) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + phone));
    startActivity(intent);
  }
}
