/*
 * Splash screen that leaves only when two flags hold. timeUp is set by markTimeUp, which runs when
 * the version check fails or finds no newer build. launchReady is set through setLaunchReady.
 * initData prepares the presenter, push setup and a two-second countdown, and loadData adjusts
 * notification channels and starts that countdown. Once both flags are true, navigateNext migrates
 * stored state on upgrade, opens the external main, main or login screen, and finishes the splash
 * screen.
 */
package cn.com.zenvifen.e120.common.activity;

import app.util.AppHelper;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.activity.base.BaseActivity;
import app.config.AppConfig;
import app.listener.LaterClickListener;
import app.listener.LaunchCountDownTimer;
import app.listener.LaunchLinkClickListener;
import app.data.model.UserInfo;
import app.data.model.VersionInfo;
import app.presenter.DetailObserver;
import app.presenter.ListPresenter;
import app.presenter.SubscribeOnlyObserver;
import app.view.callback.LoadingDialog;
import app.view.callback.UpdateCallback;
import app.push.PushHelper;
import app.session.SessionPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.dr.R;
import cn.com.zenvifen.e120.lorletor.activity.ExternalDrMainActivity;

public class LaunchActivity extends BaseActivity implements UpdateCallback {
    @BindView(R.id.iv_launch)
    public ImageView ivLaunch;
    @BindView(R.id.fullscreen_content)
    public LinearLayout fullscreenContent;
    public ListPresenter presenter;
    /**
     * Stays null when initData returns early, which is why loadData and onDestroy check it before
     * use.
     */
    public CountDownTimer splashTimer = null;
    public boolean launchReady;
    public boolean timeUp;

    /**
     * Static entry points that forward to the instance, so code holding only the activity
     * reference can set launchReady, mark time up or retry navigation; setLaunchReady returns the
     * value it stored.
     */
    public static boolean setLaunchReady(LaunchActivity activity, boolean launchReady) {
        activity.launchReady = launchReady;
        return launchReady;
    }

    public static void markTimeUp(LaunchActivity activity) {
        activity.markTimeUp();
    }

    public static void navigateNext(LaunchActivity activity) {
        activity.navigateNext();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launch);

        ButterKnife.bind(this);
        ivLaunch.setImageResource(R.drawable.dr_pic_launch);
    }

    @Override
    public void initData() {
        presenter = new ListPresenter(this, AppHelper.profileLoader(this), AppHelper.rescueRemoteService(this));
        // When the activity is merely brought to the front of an existing task, it finishes at
        // once and skips push setup and the timer. The presenter is created first, so onResume and
        // onDestroy still find it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        PushHelper.getInstance().initPush(this);
        launchReady = false;
        timeUp = false;
        // Counts down 2000 ms in total with 1000 ms ticks, and is started later in loadData.
        splashTimer = new LaunchCountDownTimer(this, 2 * 1000, 1000);
    }

    @Override
    public void loadData() {
        // Huawei only. On API 26+ the "task_notice" channel is deleted. On API 29+ AppHelper.createNotificationChannel is called
        // for two channel ids. Exceptions are swallowed so launch always continues.
        if (TextUtils.equals(Build.MANUFACTURER, "HUAWEI")) {
            try {
                NotificationManager nmanger = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (nmanger.getNotificationChannel("task_notice") != null) {
                        nmanger.deleteNotificationChannel("task_notice");
                    }
                }
            } catch (Exception e) {
            }
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    AppHelper.createNotificationChannel(this, "default_notice");
                    AppHelper.createNotificationChannel(this, "new_task_notice");
                }
            } catch (Exception e) {
            }
        }
        if (splashTimer != null) {
            splashTimer.start();
        }
    }

    @Override
    public void onCheckVersionFailed(int errorCode, String errorMsg) {
        // A failed version check does not stop the launch: it counts as time up so the app can
        // move on.
        markTimeUp();
    }

    @Override
    public void onVersionLoaded(VersionInfo version) {
        //有新版本
        if (version.build > 163) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.e120_app_name);
            builder.setMessage(version.remark);
            builder.setCancelable(false);
            builder.setPositiveButton("去更新", new LaunchLinkClickListener(this, version));

            // isForced equal to 0 adds a "later" button. Any other value leaves only the update
            // button, so the dialog cannot be dismissed.
            if (version.isForced == 0) {
                builder.setNegativeButton("以后更新", new LaterClickListener(this));
            }
            builder.show();
        } else {
            markTimeUp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Hide the action bar and switch to immersive fullscreen.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        fullscreenContent.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen requests the
        // profile again and shows progress if the presenter still has a view.
        LoadingDialog view = presenter.view;
        if (view != null) {
            view.showProgress();
        }
        presenter.service.loadProfile().observeOn(AndroidSchedulers.mainThread()).subscribe(new DetailObserver(presenter));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        // The timer is cancelled first so no further ticks reach a destroyed activity; the
        // presenter is then detached.
        presenter.detach();
    }

    public final void markTimeUp() {
        timeUp = true;
        navigateNext();
    }

    public final void navigateNext() {
        // Neither flag alone is enough: calls made before both hold return without effect, and the
        // call that completes the second condition performs the navigation.
        if (launchReady && timeUp) {
            // Reads the last recorded version code, which is 0 when none was stored.
            int lastVersionCode = PreferenceManager.getDefaultSharedPreferences(AppConfig.getInstance(this).prefs.context).getInt("versionCode", 0);
            // Migration runs only while the stored code is below 163. A stored 120 logs out (when
            // a token exists) and clears the session, while a stored 140 skips that step. Both
            // then record 163, so the block runs once.
            if (163 > lastVersionCode) {
                UserInfo userInfo = PushHelper.getInstance().getClientInfo(this);
                // Upgrading from a version below 132: log out on the server and clear local data.
                if (163 > lastVersionCode && lastVersionCode < 132) {
                    if (!TextUtils.isEmpty(userInfo.getToken())) {
                        String token = userInfo.getToken();
                        // The logout is only subscribed to, not awaited, and the local session is
                        // cleared right after whatever the server answers.
                        presenter.tabService.logout(token).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscribeOnlyObserver(presenter));
                    }
                    SessionPrefs.getInstance(this).clearSession();
                }
                AppConfig.getInstance(this).prefs.putInt("versionCode", 163);
            }
            // A non-zero doctor id means a stored session: third-party accounts go to the external
            // main screen and others to the main screen, while id 0 opens login. Each path adds
            // CLEAR_TOP and finishes the splash screen.
            if (SessionPrefs.getInstance(this).getDocId() != 0) {
                if (SessionPrefs.getInstance(this).isThird()) {
                    Intent intent = new Intent(this, ExternalDrMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, DrMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, DrLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }
}
