/*
 * Shows a vertical list of body measurements in a RecyclerView. initData creates the list,
 * initViews builds the adapter around that list, and loadData refills the same list with four
 * fixed entries and tells the adapter to redraw. loadData therefore needs both initData and
 * initViews to have run first, or items or adapter is still null.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.adapter.PtBodyDataAdapter;

import app.activity.base.BaseActivity;
import app.ui.binding.EmptyBodyDataListener;
import app.rescue.model.MessageItem;
import app.agreement.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PtBodyDataActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.rv_body_data)
  public RecyclerView rvBodyData;

  public PtBodyDataAdapter adapter;

  /**
   * Shared with the adapter. loadData changes this list in place and never replaces it, so the
   * list given to the adapter is the one that gets filled.
   */
  public List<MessageItem> items;

  @Override
  public void initViews(Bundle savedInstance) {
    setContentView(R.layout.activity_pt_body_data);
    ButterKnife.bind(this);
    initActionbar(toolbar);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rvBodyData.setLayoutManager(layoutManager);

    // This passes the list created in initData. initData must run before this line for the adapter
    // to receive the list that loadData fills.
    adapter = new PtBodyDataAdapter(this, items);
    adapter.clickListener = new EmptyBodyDataListener(this);

    GridItemDecoration.Config config = new GridItemDecoration.Config(this);
    // Items get only a horizontal gap of 10 dp, passed through AppHelper.dpToPx. A vertical size
    // of 0 adds no vertical gap.
    config.horizontalSize = AppHelper.dpToPx(this, 10f);
    config.verticalSize = 0;
    GridItemDecoration gateDecoration = new GridItemDecoration(config);

    rvBodyData.addItemDecoration(gateDecoration);
    rvBodyData.setAdapter(adapter);
  }

  @Override
  public void initData() {
    items = new ArrayList<>();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void loadData() {
    // Clearing first means every call to loadData leaves exactly four entries. Without it,
    // repeated calls would keep adding entries.
    items.clear();

    MessageItem messageItem = new MessageItem();
    messageItem.typeName = "身高";
    messageItem.content = "180 cm";
    messageItem.createTime = "2019-02-20 11:20";
    items.add(messageItem);

    MessageItem messageItem1 = new MessageItem();
    messageItem1.typeName = "体温";
    messageItem1.content = "37.0 °C";
    messageItem1.createTime = "2019-02-20 11:20";
    items.add(messageItem1);

    MessageItem messageItem2 = new MessageItem();
    messageItem2.typeName = "体重";
    messageItem2.content = "70.0 kg";
    messageItem2.createTime = "2019-02-20 11:20";
    items.add(messageItem2);

    MessageItem messageItem3 = new MessageItem();
    messageItem3.typeName = "血压";
    messageItem3.content = "131 mmHg；93 mmHg";
    messageItem3.createTime = "2019-02-20 11:20";
    items.add(messageItem3);

    // This call is needed because the list was changed directly. Without it, the RecyclerView
    // keeps drawing the rows it already had.
    adapter.notifyDataSetChanged();
  }
}
