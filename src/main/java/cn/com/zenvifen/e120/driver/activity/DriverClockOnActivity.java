/*
 * Lets the driver switch between on duty and off duty. To go online, the driver also picks a duty
 * type, an ambulance type and a plate from lists loaded at start. initViews, initData and loadData
 * bind the views, create the DriverDutyPresenter and the dialog helper, then request the driver
 * info, duty types and ambulance types in one chain. The presenter returns the results through
 * showDriver, showDutyTypes and showCarTypes, which fill dutyType, ambulanceId, onlineTypes and
 * carTypeData. Clicks open pickers over those lists, and the confirm button sends the status
 * through the presenter, whose answer arrives in showDutyStatusSet.
 */
package cn.com.zenvifen.e120.driver.activity;

import app.util.AppHelper;

import android.app.Activity;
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
import app.data.model.ApiResponse;
import app.data.model.CarTypeItem;
import app.data.model.DataListResponse;
import app.data.model.ItemList;
import app.data.model.ListItem;
import app.view.callback.LoadingDialog;
import app.model2.DriverInfo;
import app.presenter2.DetailSubscriber;
import app.presenter2.DriverDutyPresenter;
import app.session2.SessionManager;
import app.driver.clockon.CarPlateSelectListener;
import app.driver.clockon.CarTypeSelectListener;
import app.driver.clockon.OnlineTypeListener;
import app.driver.clockon.OnlineTypeSelectListener;
import app.driver.view.DriverClockOnView;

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
 * Screen where the driver goes on or off duty. Going online needs a duty type, an ambulance type
 * and a plate. The screen closes with RESULT_OK once the presenter calls showDutyStatusSet.
 */
