/*
 * Shows the notice list in a pull-to-refresh RecyclerView. initPresenter creates the shared
 * notices list and a RefreshPresenter. createView wraps that same list in a NoticeListAdapter, so
 * each later update only needs to change the list and notify the adapter. A refresh runs when the
 * view is created, when the user pulls down and each time the fragment is shown. Both results and
 * errors end the refresh animation.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import app.util.AppHelper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.fragment.base.ProgressFragment;
import app.data.model.ArticleInfo;
import app.data.model.ArticleInfoList;
import app.presenter.RefreshPresenter;
import app.view.callback.ArticleListCallback;
import app.ui.callback.NoticeItemClickListener;
import app.ui.callback.NoticeRefreshListener;
import app.agreement.GridItemDecoration;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.adapter.NoticeListAdapter;
import cn.com.zenvifen.e120.dr.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends ProgressFragment implements ArticleListCallback {

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rv_notice)
    public RecyclerView rvNotice;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public RefreshPresenter presenter;
    /**
     * The adapter wraps this same list instance, so it must be created in initPresenter before
     * createView and must be changed in place, never replaced.
     */
    public List<ArticleInfo> notices;
    public NoticeListAdapter adapter;

    public Unbinder unbinder;

    @Override
    public void initPresenter() {
        notices = new ArrayList<>();
        presenter = new RefreshPresenter(this, AppHelper.rescueDetailLoader(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        unbinder = ButterKnife.bind(this, view);
        getBaseActivity().initActionbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.notice_fragment_label));
        ClassicsHeader header = new ClassicsHeader(getContext());
        // A finish duration of 0 hides the header as soon as the refresh ends.
        refreshLayout.setRefreshHeader(header.setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        // Only pull-down refresh is enabled; the list has no paging.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotice.setLayoutManager(layoutManager);
        adapter = new NoticeListAdapter(getContext(), notices);
        adapter.listener = new NoticeItemClickListener(this);
        // The spacing is 0 in one direction and 10 dp in the other, converted to pixels for the
        // current screen density.
        GridItemDecoration.Config config = new GridItemDecoration.Config(getContext());
        config.verticalSize = 0;
        config.horizontalSize = AppHelper.dpToPx(getContext(), 10.0F);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(config);
        rvNotice.addItemDecoration(gridItemDecoration);
        rvNotice.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.refresh();
        }

    }

    @Override
    public void showToast(int code, String msg) {
        // Errors also end the refresh, so the spinner does not stay visible after a failure.
        refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(msg)) {
            AppHelper.toast(getContext(), msg);
        }
    }

    @Override
    public void initData() {
        presenter.refresh();
    }

    @Override
    public void showNotices(ArticleInfoList noticeList) {
        // The list is cleared first, so a null or empty result leaves an empty list rather than
        // the old notices.
        notices.clear();
        refreshLayout.finishRefresh();
        if (noticeList != null && noticeList.size() > 0) {
            notices.addAll(noticeList);
        }
        // A full notify is needed because the whole list may have changed.
        adapter.notifyDataSetChanged();
    }
}
