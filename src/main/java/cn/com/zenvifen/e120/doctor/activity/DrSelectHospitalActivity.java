/*
 * Lets the doctor browse hospitals and filter them by specialty type. loadData resets the type
 * list to a single "全部" entry, fetches the specialty list through the presenter, and asks for
 * location permission before starting location updates. showConfigPage adds the fetched types
 * after "全部". showHosPage replaces the full hospital list and rebuilds the filtered list from the
 * checked type. Both adapters hold the list objects created in initData, so these lists are only
 * changed in place and followed by notifyDataSetChanged, never reassigned.
 */
package cn.com.zenvifen.e120.doctor.activity;

import app.util.AppHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import app.activity.base.BaseActivity;
import app.agreement.GridItemDecoration;
import app.agreement.ShadowDrawable;
import app.location.LocationHelper;
import app.callback.HosPageCallback;
import app.ui.listener.HospitalFilterDismissListener;
import app.ui.listener.HospitalItemClickListener;
import app.ui.listener.HospitalLocationListener;
import app.ui.listener.HospitalRefreshListener;
import app.model.ConfigListResult;
import app.model.ConfigRef;
import app.model.HosListResult;
import app.model.Hospital;
import app.rescue.presenter.CertificateObserver;
import app.rescue.presenter.RescueCenterPresenter;
import app.view.callback.LoadingDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.adapter.DrHospitalAdapter;
import cn.com.zenvifen.e120.doctor.adapter.DrHospitalTypeAdapter;
import cn.com.zenvifen.e120.dr.R;

