/*
 * Screen where the doctor picks the patient's situation from a server-provided list and reports it
 * through RescuePresenter. loadAll drives the screen: its results arrive through showConfigs (list
 * items), showRescue (current order) and showFailure. showRescue chooses which of the three
 * buttons to show from the order's status and helper flag, or returns to DrMainActivity. Each
 * button submits the selected item with a mode value of 1 or 2. The situations list is shared with
 * the adapter and refilled in place.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.callback.RescueCallback;
import app.model.ConfigList;
import app.model.OptionItem;
import app.model.RescueOrder;
import app.rescue.presenter.RescuePresenter;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.adapter.SituationAdapter;
import cn.com.zenvifen.e120.dr.R;

import java.util.ArrayList;
import java.util.List;

public class DrCaseRecordTouchActivity extends BaseActivity implements RescueCallback {

  @BindView(R.id.toolbar) public CenterTitleActionbar toolbar;
  @BindView(R.id.rv_situation) public RecyclerView rvSituation;
  @BindView(R.id.btn_finish) public Button btnFinish;
  @BindView(R.id.btn_send_hospital) public Button btnSendHospital;

  @BindView(R.id.btn_complete) public Button btnComplete;

  /**
   * Must be created in initData before initViews hands it to the adapter. After that it is only
   * cleared and refilled, never replaced, so the adapter always sees the current items.
   */
  public List<OptionItem> situations;
  public SituationAdapter adapter;

  public RescuePresenter presenter;

  @Override public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_case_record_touch);
    ButterKnife.bind(this);
    initActionbar(toolbar);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvSituation.setLayoutManager(layoutManager);
    // A null hint is passed for the free-text "other" entry, whereas DrCaseRecordUnTouchActivity
    // passes a prompt string here.
    adapter = new SituationAdapter(this, situations, null);
    rvSituation.setAdapter(adapter);
  }

  @Override public void initData() {
    presenter = new RescuePresenter(this, AppHelper.rescueViewModel(this));
    situations = new ArrayList<>();
  }

  @Override public void loadData() {
    presenter.loadAll();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Called after super.onDestroy so that late results no longer reach this activity.
    presenter.detach();
  }

  /**
   * Each failure starts another loadAll, so the screen keeps retrying until data arrives. An empty
   * message gives no toast.
   */
  @Override public void showFailure(String message, int code) {
    if (!TextUtils.isEmpty(message)) {
      AppHelper.toast(this, message);
    }
    presenter.loadAll();
  }

  /**
   * A null or empty config list leaves the list empty, so any Submit attempt hits the selection
   * check.
   */
  @Override public void showConfigs(ConfigList configs) {
    situations.clear();
    if (configs != null && configs.size() > 0) {
      situations.addAll(configs);
    }
    adapter.notifyDataSetChanged();
  }

  @OnClick({
      R.id.btn_send_hospital, R.id.btn_finish, R.id.btn_complete
  }) public void onViewClicked(View view) {

    int curPos = adapter.selectedPosition;
    // Only positions inside the current list are accepted. With 3 situations, positions 0 to 2
    // pass, while -1 or 3 show the select prompt and submit nothing.
    if (curPos < 0 || curPos >= situations.size()) {
      AppHelper.toast(this, getString(R.string.select_patient_condition));
      return;
    }
    OptionItem item = situations.get(curPos);
    // An "other" item needs typed text, because that text is sent instead of the config name.
    if (item.isOther() && TextUtils.isEmpty(item.otherInput)) {
      AppHelper.toast(this, getString(R.string.input_other_pt_situation));
      return;
    }
    switch (view.getId()) {
      case R.id.btn_send_hospital:
        // The content is the typed text for an "other" item and the config name otherwise. The
        // last argument is 2 for send-to-hospital and complete, and 1 for finish.
        presenter.submitReport(item.configId, item.isOther() ? item.otherInput : item.configName,
            2);
        break;
      case R.id.btn_finish:
        presenter.submitReport(item.configId, item.isOther() ? item.otherInput : item.configName,
            1);
        break;
      case R.id.btn_complete:
        presenter.submitReport(item.configId, item.isOther() ? item.otherInput : item.configName,
            2);
        break;
    }
  }

  /**
   * Clears every screen above DrMainActivity and closes this one. It is used whenever the order no
   * longer fits this screen.
   */
  public final void returnToMain() {
    Intent intent = new Intent(this, DrMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  @Override public void showRescue(RescueOrder order, String message) {
    if (order != null) {
      int status = order.rescueStatus;
      // isContractHelper 0 selects the full button layout. Any other value either goes on to
      // hospital selection or leaves the screen.
      if (order.isContractHelper
          == 0) {

        if (status == 6) {
          if (AppHelper.isPreHospitalCall(order.callType)) {
            // At status 6 the label depends on the call type: select-hospital for pre-hospital
            // calls, patient-in-car for others.
            btnSendHospital.setText(R.string.select_hos);
          } else {
            btnSendHospital.setText(R.string.patient_in_car);
          }
          btnFinish.setVisibility(View.VISIBLE);
          btnSendHospital.setVisibility(View.VISIBLE);
          btnComplete.setVisibility(View.GONE);
          presenter.loadDetail(-1);
        } else if (status >= 7
            || status <= -1) {
          // Statuses of 7 or more, and -1 or less, show only the complete button.
          btnFinish.setVisibility(View.GONE);
          btnSendHospital.setVisibility(View.GONE);
          btnComplete.setVisibility(View.VISIBLE);
          // Example: status 8 with an empty ambulanceSendToHosTime loads detail with -1; once that
          // time is set it loads with 1.
          presenter.loadDetail(TextUtils.isEmpty(order.ambulanceSendToHosTime) ? -1 : 1);
        } else {
          // Statuses 0 to 5 with isContractHelper 0 have no buttons on this screen, so it leaves.
          returnToMain();
        }
      } else {

        if (status == 6) {
          // With a non-zero helper flag, status 6 goes directly to hospital selection and passes
          // the status along. Every other status returns to the main screen.
          DrSelectHospitalActivity.start(this, status);
        } else {
          returnToMain();
        }
      }

    } else {
      // A null order means no current rescue: any message is shown as a long toast and the screen
      // exits.
      if (!TextUtils.isEmpty(message)) {
        AppHelper.longToast(this, message);
      }
      returnToMain();
    }
  }
}
