/*
 * Shows nearby hospitals in a pull-to-refresh vertical list that is filled after a location
 * request. initPresenter creates the SurroundingLoader, the shared hospital list, and a
 * LocationHelper. The adapter is built on that same list. loadData does nothing, so requests start
 * from onResume, from onHiddenChanged, or from the static requestLocation. Each request hands a
 * new SurroundingLocationListener to the LocationHelper. The refresh gesture and item taps go to
 * listener objects that get this fragment. showMessage ends the refresh and shows a toast.
 * onDestroyView releases the LocationHelper, detaches the loader and clears the bound views.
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
import cn.com.zenvifen.e120.pt.adapter.PtSurroundingAdapter;

import com.amap.api.maps.model.LatLng;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.fragment.base.ProgressFragment;
import app.ui.listener2.SurroundingItemClick;
import app.ui.listener2.SurroundingLocationListener;
import app.ui.listener2.SurroundingRefreshListener;
import app.rescue.api.BlankListView;
import app.rescue.model.HospitalInfo;
import app.home.request.SurroundingLoader;
import app.location.LocationHelper;
import app.agreement.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class PtSurroundingFragment extends ProgressFragment implements BlankListView {

    @BindView(R.id.rv_surrounding)
    public RecyclerView rvSurrounding;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public SurroundingLoader presenter;
    /**
     * This field holds the LocationHelper that starts every location request; onDestroyView
     * releases it.
     */
    public LocationHelper loadingView;
    public List<HospitalInfo> items;
    public PtSurroundingAdapter adapter;

    public Unbinder unbinder;

    /**
     * The static getItems and getPresenter accessors expose the list and the loader to code
     * outside the fragment.
     */
    public static List getItems(PtSurroundingFragment fragment) {
        return fragment.items;
    }

    public static SurroundingLoader getPresenter(PtSurroundingFragment fragment) {
        return fragment.presenter;
    }

    public static void requestLocation(PtSurroundingFragment fragment) {
        // This sends the same request as refreshIfVisible but does not check whether the fragment
        // is hidden, so it also runs for a hidden fragment.
        fragment.loadingView.startLocation(null, true, 2000L, false,
                new SurroundingLocationListener(fragment));
    }

    // Only hands the given location back; nothing is stored.
    public static LatLng setCurrentLocation(PtSurroundingFragment fragment, LatLng latLng) {
        return latLng;
    }

    @Override
    public void initPresenter () {
        presenter = new SurroundingLoader(this,
                AppHelper.locationViewModel(getBaseActivity()));
        items = new ArrayList<>();

        // The LocationHelper must exist before onResume or onHiddenChanged runs, because both
        // start a location request through it.
        loadingView = new LocationHelper(getContext());
    }

    /**
     * This stays empty: the list is filled from location requests, not from the ProgressFragment
     * load step.
     */
    @Override
    public void loadData () {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, createView(inflater, container, savedInstanceState));
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pt_surrounding, container, false);
        // This binding must come before the refreshLayout and rvSurrounding calls below, which
        // would otherwise use null fields.
        unbinder = ButterKnife.bind(this, view);

        // With a finish duration of 0, the header does not hold its finished state after
        // finishRefresh.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getBaseActivity()).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new SurroundingRefreshListener(this));
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSurrounding.setLayoutManager(linearLayoutManager);

        adapter = new PtSurroundingAdapter(getContext(), items);
        // Taps on hospital rows go to a SurroundingItemClick built with this fragment.
        adapter.itemClickListener = new SurroundingItemClick(this);

        GridItemDecoration.Config gridConfig = new GridItemDecoration.Config(getContext());
        gridConfig.verticalSize = 0;
        // The spacing is given as 10 dp and converted to pixels; the vertical size is set to 0.
        gridConfig.horizontalSize = AppHelper.dpToPx(getContext(), 10.0F);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(gridConfig);
        rvSurrounding.addItemDecoration(gridItemDecoration);

        rvSurrounding.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location helper is released before the loader is detached and the views are unbound.
        loadingView.release();
        presenter.detach();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This runs both when the fragment is shown and when it is hidden; refreshIfVisible checks
        // isHidden so that only the change to shown starts a request.
        refreshIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground starts a fresh location request, but only if the fragment
        // is not hidden.
        refreshIfVisible();
    }

    public final void refreshIfVisible() {
        if (!isHidden()) {
            // Each call builds a new SurroundingLocationListener for this fragment and passes it
            // with the same arguments that requestLocation uses.
            loadingView.startLocation(null, true, 2000L, false,
                    new SurroundingLocationListener(this));
        }
    }

    @Override
    public void showMessage(int code, String msg) {
        // Stopping the refresh first keeps the header from spinning after an error or status
        // message.
        refreshLayout.finishRefresh();
        getBaseActivity().showToast(code, msg);
    }
}
