/*
 * Lists the user's cards in a vertical RecyclerView with 15 dp gaps between items. loadData
 * refills cardList with two fixed sample cards, a hospital visit card and a city citizen card,
 * then notifies the adapter. The add button opens PtAddCardActivity with request code 7.
 * onActivityResult takes that code without acting on it and passes every other code to the
 * superclass.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.activity.base.BaseActivity;
import app.ui.binding.MyCardItemClickListener;
import app.rescue.model.InsuranceCard;
import app.agreement.GridItemDecoration;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.adapter.PtCardAdapter;

import java.util.ArrayList;
import java.util.List;

public class PtMyCardActivity extends BaseActivity {

  @BindView(R.id.toolbar) public CenterTitleActionbar toolbar;
  @BindView(R.id.rv_card) public RecyclerView rvCard;

  /**
   * Filled by loadData and passed to the adapter when it is built in initViews.
   */
  public List<InsuranceCard> cardList;
  public PtCardAdapter adapter;

  @Override public void initViews(Bundle savedInstanceState) {
    setContentView(R.layout.activity_pt_my_card);
    ButterKnife.bind(this);
    initActionbar(toolbar);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // The manager is already vertical from its constructor, so this keeps the same orientation.
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    rvCard.setLayoutManager(layoutManager);
    adapter = new PtCardAdapter(this, cardList);
    adapter.clickListener = new MyCardItemClickListener(this);
    GridItemDecoration.Config config = new GridItemDecoration.Config(this);
    // The 15 dp gap is converted to pixels for the decoration. Color 0 is a fully transparent ARGB
    // value, so the gap draws nothing.
    config.horizontalSize = AppHelper.dpToPx(this, 15.0F);
    config.horizontalColor = 0;
    GridItemDecoration itemDecoration = new GridItemDecoration(config);
    rvCard.addItemDecoration(itemDecoration);
    rvCard.setAdapter(adapter);
  }

  @Override public void initData() {
    cardList = new ArrayList<>();
  }

  @Override public void loadData() {
    // Fixed sample cards
    cardList.clear();
    InsuranceCard hospitalCard = new InsuranceCard();
    hospitalCard.hospital = "浙江省人民医院";
    hospitalCard.cardTypeName = "就诊卡";
    hospitalCard.cardNum = "33022655646565";
    cardList.add(hospitalCard);
    InsuranceCard cardCard = new InsuranceCard();
    cardCard.area = "杭州市";
    cardCard.cardTypeName = "市民卡";
    cardCard.cardNum = "33022655646565";
    cardList.add(cardCard);
    // A full refresh, since the whole list was replaced.
    adapter.notifyDataSetChanged();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Matches the request code used in onViewClicked; the result is taken here and nothing is
      // done with it.
      case 7:
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @OnClick(R.id.btn_add) public void onViewClicked() {
    // The code 7 must stay equal to the case in onActivityResult.
    PtAddCardActivity.start(this, 7);
  }
}