public class DriverClockOnActivity extends BaseActivity implements DriverClockOnView {
    @BindView(R.id.ll_online_type_select)
    public LinearLayout llOnlineTypeSelect;
    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.rb_offline)
    RadioButton rbOffline;
    @BindView(R.id.rb_online)
    RadioButton rbOnline;
    @BindView(R.id.rg_work_status)
    RadioGroup rgWorkStatus;
    @BindView(R.id.tv_online_type)
    public TextView tvOnlineType;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_car_plate)
    public TextView tvCarPlate;
    @BindView(R.id.ll_bind_car)
    public LinearLayout llBindCar;
    /**
     * Created in initData and detached in onDestroy; loadData and the confirm button both go
     * through it.
     */
    public DriverDutyPresenter presenter;
    public CustomerDialogHelper dialogHelper;
    /**
     * 2 means off duty; showDriver treats any other value as online.
     */
    public int dutyStatus;
    /**
     * Null until showCarTypes stores it; the car type picker and findAmbulances both check for
     * null or an empty list before reading it.
     */
    public DataListResponse carTypeData;
    /**
     * Sent with setDutyStatus when going online; it comes from the driver info.
     */
    public int ambulanceId;
    /**
     * Taken from the driver info, then replaced by the first listed type if showDutyTypes finds no
     * match.
     */
    public int dutyType;
    /**
     * Holds a copy of the last duty type list given to showDutyTypes, in the order the picker
     * shows it.
     */
    public List<ListItem> onlineTypes;

    /**
     * Started for a result so the caller gets the RESULT_OK that showDutyStatusSet sets.
     */
    public static void launch(Activity context, int requestCode) {
        Intent intent = new Intent(context, DriverClockOnActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must happen before
        // rgWorkStatus is used, or that field is still null.
        setContentView(R.layout.activity_driver_clock_on);
        ButterKnife.bind(this);
        initActionbar(toolbar);

        rgWorkStatus.setOnCheckedChangeListener(new OnlineTypeListener(this));
    }

    @Override
    public void initData() {
        presenter = new DriverDutyPresenter(this, AppHelper.profileViewModel(this), AppHelper.statusLoader(this));
        dialogHelper = new CustomerDialogHelper(this);
        // Starts empty rather than null, so showDutyTypes can clear it and the click handler can
        // read its size.
        onlineTypes = new ArrayList<>();
    }

    @Override
    public void loadData() {
        DriverDutyPresenter presenter = this.presenter;
        // The hospital id comes from default shared preferences; if it was never stored, 0 is sent
        // to the ambulance list request.
        long hosId = PreferenceManager.getDefaultSharedPreferences(SessionManager.getInstance(this).storage.context).getLong("hosId", 0L);
        // The presenter's view doubles as the loading dialog; progress is shown only when a view
        // is attached.
        LoadingDialog loadingDialog = presenter.view;
        if (loadingDialog != null) {
            loadingDialog.showProgress();
        }
        // The three requests are chained below with concatArrayDelayError, so a failure in one
        // does not stop the later ones and is delivered only after all have finished.
        Observable<ApiResponse<ItemList>> dutyTypes = presenter.repository.loadStatus();
        Observable<ApiResponse<DataListResponse>> ambulanceTypes = presenter.repository.repository.getAmbulanceList(hosId);
        // driver info, duty types and ambulance types are loaded one after another on the main thread
        Observable.concatArrayDelayError(presenter.api.fetchProfile(), dutyTypes, ambulanceTypes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailSubscriber(presenter));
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

    @OnClick({R.id.ll_online_type, R.id.ll_car_type, R.id.ll_car_plate, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_online_type:
                // Picker labels are each duty type's configName; the array stays null when the
                // list is empty, which leads to the toast below.
                String[] onlineTypeArray = null;
                if (onlineTypes != null && onlineTypes.size() > 0) {
                    onlineTypeArray = new String[onlineTypes.size()];
                    for (int i = 0; i < onlineTypeArray.length; i++) {
                        onlineTypeArray[i] = onlineTypes.get(i).configName;
                    }
                }
                if (onlineTypeArray == null) {
                    AppHelper.toast(this, "当前无可选上班类型");
                    return;
                }
                String onlineType = tvOnlineType.getText().toString();
                // The current label is passed as the preselected value, and the select listener is
                // replaced on each click after the picker is shown.
                dialogHelper.showNumberPicker(onlineTypeArray, onlineType);
                dialogHelper.itemSelectListener = new OnlineTypeSelectListener(this);
                break;
            case R.id.ll_car_type:
                String[] carTypeArray = null;
                if (carTypeData != null && carTypeData.list != null && carTypeData.list.size() > 0) {
                    carTypeArray = new String[carTypeData.list.size()];
                    for (int i = 0; i < carTypeArray.length; i++) {
                        carTypeArray[i] = carTypeData.list.get(i).ambulanceTypeName;
                    }
                }
                if (carTypeArray == null) {
                    AppHelper.toast(this, "当前无可选救护车类型");
                    return;
                }
                String carType = tvCarType.getText().toString();
                dialogHelper.showNumberPicker(carTypeArray, carType);
                // Unlike the other two, this listener is given the same name array that the picker
                // shows.
                dialogHelper.itemSelectListener = new CarTypeSelectListener(this, carTypeArray);
                break;
            case R.id.ll_car_plate:
                // Plates are found by exact match on the car type text. The info_none text set by
                // showDriver matches no type, so it leads to the "no plates" branch.
                if (tvCarType.length() <= 0) {
                    AppHelper.toast(this, "请先选择救护车类型");
                    return;
                }
                // For example, with types Van and Bus in carTypeData, the text Van yields Van's
                // ambulances and any other text yields null.
                List<Ambulance> ambulances = findAmbulances(tvCarType.getText().toString());
                if (ambulances == null || ambulances.size() <= 0) {
                    AppHelper.toast(this, "当前无可选车牌号");
                    return;
                }
                // Plates are listed in the order of that type's ambulance list.
                String[] carPlateArray = new String[ambulances.size()];
                for (int i = 0; i < ambulances.size(); i++) {
                    carPlateArray[i] = ambulances.get(i).licensePlate;
                }
                String carPlate = tvCarPlate.getText().toString();
                dialogHelper.showNumberPicker(carPlateArray, carPlate);
                dialogHelper.itemSelectListener = new CarPlateSelectListener(this);
                break;
            case R.id.btn_sure:
                if (rbOffline.isChecked()) {
                    // Going offline sends status 2 with duty type 0 and ambulance id 0, and checks
                    // none of the labels.
                    presenter.setDutyStatus(2, 0, 0);
                } else if (rbOnline.isChecked()) {
                    // All three labels must be filled before going online, and the car type and
                    // plate must not be the info_none placeholder.
                    if (tvOnlineType.length() <= 0) {
                        AppHelper.toast(this, "请选择当前上班类型");
                        return;
                    }
                    if (tvCarType.length() <= 0 || getString(R.string.info_none).contentEquals(tvCarType.getText())) {
                        AppHelper.toast(this, "请选择救护车类型");
                        return;
                    }
                    if (tvCarPlate.length() <= 0 || getString(R.string.info_none).contentEquals(tvCarPlate.getText())) {
                        AppHelper.toast(this, "请选择车牌号");
                        return;
                    }
                    // rbOnline is checked in this branch, so status 1 is stored and sent with the
                    // current dutyType and ambulanceId.
                    this.dutyStatus = rbOnline.isChecked() ? 1 : 2;
                    presenter.setDutyStatus(dutyStatus, dutyType, ambulanceId);
                } else {
                    // Neither button is checked, so nothing is sent.
                    AppHelper.toast(this, getString(R.string.please_select_current_work_status));
                }
                break;
        }
    }

    @Override
    public void showDutyTypes(ItemList onlineTypeData) {
        // The old list is cleared first, so a null or empty response leaves no types to pick,
        // while the label and dutyType keep their values.
        this.onlineTypes.clear();
        if (onlineTypeData == null || onlineTypeData.size() <= 0) return;
        onlineTypes.addAll(onlineTypeData);
        boolean hasOnlineType = false;
        // Every item is compared, so if two items share the driver's dutyType the later name wins.
        // Example: dutyType 3 with items 1 and 3 shows item 3's name; dutyType 5 shows item 1's
        // name and sets dutyType to 1.
        for (ListItem item : onlineTypeData) {
            if (this.dutyType == item.configId) {
                tvOnlineType.setText(item.configName);
                hasOnlineType = true;
            }
        }
        if (!hasOnlineType) {
            tvOnlineType.setText(onlineTypeData.get(0).configName);
            this.dutyType = onlineTypeData.get(0).configId;
        }
    }


    @Override
    public void showDriver(DriverInfo info) {
        // info is dereferenced, so it must not be null. These fields are reused when confirming;
        // the online type label is filled later by showDutyTypes.
        this.dutyStatus = info.dutyStatus;
        this.ambulanceId = info.ambulanceId;
        this.dutyType = info.dutyType;

        // When the checked button changes, the OnlineTypeListener set in initViews is notified.
        if (this.dutyStatus == 2)
            rbOffline.setChecked(true);
        else
            rbOnline.setChecked(true);
        // Empty names are shown as info_none, which does not count as a selection when confirming.
        tvCarType.setText(TextUtils.isEmpty(info.ambulanceTypeName) ? getString(R.string.info_none) : info.ambulanceTypeName);
        tvCarPlate.setText(TextUtils.isEmpty(info.licensePlate) ? getString(R.string.info_none) : info.licensePlate);
    }

    @Override
    public void showCarTypes(DataListResponse carDataList) {
        // Stored as is, with no view update; the list is read only when a picker is opened or
        // plates are looked up.
        this.carTypeData = carDataList;
    }

    @Override
    public void showDutyStatusSet(int status, String msg) {
        // The status reported by the presenter, not the dutyStatus field, is what gets saved.
        SessionManager.getInstance(this).setDutyStatus(status);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns a new list copied from the first type whose name equals carType exactly and has
     * ambulances. A matching type with an empty list is skipped and later items are still checked.
     * Returns null when nothing matches or carTypeData is empty. carType must not be null.
     */
    public final List<Ambulance> findAmbulances(String carType) {
        if (carTypeData != null && carTypeData.list != null && carTypeData.list.size() > 0) {
            for (CarTypeItem item : carTypeData.list) {
                if (carType.equals(item.ambulanceTypeName)) {
                    if (item.ambulanceList != null && item.ambulanceList.size() > 0) {
                        List<Ambulance> carTypes = new ArrayList<>();
                        carTypes.addAll(item.ambulanceList);
                        return carTypes;
                    }
                }
            }
        }
        return null;
    }
}
