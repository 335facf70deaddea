/*
 * Lets a doctor set a duty status: off duty, or on duty with a duty type and an optional bound
 * ambulance. loadData runs two presenter requests in order, and the DoctorClockOnView callbacks
 * fill the form. showDoctor sets the status, type and ambulance, showDutyTypes the type list, and
 * showAmbulances the ambulance list and its picker. The dutyType and ambulanceId fields hold the
 * current choices and are what btn_sure sends. showDutyStatusSet records the saved status in the
 * session and returns RESULT_OK.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v4.app.Fragment;
import app.util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.data.model.Ambulance;
import app.data.model.ItemList;
import app.data.model.ListItem;
import app.view.callback.LoadingDialog;
import app.callback.DoctorClockOnView;
import app.ui.listener.ClockOnCarPlateListener;
import app.ui.listener.ClockOnOnlineTypeListener;
import app.ui.listener.ClockOnRadioListener;
import app.model.DoctorInfo;
import app.model.ListResult;
import app.rescue.presenter.ModelSubscriber;
import app.rescue.presenter.DoctorDutyPresenter;
import app.rescue.presenter.TripSubscriber;
import app.session.SessionPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生考勤页面
 */

public class DrClockOnActivity extends BaseActivity implements DoctorClockOnView{
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rb_online)
    public RadioButton rbOnline;
    @BindView(R.id.rb_offline)
    public RadioButton rbOffline;
    @BindView(R.id.rg_work_status)
    public RadioGroup rgWorkStatus;
    @BindView(R.id.tv_car_plate)
    public TextView tvCarPlate;
    @BindView(R.id.ll_bind_car)
    public LinearLayout llBindCar;
    @BindView(R.id.tv_car_driver)
    public TextView tvCarDriver;
    @BindView(R.id.ll_online_type_select)
    public LinearLayout llOnlineTypeSelect;
    @BindView(R.id.tv_online_type)
    public TextView tvOnlineType;

    /**
     * Created in initData; loadData and the car-plate click reach into its view, service and data
     * source directly instead of calling presenter methods.
     */
    public DoctorDutyPresenter presenter;

    public CustomerDialogHelper dialogHelper;
    /**
     * configList is filled only by showDutyTypes, which clears it first; the duty-type picker is
     * built from its names.
     */
    public List<ListItem> configList;
    /**
     * Replaced on every showAmbulances call; entry i appears at picker position i + 1 because
     * position 0 is the no-ambulance entry.
     */
    public List<Ambulance> ambulanceList;

    /**
     * Seeded by showDoctor; dutyType may then be replaced by showDutyTypes and ambulanceId reset
     * to 0 by showAmbulances, and btn_sure sends these values.
     */
    public int dutyStatus;
    public int dutyType;
    public int ambulanceId;

    /**
     * Static accessors that set or read fields of a given activity; the setters return the
     * assigned value so they can be used inside an expression.
     */
    public static int setAmbulanceId(DrClockOnActivity activity, int ambulanceId) {
        activity.ambulanceId = ambulanceId;
        return ambulanceId;
    }

    public static List<ListItem> getConfigList(DrClockOnActivity activity) {
        return activity.configList;
    }

    public static List<Ambulance> getAmbulanceList(DrClockOnActivity activity) {
        return activity.ambulanceList;
    }

    public static int setDutyType(DrClockOnActivity activity, int dutyType) {
        activity.dutyType = dutyType;
        return dutyType;
    }

    /**
     * Started for a result. showDutyStatusSet sets RESULT_OK once the duty status is saved.
     */
    public static void start(Fragment launcher, int requestCode) {
        Intent starter = new Intent(launcher.getContext(), DrClockOnActivity.class);
        launcher.startActivityForResult(starter, requestCode);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_clock_on);
        ButterKnife.bind(this);
        initActionbar(toolbar);
        rgWorkStatus.setOnCheckedChangeListener(new ClockOnRadioListener(this));
    }

    @Override
    public void initData() {
        presenter = new DoctorDutyPresenter(this, AppHelper.rescueViewModel(this), AppHelper.statusLoader(this));
        dialogHelper = new CustomerDialogHelper(this);
        configList = new ArrayList<>();
        ambulanceList = new ArrayList<>();
    }

    @Override
    public void loadData() {
        DoctorDutyPresenter presenter = this.presenter;
        LoadingDialog loadingView = presenter.view;
        // The progress view is shown only when the presenter has one attached.
        if (loadingView != null) {
            loadingView.showProgress();
        }
        // concatArrayDelayError subscribes to the status load first and to the duty info fetch
        // only after it completes; an error from either is held until both have run, so one
        // failure does not stop the other. Results reach ModelSubscriber on the main thread.
        Observable.concatArrayDelayError(presenter.dataSource.loadStatus(), presenter.service.fetchDutyInfo())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModelSubscriber(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @OnClick({R.id.ll_car_plate, R.id.ll_online_type, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_car_plate: {
                DoctorDutyPresenter presenter = this.presenter;
                // The hospital id comes from the default shared preferences of the session's
                // context; when it was never stored, 0 is sent.
                long hosId = PreferenceManager.getDefaultSharedPreferences(SessionPrefs.getInstance(this).context)
                        .getLong("hosId", 0L);
                LoadingDialog loadingView = presenter.view;
                if (loadingView != null) {
                    loadingView.showProgress();
                }
                presenter.service.rescueRepository.getWorkAmbulanceList(hosId)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new TripSubscriber(presenter));
                break;
            }
            case R.id.ll_online_type: {
                String[] items = null;
                // items stays null while no duty types have been loaded, which leads to a toast
                // instead of an empty picker.
                if (configList != null && configList.size() > 0) {
                    items = new String[configList.size()];
                    for (int i = 0; i < items.length; i++) {
                        items[i] = configList.get(i).configName;
                    }
                }
                if (items == null) {
                    AppHelper.toast(this, "当前无可选上班类型");
                } else {
                    String value = tvOnlineType.getText().toString();
                    dialogHelper.showNumberPicker(items, value);
                    dialogHelper.itemSelectListener = new ClockOnOnlineTypeListener(this);
                }
                break;
            }
            case R.id.btn_sure:
                // Off duty sends status 2 with zero type and ambulance; 2 is the same value that
                // showDoctor maps to rbOffline.
                if (rbOffline.isChecked()) {
                    presenter.setDutyStatus(2, 0, 0);
                } else if (rbOnline.isChecked()) {
                    // On duty needs a duty type label; the ambulance may be 0, which is what
                    // showAmbulances leaves when none is bound.
                    if (tvOnlineType.length() <= 0) {
                        AppHelper.toast(this, "请选择当前上班类型");
                        return;
                    }
                    presenter.setDutyStatus(1, dutyType, ambulanceId);
                } else {
                    AppHelper.toast(this, getString(R.string.please_select_current_work_status));
                }
                break;
        }
    }

    @Override
    public void showDutyStatusSet(int dutyStatus, String message) {
        // The duty status sent is stored as the session's duty status before the result is
        // returned.
        SessionPrefs.getInstance(this).setDutyStatus(dutyStatus);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDutyTypes(ItemList items) {
        // Matching against the current dutyType keeps the doctor's saved type selected. Example:
        // with dutyType 3 and items whose configIds are 1 and 2, nothing matches, so the label
        // shows item 1's name and dutyType becomes 1. If two items share the id, the later name
        // wins. With null or empty input the list stays empty and the label is unchanged.
        configList.clear();
        if (null != items && items.size() > 0) {
            configList.addAll(items);
            boolean hasType = false;
            for (ListItem item : items) {
                if (dutyType == item.configId) {
                    tvOnlineType.setText(item.configName);
                    hasType = true;
                }
            }
            if (!hasType) {
                tvOnlineType.setText(items.get(0).configName);
                dutyType = items.get(0).configId;
            }
        }
    }

    @Override
    public void showDoctor(DoctorInfo doctorInfo) {
        dutyStatus = doctorInfo.dutyStatus;
        dutyType = doctorInfo.dutyType;
        // Any status other than 2, including 0, checks the online button.
        if (dutyStatus == 2) {
            rbOffline.setChecked(true);
        } else {
            rbOnline.setChecked(true);
        }
        ambulanceId = doctorInfo.ambulanceId;
        // An empty plate or driver name shows the info-none text instead.
        tvCarPlate.setText(TextUtils.isEmpty(doctorInfo.licensePlate) ? getString(R.string.info_none) : doctorInfo.licensePlate);
        tvCarDriver.setText(TextUtils.isEmpty(doctorInfo.bindDriverName) ? getString(R.string.info_none) : doctorInfo.bindDriverName);
    }

    @Override
    public void showAmbulances(ListResult result) {
        //显示医生绑定的车辆信息
        ambulanceList.clear();
        boolean hasAmbulance = false;
        String[] items = null;
        // Example: with ambulanceId 7 and a list whose ids are 3 and 7, items becomes the
        // no-ambulance entry, plate 3 and plate 7, and the labels show ambulance 7's plate and
        // driver.
        if (result.list.size() > 0) {
            ambulanceList.addAll(result.list);
            items = new String[ambulanceList.size() + 1];
            items[0] = "不绑定车辆";
            for (int i = 0; i < ambulanceList.size(); i++) {
                items[i + 1] = ambulanceList.get(i).licensePlate;
                if (ambulanceId == ambulanceList.get(i).ambulanceId) {
                    tvCarPlate.setText(ambulanceList.get(i).licensePlate);
                    tvCarDriver.setText(ambulanceList.get(i).driverName);
                    hasAmbulance = true;
                }
            }
        }
        // When the current ambulance is not in the list, including an empty list, ambulanceId
        // drops to 0, so btn_sure does not send an ambulance the list no longer offers.
        if (!hasAmbulance) {
            ambulanceId = 0;
            tvCarPlate.setText(getString(R.string.info_none));
            tvCarDriver.setText(getString(R.string.info_none));
        }
        // An empty list gives only a toast and no picker; otherwise the picker receives the plate
        // label that was just set as its current value.
        if (items == null) {
            AppHelper.toast(this, "当前无可选绑定救护车");
        } else {
            String value = tvCarPlate.getText().toString();
            dialogHelper.showNumberPicker(items, value);
            dialogHelper.itemSelectListener = new ClockOnCarPlateListener(this);
        }
    }

}
