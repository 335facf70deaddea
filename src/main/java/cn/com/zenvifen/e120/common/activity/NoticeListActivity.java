/*
 * Shows a pull-to-refresh list of notices. initData creates the presenter and the backing list,
 * and initViews builds the adapter over that same list, so it needs the list to exist first.
 * loadData asks the presenter for a refresh. The presenter answers through showNotices, which
 * refills the list, or through showToast, and both stop the refresh spinner.
 */
package cn.com.zenvifen.e120.common.activity;

import app.util.AppHelper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.activity.base.BaseActivity;
import app.agreement.GridItemDecoration;
import app.data.model.ArticleInfo;
import app.data.model.ArticleInfoList;
import app.listener.NoticeItemClickListener;
import app.listener.NoticeRefreshListener;
import app.presenter.RefreshPresenter;
import app.view.callback.ArticleListCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.adapter.NoticeListAdapter;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeListActivity extends BaseActivity implements ArticleListCallback {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_notice)
    public RecyclerView rvNotice;
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    public NoticeListAdapter adapter;
    /**
     * showNotices clears and refills this same list object and then notifies the adapter that was
     * built over it.
     */
    public List<ArticleInfo> notices;
    public RefreshPresenter presenter;

    @Override
    public void initData() {
        this.presenter = new RefreshPresenter(this, AppHelper.rescueDetailLoader(this));
        this.notices = new ArrayList();
    }

    @Override
    public void loadData() {
        this.presenter.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        initActionbar(this.toolbar);
        // A finish duration of 0 closes the header as soon as finishRefresh is called, with no
        // lingering finished state.
        this.refreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
        this.refreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        // Only pull-down refresh is offered, and each refresh reloads the whole list.
        this.refreshLayout.setEnableLoadMore(false);
        // The constructor already gives a vertical (1), non-reversed layout, and the next line
        // sets vertical again.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, 1, false);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvNotice.setLayoutManager(mLinearLayoutManager);
        this.adapter = new NoticeListAdapter(this, this.notices);
        this.adapter.listener = new NoticeItemClickListener(this);
        // Items get 10dp of spacing horizontally and none vertically, with the 10dp converted to
        // pixels for the screen density.
        GridItemDecoration.Config config = new GridItemDecoration.Config(this);
        config.verticalSize = 0;
        config.horizontalSize = AppHelper.dpToPx(this, 10.0f);
        this.rvNotice.addItemDecoration(new GridItemDecoration(config));
        this.rvNotice.setAdapter(this.adapter);
    }

    @Override
    public void showToast(int type, String content) {
        // Failures are reported here, so the spinner is stopped as well, or it would keep showing
        // after a failed refresh.
        this.refreshLayout.finishRefresh();
        super.showToast(type, content);
    }

    @Override
    public void showNotices(ArticleInfoList articles) {
        // Clearing before the check means a null or empty result leaves an empty list rather than
        // the previous notices.
        this.notices.clear();
        this.refreshLayout.finishRefresh();
        if (articles != null && articles.size() > 0) {
            this.notices.addAll(articles);
        }
        // Notify the adapter's observers that the data set changed
        this.adapter.notifyDataSetChanged();
    }
}
