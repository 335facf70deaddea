/*
 * Settings screen with three click actions: changing the password, checking whether notifications
 * are allowed and then offering a path to system settings, and asking the server for a test push.
 * start puts the phone number in the intent, and initData reads it back and builds the presenter
 * used for the test push. Messages from the presenter come back through onMessage as toasts. The
 * dialog field holds at most one live dialog, and any visible one is dismissed before a new one is
 * shown.
 */
package cn.com.zenvifen.e120.common.activity;

import app.util.AppHelper;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.activity.base.BaseActivity;
import app.data.model.ApiResponse;
import app.listener.AppDetailsClickListener;
import app.listener.SoundSettingsClickListener;
import app.presenter.DetailPresenter;
import app.presenter.MessageObserver;
import app.push.PushHelper;
import app.dispatch.RescueViewModel;
import app.view.callback.LoadingDialog;
import app.view.callback.MessageCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity;
import cn.com.zenvifen.e120.dr.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.InvocationTargetException;

public class SettingActivity extends BaseActivity implements MessageCallback {
    public AlertDialog dialog;
    public String phone;
    public DetailPresenter presenter;
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_change_psw)
    public TextView tvChangePsw;

    /**
     * The extra key must match the one initData reads, or phone will be absent.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void onMessage(String message) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            AppHelper.toast(this, message);
        }
    }

    @Override
    public void initData() {
        this.phone = getIntent().getStringExtra("phone");
        this.presenter = new DetailPresenter(this, AppHelper.rescueViewModel(this), AppHelper.profileViewModel(this));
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

    @OnClick({2131296810, 2131296882, 2131296902})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_psw:
                // The password screen opens only when a phone number is present, and it also
                // receives the row's current label text.
                if (this.phone.length() > 0) {
                    DrChangePswActivity.start(this, this.tvChangePsw.getText().toString(), this.phone);
                    return;
                }
                return;
            case R.id.tv_notice_setting:
                Context appContext = getApplicationContext();
                NotificationManagerCompat notification = NotificationManagerCompat.from(appContext);
                boolean isOpened = false;
                // From API 24 (N) NotificationManagerCompat answers directly; older versions take
                // the reflective path below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    isOpened = notification.areNotificationsEnabled();
                } else {
                    // Before API 24, ask AppOpsManager via reflection whether notifications may be posted
                    AppOpsManager mAppOps = (AppOpsManager) appContext.getSystemService(Context.APP_OPS_SERVICE);
                    ApplicationInfo mApplicationInfo = appContext.getApplicationInfo();
                    String pkg = appContext.getApplicationContext().getPackageName();
                    int uid = mApplicationInfo.uid;
                    try {
                        Class<?> appOpsClazz = Class.forName(AppOpsManager.class.getName());
                        // Reads the static OP_POST_NOTIFICATION constant, where the argument
                        // passed to get is ignored because the field is static.
                        int value = ((Integer) appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue();
                        // checkOpNoThrow returns 0 (AppOpsManager.MODE_ALLOWED) when posting is
                        // permitted, and any other mode leaves isOpened false.
                        if (((Integer) appOpsClazz.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(mAppOps, new Object[]{Integer.valueOf(value), Integer.valueOf(uid), pkg})).intValue() == 0) {
                            isOpened = true;
                        }
                    } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                        // Any reflection failure counts as notifications enabled, so the user sees
                        // the sound path instead of the permission prompt.
                        isOpened = true;
                    }
                }
                if (isOpened) {
                    // With notifications on, vendor push users get a dialog whose positive button
                    // goes to SoundSettingsClickListener, and all others get a toast instead.
                    if (PushHelper.getInstance().isVendorPush()) {
                        // An earlier dialog still on screen is dismissed first so two never stack,
                        // and the field is then overwritten with the new one.
                        if (this.dialog != null && this.dialog.isShowing()) {
                            this.dialog.dismiss();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.e120_app_name);
                        builder.setMessage(R.string.tip_to_system_notice_setting);
                        builder.setNegativeButton(R.string.cancel, null);
                        builder.setPositiveButton(R.string.setting, new SoundSettingsClickListener(this));
                        builder.setCancelable(true);
                        this.dialog = builder.show();
                        return;
                    }
                    AppHelper.toast(this, getString(R.string.not_support_set_app_notice_sound));
                    return;
                } else {
                    // With notifications off, the dialog's positive button hands off to
                    // AppDetailsClickListener; the earlier dialog is dismissed first for the same
                    // reason as above.
                    if (this.dialog != null && this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.e120_app_name);
                    builder.setMessage(R.string.to_system_app_setting_open_notice_per);
                    builder.setNegativeButton(R.string.cancel, null);
                    builder.setPositiveButton(R.string.setting, new AppDetailsClickListener(this));
                    builder.setCancelable(true);
                    this.dialog = builder.show();
                    return;
                }
            case R.id.tv_push_test:
                // Ask the server to send a test push
                DetailPresenter detailPresenter = this.presenter;
                // The progress indicator is shown only while the presenter still has a view
                // attached.
                LoadingDialog baseView = detailPresenter.view;
                if (baseView != null) {
                    baseView.showProgress();
                }
                RescueViewModel repository = detailPresenter.articleService;
                // The test push is requested for the doc id from storage, and a null observable
                // means nothing is subscribed.
                Observable<ApiResponse<Object>> observable = repository.remote.testPushMessage(repository.storage.getDocId());
                if (observable != null) {
                    // Results are delivered on the main thread before they reach MessageObserver.
                    observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageObserver(detailPresenter));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initActionbar(this.toolbar);
    }

    /**
     * This screen fetches nothing up front; all of its work starts from clicks.
     */
    @Override
    public void loadData() {
    }
}