import com.amap.api.maps.model.LatLng;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DrSelectHospitalActivity
        extends BaseActivity
        implements HosPageCallback {

    public RescueCenterPresenter presenter;

    /**
     * After loadData, index 0 is "全部" with configId 0. typeAdapter.checkedPosition indexes into
     * this list.
     */
    public List<ConfigRef> hospitalTypes;
    /**
     * The last full result from showHosPage. filteredHospitals is the subset that hospitalAdapter
     * shows.
     */
    public List<Hospital> allHospitals;
    public List<Hospital> filteredHospitals;

    public LocationHelper locationHelper;
    public LatLng location;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rv_hospital)
    public RecyclerView rvHospital;
    @BindView(R.id.rl_filter_info)
    public RelativeLayout rlFilterInfo;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_hospital_type)
    public RecyclerView rvHospitalType;
    @BindView(R.id.rl_filter_shadow)
    public RelativeLayout rlFilterShadow;

    public DrHospitalAdapter hospitalAdapter;
    public DrHospitalTypeAdapter typeAdapter;
    /**
     * Set from the "rescueStatus" extra written by start(); it is 0 when the extra is missing.
     */
    public int rescueStatus;

    @Override
    public void initData() {
        presenter = new RescueCenterPresenter(this, AppHelper.rescueViewModel(this));
        hospitalTypes = new ArrayList<>();
        allHospitals = new ArrayList<>();
        filteredHospitals = new ArrayList<>();
        rescueStatus = getIntent().getIntExtra("rescueStatus", 0);

        locationHelper = new LocationHelper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location helper is released before the presenter is detached.
        locationHelper.release();

        presenter.detach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result of 1 starts location and 0 passes the event to the superclass. Any other value
        // is handled here with no further action.
        int requestResult = locationHelper.onPermissionResult(requestCode, permissions, grantResults);
        if (requestResult == 1) {
            requestLocation();
        } else if (requestResult == 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_select_hospital);
        ButterKnife.bind(this);
        initActionbar(toolbar);

        ShadowDrawable.applyShadow(rlFilterInfo, -1, 0, ContextCompat.getColor(this, R.color.black_5), 4, 0, 2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(DrSelectHospitalActivity.this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHospital.setLayoutManager(layoutManager);
        // Adds 10 dp of horizontal spacing between hospital items, with no vertical spacing and no
        // edge spacing or drawing.
        GridItemDecoration.Config config = new GridItemDecoration.Config(this);
        config.includeEdges = false;
        config.drawEdge = false;
        config.horizontalSize = AppHelper.dpToPx(this, 10.0F);
        config.verticalSize = 0;
        GridItemDecoration gridItemDecoration = new GridItemDecoration(config);
        rvHospital.addItemDecoration(gridItemDecoration);
        // The adapter receives the filteredHospitals object itself, which is why showHosPage
        // changes that list in place.
        hospitalAdapter = new DrHospitalAdapter(DrSelectHospitalActivity.this, filteredHospitals);
        rvHospital.setAdapter(hospitalAdapter);
        hospitalAdapter.listener = new HospitalItemClickListener(this);

        // A finish duration of 0 makes the header close as soon as finishRefresh is called.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new HospitalRefreshListener(this));
        // Load-more is off, because showHosPage replaces the whole list with each result.
        refreshLayout.setEnableLoadMore(false);

        // A row-direction Flexbox with wrapping lets the type chips flow onto further lines when a
        // row is full.
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(this);
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        rvHospitalType.setLayoutManager(layoutManager1);

        typeAdapter = new DrHospitalTypeAdapter(this, hospitalTypes);
        typeAdapter.listener = new HospitalFilterDismissListener(this);
        rvHospitalType.setAdapter(typeAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to DrMainActivity with CLEAR_TOP, which clears activities above it, and
        // then finishes this screen, instead of returning to whatever screen was open before.
        Intent intent = new Intent(DrSelectHospitalActivity.this,DrMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void loadData() {
        // Resetting to "全部" on every load means types fetched earlier are not repeated when
        // showConfigPage appends the new list.
        hospitalTypes.clear();
        // 第一项为“全部”
        ConfigRef firstType = new ConfigRef();
        firstType.configId = 0L;
        firstType.configName = "全部";
        hospitalTypes.add(firstType);
        typeAdapter.notifyDataSetChanged();
        typeAdapter.checkedPosition = 0;
        RescueCenterPresenter presenter = this.presenter;
        // Progress is shown only while the presenter's view is non-null.
        LoadingDialog loadingDialog = presenter.view;
        if (loadingDialog != null) {
            loadingDialog.showProgress();
        }
        // CertificateObserver handles the specialty list result on the main thread.
        presenter.repository.emrRepository.getHospitalSpecialtyList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CertificateObserver(presenter));

        // If requestPermissions returns true, location starts at once. Otherwise it starts from
        // onRequestPermissionsResult when the helper reports 1.
        if (locationHelper.requestPermissions(this)) {
            requestLocation();
        }
    }

    public final void requestLocation() {
        // Each location result goes to a HospitalLocationListener that holds this activity.
        locationHelper.startLocation(null, true,
                1000, false, new HospitalLocationListener(this));
    }

    @OnClick({R.id.tv_filter, R.id.rl_filter_shadow, R.id.ll_filter_content})
    public void onViewClicked(View view) {
        // tv_filter shows the filter overlay and rl_filter_shadow hides it. The ll_filter_content
        // case is empty, so a tap there is handled but leaves the overlay as it is.
        switch (view.getId()) {
            case R.id.tv_filter:
                rlFilterShadow.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_filter_shadow:
                rlFilterShadow.setVisibility(View.GONE);
                break;
            case R.id.ll_filter_content:
                break;
        }
    }

    @Override
    public void showToast(int type, String content) {
        // Stops the pull-to-refresh header before the message appears, so a failed refresh does
        // not leave the spinner running.
        refreshLayout.finishRefresh();
        super.showToast(type, content);
    }

    @Override
    public void showHosPage(HosListResult hosListResult) {
        // The list is cleared first, so a null or empty hosList leaves no hospitals.
        allHospitals.clear();
        refreshLayout.finishRefresh();
        if (hosListResult.hosList != null && hosListResult.hosList.size() > 0) {
            allHospitals.addAll(hosListResult.hosList);
        }
        filteredHospitals.clear();
        // 按选中的医院类型筛选
        if (hospitalTypes != null && hospitalTypes.size() > 0) {
            ConfigRef selectedType = hospitalTypes.get(typeAdapter.checkedPosition);
            // "全部" is recognised by its name, not by its configId of 0, and a null entry also
            // shows every hospital.
            if (selectedType == null || selectedType.configName.equals("全部")) {
                filteredHospitals.addAll(allHospitals);
            } else {
                for(Hospital item : allHospitals) {
                    if (!TextUtils.isEmpty(item.hosSpecialty)
                            && item.hosSpecialty.contains(selectedType.configName)) {
                        filteredHospitals.add(item);
                    }
                }
            }
        }
        hospitalAdapter.notifyDataSetChanged();
    }

    @Override
    public void showConfigPage(ConfigListResult configListResult) {
        // This method appends without clearing, so it relies on loadData's reset to keep "全部"
        // first and to avoid repeated types.
        if (configListResult.list != null && configListResult.list.size() > 0) {
            hospitalTypes.addAll(configListResult.list);
        }
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * The extra key here must equal the key read in initData.
     */
    public static void start(Context context, int rescueStatus) {
        Intent intent = new Intent(context, DrSelectHospitalActivity.class);
        intent.putExtra("rescueStatus", rescueStatus);
        context.startActivity(intent);
    }
}
