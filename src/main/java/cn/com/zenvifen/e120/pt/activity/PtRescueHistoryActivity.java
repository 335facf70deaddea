/*
 * Lists the helper's rescue records, filtered by status tabs. The horizontal tab row holds five
 * TabInfo entries with ids 0 to 4. loadHistory takes the tab at the adapter's selected position,
 * uses its tabId as the status, and asks the repository for that helper's records. The results go
 * to a DetailObserver built from the DetailLoader. onResume reloads every time the screen comes
 * back. showRescueList replaces the shown rows with the result.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.activity.base.BaseActivity;
import app.data.model.TabInfo;
import app.ui.binding.RescueHistoryItemClickListener;
import app.ui.binding.RescueHistoryTabListener;
import app.rescue.api.ListDataView;
import app.rescue.model.RescueListResult;
import app.rescue.model.RescueRecord;
import app.home.request.DetailLoader;
import app.home.request.DetailObserver;
import app.agreement.GridItemDecoration;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.adapter.TabAdapter;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.adapter.PtRescueHistoryAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PtRescueHistoryActivity extends BaseActivity implements ListDataView {

  @BindView(R.id.toolbar) public CenterTitleActionbar toolbar;
  @BindView(R.id.rv_tab) public RecyclerView rvTab;
  @BindView(R.id.rv_rescue_history) public RecyclerView rvRescueHistory;

  /**
   * The order of the list is the tab position. loadHistory looks up tabList by the selected
   * position, so that position must be 0 to 4.
   */
  public List<TabInfo> tabList;
  public TabAdapter tabAdapter;
  public List<RescueRecord> historyList;
  public PtRescueHistoryAdapter historyAdapter;

  /**
   * Created in initData and used by loadHistory from onResume, so initData must run before the
   * first resume.
   */
  public DetailLoader presenter;

  @Override public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_pt_rescue_history);
    ButterKnife.bind(this);
    initActionbar(toolbar);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // Built vertical and then switched to horizontal, so the tabs scroll sideways.
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    rvTab.setLayoutManager(linearLayoutManager);
    tabAdapter = new TabAdapter(this, tabList);
    tabAdapter.listener = new RescueHistoryTabListener(this);
    rvTab.setAdapter(tabAdapter);

    LinearLayoutManager historyManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    historyManager.setOrientation(RecyclerView.VERTICAL);
    rvRescueHistory.setLayoutManager(historyManager);
    GridItemDecoration.Config config = new GridItemDecoration.Config(this);
    // The records are separated by transparent 10 dp gaps with no outer edges.
    config.includeEdges = false;
    config.drawEdge = false;
    config.horizontalSize = AppHelper.dpToPx(this, 10.0F);
    config.horizontalColor = 0;
    GridItemDecoration itemDecoration = new GridItemDecoration(config);

    rvRescueHistory.addItemDecoration(itemDecoration);
    historyAdapter = new PtRescueHistoryAdapter(this, historyList);
    rvRescueHistory.setAdapter(historyAdapter);
    historyAdapter.itemClickListener = new RescueHistoryItemClickListener(this);
  }

  @Override public void initData() {
    presenter = new DetailLoader(this, AppHelper.locationViewModel(this));

    historyList = new ArrayList<>();
    tabList = new ArrayList<>();
    // Each tabId equals the tab's position. Selecting the third tab (position 2) sends status 2.
    TabInfo allTab = new TabInfo();
    allTab.tabId = 0;
    allTab.tabName = "全部";
    tabList.add(allTab);
    TabInfo processTab = new TabInfo();
    processTab.tabId = 1;
    processTab.tabName = "进行中";
    tabList.add(processTab);
    TabInfo payTab = new TabInfo();
    payTab.tabId = 2;
    payTab.tabName = "待支付";
    tabList.add(payTab);
    TabInfo completeTab = new TabInfo();
    completeTab.tabId = 3;
    completeTab.tabName = "已完成";
    tabList.add(completeTab);
    TabInfo cancelTab = new TabInfo();
    cancelTab.tabId = 4;
    cancelTab.tabName = "已取消";
    tabList.add(cancelTab);
  }

  @Override public void loadData() {
    // Starts on the first tab, with id 0. The records themselves are fetched by loadHistory.
    tabAdapter.setSelectedPosition(0);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override public void onResume() {
    super.onResume();
    // Reloading on each resume shows records that changed while another screen was open.
    loadHistory();
  }

  // Loads the records of the selected tab
  public void loadHistory() {
    TabInfo tabInfo = tabList.get(tabAdapter.selectedPosition);
    // The tab id is narrowed to int for the status argument.
    int status = (int) tabInfo.tabId;
    ListDataView baseView = presenter.view;
    if (baseView != null) { baseView.showProgress(); }
    presenter.repository.repository.getRescueRecordList(presenter.repository.location.getHelperId(), status)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DetailObserver(presenter));
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, PtRescueHistoryActivity.class);
    context.startActivity(starter);
  }

  /**
   * A null or empty list still clears the rows, and notifyDataSetChanged removes records from the
   * previous tab.
   */
  @Override public void showRescueList(RescueListResult result) {
    historyList.clear();
    if (result.list != null && result.list.size() > 0) {
      historyList.addAll(result.list);
    }
    historyAdapter.notifyDataSetChanged();
  }
}
