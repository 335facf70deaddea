/*
 * Shows a pull-to-refresh vertical list of articles and gets its data from a NewsLoader.
 * initPresenter creates the loader and the shared item list. createView then inflates the layout,
 * binds the views and hands that same list to the adapter, so the loader and the adapter work on
 * one list object. loadData asks the loader for news. Refresh gestures and item taps go to
 * listener objects that get this fragment. showMessage ends any running refresh and shows a toast.
 * onDestroyView detaches the loader and clears the bound views.
 */
package cn.com.zenvifen.e120.pt.fragment;

import app.util.AppHelper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.adapter.PtNewsAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.fragment.base.ProgressFragment;
import app.data.model.ArticleInfo;
import app.ui.listener2.NewsItemClick;
import app.ui.listener2.NewsRefreshListener;
import app.rescue.api.BlankView;
import app.home.request.NewsLoader;
import app.agreement.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class PtNewsFragment extends ProgressFragment implements BlankView {

    @BindView(R.id.rv_news)
    public RecyclerView rvNews;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public PtNewsAdapter adapter;
    public List<ArticleInfo> items;
    /**
     * The static getPresenter and getItems accessors expose this loader and the item list to code
     * outside the fragment.
     */
    public NewsLoader presenter;

    /**
     * This holds the handle that ButterKnife.bind returns in createView; onDestroyView calls its
     * unbind to null the bound view fields.
     */
    public Unbinder unbinder;

    public static NewsLoader getPresenter(PtNewsFragment fragment) {
        return fragment.presenter;
    }

    public static List getItems(PtNewsFragment fragment) {
        return fragment.items;
    }

    @Override
    public void initPresenter() {
        presenter = new NewsLoader(this,
                AppHelper.rescueDetailLoader(getBaseActivity()));
        // The list must exist before createView runs, because the adapter is built on this same
        // list object; a later replacement of the field would not reach the adapter.
        items = new ArrayList<>();
    }

    @Override
    public void loadData() {
        presenter.loadNews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pt_news, container, false);
        // Binding must come before the refreshLayout and rvNews calls below, because those fields
        // are null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);

        // A finish duration of 0 drops the header's hold on the finished state, so the list comes
        // back as soon as finishRefresh is called.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getBaseActivity()).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        // Only pull-down refresh is enabled; the list has no paging by load-more.
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNews.setLayoutManager(linearLayoutManager);

        adapter = new PtNewsAdapter(getContext(), items);
        // Taps on items go to a NewsItemClick built with this fragment, not to the adapter itself.
        adapter.clickListener = new NewsItemClick(this);

        GridItemDecoration.Config gridConfig = new GridItemDecoration.Config(getContext());
        gridConfig.verticalSize = 0;
        // The spacing is given as 10 dp and converted to pixels for the current context; the
        // vertical size is set to 0.
        gridConfig.horizontalSize = AppHelper.dpToPx(getContext(), 10.0F);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(gridConfig);
        rvNews.addItemDecoration(gridItemDecoration);

        rvNews.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        // After unbind, rvNews and refreshLayout are null again, so any code that touches them
        // must run before this point.
        unbinder.unbind();
    }

    @Override
    public void showMessage(int code, String msg) {
        // Stopping the refresh first means that a reported error or status does not leave the
        // pull-down header spinning.
        refreshLayout.finishRefresh();
        getBaseActivity().showToast(code, msg);
    }
}
