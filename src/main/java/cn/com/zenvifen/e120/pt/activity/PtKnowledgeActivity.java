/*
 * Shows the knowledge entries under one catalog id in a pull-to-refresh list, with an empty-state
 * panel when nothing comes back. initData reads the catalog id from the launching intent and
 * creates a KnowledgePresenter, and loadData asks that presenter for the entries. The presenter
 * reports back through showCatalogs or showLoadError, both of which end any running refresh.
 * Refresh and item taps go through listener objects that hold this activity.
 */
package cn.com.zenvifen.e120.pt.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.activity.base.BaseActivity;
import app.rescue.api.CatalogView;
import app.ui.binding.KnowledgeItemClickListener;
import app.ui.binding.KnowledgeRefreshListener;
import app.rescue.model.KnowledgeCatalog;
import app.rescue.model.ResponseDataList;
import app.home.request.KnowledgePresenter;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.adapter.PtKnowledgeAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class PtKnowledgeActivity extends BaseActivity implements CatalogView {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rv_knowledge)
    public RecyclerView rvKnowledge;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_list_no_data)
    public ImageView ivListNoData;
    @BindView(R.id.tv_list_no_data)
    public TextView tvListNoData;
    @BindView(R.id.ll_empty_view)
    public LinearLayout llEmptyView;

    public KnowledgePresenter presenter;

    public long catalogId;

    public List<KnowledgeCatalog> items;

    public PtKnowledgeAdapter adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_knowledge);
        ButterKnife.bind(this);
        initActionbar(toolbar);

        // A finish duration of 0 adds no delay after finishRefresh. Load-more is turned off, so
        // only a pull at the top starts a refresh.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new KnowledgeRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvKnowledge.setLayoutManager(layoutManager);
        adapter = new PtKnowledgeAdapter(this, items);
        adapter.clickListener = new KnowledgeItemClickListener(this);
        rvKnowledge.setAdapter(adapter);

        ivListNoData.setImageResource(R.drawable.pic_none_knowledge);
        tvListNoData.setText("暂无内容");
        // The empty panel starts hidden and is shown only after a reply with no entries or after
        // an error.
        llEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        presenter = new KnowledgePresenter(this, AppHelper.rescueDetailLoader(this));
        items = new ArrayList<>();

        // A missing extra yields catalog id 0, which is still passed to loadItems.
        catalogId = getIntent().getLongExtra("knowledgeCatalogId", 0L);
    }

    @Override
    public void loadData() {
        presenter.loadItems(catalogId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void showCatalogs(ResponseDataList data) {
        // The list is cleared before the reply is checked, so no stale entries remain. For
        // example, a reply of 3 entries after one of 5 shows exactly 3, and a null reply shows
        // none with the empty panel visible.
        items.clear();
        refreshLayout.finishRefresh();

        if (data != null && data.size() > 0) {
            items.addAll(data);
            llEmptyView.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(int noticeId, String body) {
        // Unlike showCatalogs, an error leaves items unchanged, so earlier entries stay in the
        // list while the empty panel is also made visible.
        refreshLayout.finishRefresh();
        llEmptyView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(body)) {
            AppHelper.toast(this, body);
        }
    }

    /**
     * The extra key must match the one read in initData, and the catalog id travels as a long.
     */
    public static void start(Context context, long catalogId) {
        Intent intent = new Intent(context, PtKnowledgeActivity.class);
        intent.putExtra("knowledgeCatalogId", catalogId);
        context.startActivity(intent);
    }
}
