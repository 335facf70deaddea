/*
 * Screen for choosing a reason from a server list and posting it as a rescue record. It is started
 * for a result with a flag whose value decides everything else. Flag 1 picks the finish-rescue
 * texts and config type 30. Any other value picks the not-reached texts and config type 31.
 * Loading and submitting call the presenter's repository directly: progress is shown first, and
 * results are observed on the main thread. Both the showMessage and showStatus completion
 * callbacks set RESULT_OK and finish, so the caller can close as well.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.callback.OptionCallback;
import app.model.ConfigList;
import app.model.OptionItem;
import app.rescue.presenter.InfoObserver;
import app.rescue.presenter.ReportPresenter;
import app.rescue.presenter.ErrorNoticeObserver;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.adapter.SituationAdapter;
import cn.com.zenvifen.e120.dr.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DrCaseRecordUnTouchActivity extends BaseActivity implements OptionCallback {

  /**
   * Comes from the "isContractHelper" extra (2 when absent) and is sent unchanged as the first
   * argument of postRescueRecord.
   */
  public int contractHelperFlag;

  @BindView(R.id.toolbar) public CenterTitleActionbar toolbar;
  @BindView(R.id.tv_situation_select_tip) public TextView tvSituationSelectTip;
  @BindView(R.id.rv_situation) public RecyclerView rvSituation;
  public List<OptionItem> situations;
  public SituationAdapter adapter;

  public ReportPresenter presenter;

  public static void startForResult(Activity host, int contractHelperFlag, int requestCode) {
    Intent intent = new Intent(host, DrCaseRecordUnTouchActivity.class);
    // The extra key must match the one initData reads, or the flag falls back to 2.
    intent.putExtra("isContractHelper", contractHelperFlag);
    host.startActivityForResult(intent, requestCode);
  }

  @Override public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_case_record_un_touch);
    ButterKnife.bind(this);
    initActionbar(toolbar);

    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    rvSituation.setLayoutManager(manager);

    // Relies on contractHelperFlag from initData. If initViews ran first, the flag would still
    // be 0 and the not-reached texts would show.
    if (contractHelperFlag == 1) {
      tvSituationSelectTip.setText(R.string.select_finish_rescue_reason);
      adapter = new SituationAdapter(this, situations,
          getString(R.string.input_other_finish_rescue_reason));
    } else {
      tvSituationSelectTip.setText(R.string.select_un_touch_reason);
      adapter = new SituationAdapter(this, situations,
          getString(R.string.input_other_un_touch_pt_reason));
    }
    // The adapter holds the situations reference, so showOptions must refill this same list
    // instead of replacing it.
    rvSituation.setAdapter(adapter);
  }

  @Override public void initData() {
    // A missing extra gives 2, which takes the not-reached branch: select_un_touch_reason text and
    // config type 31.
    contractHelperFlag = getIntent().getIntExtra("isContractHelper", 2);
    presenter = new ReportPresenter(this, AppHelper.rescueViewModel(this));
    situations = new ArrayList<>();
  }

  @Override public void loadData() {
    ReportPresenter reportPresenter = presenter;
    // config type of the reason list: 30 when finishing the rescue, 31 otherwise
    int configType = contractHelperFlag == 1 ? 30 : 31;
    OptionCallback baseView = reportPresenter.view;
    // Progress is shown only while the presenter still holds a view.
    if (baseView != null) {
      baseView.showProgress();
    }
    // Results are observed on the main thread, because the observer's callbacks update views such
    // as the list adapter.
    reportPresenter.repository.fetchRange(configType, -1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new InfoObserver(reportPresenter));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  /**
   * The message text is ignored. A completed submit always returns RESULT_OK, which lets
   * DrArriveRescuePointActivity close under request code 2.
   */
  @Override public void showMessage(String message) {
    setResult(RESULT_OK);
    finish();
  }

  @Override public void showOptions(ConfigList configs) {
    situations.clear();
    if (configs != null && configs.size() > 0) {
      situations.addAll(configs);
    }
    adapter.notifyDataSetChanged();
  }

  @Override public void showStatus(int code, String message) {
    // The code is passed to showToast, but the result is RESULT_OK whatever the code is, so the
    // caller closes on this path too.
    showToast(code, message);
    setResult(RESULT_OK);
    finish();
  }

  @OnClick({
      R.id.btn_sure
  }) public void onViewClicked() {
    int curPos = adapter.selectedPosition;
    if (curPos < 0 || curPos >= situations.size()) {
      // The tip text doubles as the prompt, so the prompt matches the current flag. An
      // out-of-range position (for example -1, or 2 in a two-item list) stops here.
      AppHelper.toast(this, tvSituationSelectTip.getText().toString());
      return;
    }
    OptionItem item = situations.get(curPos);
    if (item.isOther() && TextUtils.isEmpty(item.otherInput)) {
      // For an "other" item with no text, the adapter's hint (chosen by the flag in initViews) is
      // shown as the prompt.
      AppHelper.toast(this, adapter.otherHint);
      return;
    }
    ReportPresenter reportPresenter = presenter;
    int flag = contractHelperFlag;
    int configId = item.configId;
    // Typed text replaces the config name only for "other" items.
    String content = item.isOther() ? item.otherInput : item.configName;
    OptionCallback baseView = reportPresenter.view;
    if (baseView != null) {
      baseView.showProgress();
    }
    // The last argument is always 1 on this screen.
    reportPresenter.repository.postRescueRecord(flag, configId, content, 1)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorNoticeObserver(reportPresenter));
  }
}
