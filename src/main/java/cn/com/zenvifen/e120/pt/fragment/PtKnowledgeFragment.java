/*
 * Shows a pull-to-refresh list of knowledge catalogs, with load-more disabled and an empty-state
 * view that shows only after an error. initPresenter creates the presenter and the backing list,
 * the content view wraps that list in an adapter, and loadData asks the presenter to reload.
 * Errors end the refresh animation, reveal the empty view and show a toast. Static accessors
 * expose the presenter and the list to outside code.
 */
package cn.com.zenvifen.e120.pt.fragment;

import app.util.AppHelper;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.pt.adapter.PtKnowledgeAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.rescue.api.EmptyView;
import app.ui.listener2.KnowledgeItemClick;
import app.ui.listener2.KnowledgeRefreshListener;
import app.rescue.model.KnowledgeCatalog;
import app.home.request.KnowledgeListPresenter;
import app.fragment.base.ProgressFragment;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class PtKnowledgeFragment extends ProgressFragment implements EmptyView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    public LinearLayout llEmptyView;
    @BindView(R.id.iv_list_no_data)
    public ImageView ivListNoData;
    @BindView(R.id.tv_list_no_data)
    public TextView tvListNoData;
    @BindView(R.id.rv_knowledge)
    public RecyclerView rvKnowledge;

    public List<KnowledgeCatalog> knowledgeList;
    public PtKnowledgeAdapter knowledgeAdapter;

    public Unbinder unbinder;

    public KnowledgeListPresenter presenter;

    /**
     * Configures the refresh header, with a finish duration of 0, and the refresh listener, then
     * sets up the list and the empty-state text. The empty view starts hidden.
     */
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pt_knowledge, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getBaseActivity()).setFinishDuration(0)); //设置 Header
        refreshLayout.setOnRefreshListener(new KnowledgeRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager knowledgeManager = new LinearLayoutManager(getContext());
        knowledgeManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rvKnowledge.setLayoutManager(knowledgeManager);

        // knowledgeList is created in initPresenter and must exist before this point, or the adapter is
        // handed null.
        this.knowledgeAdapter = new PtKnowledgeAdapter(getContext(), this.knowledgeList);
        // Item taps go to a listener object that holds this fragment.
        this.knowledgeAdapter.clickListener = new KnowledgeItemClick(this);

        this.rvKnowledge.setAdapter(this.knowledgeAdapter);
        // Nested scrolling is turned off for the list, leaving scroll handling to the surrounding
        // refresh layout.
        this.rvKnowledge.setNestedScrollingEnabled(false);

        this.ivListNoData.setImageResource(R.drawable.pic_none_knowledge);
        this.tvListNoData.setText("暂无内容");
        this.llEmptyView.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void initPresenter() {

        // Creates the presenter and the list that the adapter will hold, so this has to run before
        // onCreateContentView.
        presenter = new KnowledgeListPresenter(this, AppHelper.rescueDetailLoader(getBaseActivity()));
        knowledgeList = new ArrayList<>();
    }

    @Override
    public void loadData() {

        presenter.reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateContentView(inflater, container, savedInstanceState);
    }

    /**
     * Detaches the presenter before the views are unbound, so that a late response does not touch
     * cleared views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
        unbinder.unbind();
    }

    /**
     * Stops the refresh spinner and reveals the empty view, then shows the code and message
     * through the host activity.
     */
    @Override
    public void onError(int code, String message) {
        refreshLayout.finishRefresh();
        llEmptyView.setVisibility(View.VISIBLE);
        getBaseActivity().showToast(code, message);
    }

    public static KnowledgeListPresenter getPresenter(PtKnowledgeFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Returns the same list the adapter was given, as a raw List.
     */
    public static List getKnowledgeList(PtKnowledgeFragment fragment) {
        return fragment.knowledgeList;
    }
}
