/*
 * Hosts a web page in a WebView and links it to native features through a JavaScript bridge. The
 * page can ask for the push client id, a one-shot location fix, agreement acceptance or refusal,
 * and a route to notification settings. Native results go back to the page through callHandler:
 * refreshLocation after each location callback, and callWeb for push messages received while this
 * activity is registered as a push listener. Files picked or captured for the page are returned
 * through filePathCallback, which deliverFilePathResult answers once and then clears. tel: links
 * are intercepted instead of being loaded.
 */
package cn.com.zenvifen.e120.common.activity;

import a.b.h.a.k0;
import a.b.h.b.a_2;
import a.b.h.b.b_2;
import a.b.i.a.k;
import a.b.i.a.w;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertController;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.e120.shared.common.AppRepository;
import cn.com.e120.shared.common.model.JsResult;
import cn.com.e120.shared.common.model.PushData;
import cn.com.e120.shared.common.model.PushModel;
import cn.com.e120.shared.common.model.UserAgentUtil;
import cn.com.e120.shared.common.model.WebCallData;
import cn.com.e120.shared.common.web.AppWebChromeClient;
import cn.com.e120.shared.bridge.JsBridgeWebViewClient;
import cn.com.e120.shared.manager.location.LocationHelper;
import cn.com.e120.shared.manager.location.LocationListenerProxy;
import cn.com.e120.shared.manager.push.PushHelper;
import cn.com.e120.shared.manager.push.PushMessageDispatcher;
import cn.com.e120.shared.ui.base.BaseActivity;

import cn.com.zenvifen.e120.dr.R;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.igexin.sdk.PushManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrWebActivity extends BaseActivity implements PushMessageDispatcher.OnPushMessageListener {
    /**
     * Filled by ButterKnife.bind in initWebView and set back to null by unbind, so onBackPressed
     * and onDestroy check it for null.
     */
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Read from the "webUrl" intent extra in initData; loadPageUrl loads nothing when it is null
     * or empty.
     */
    public String pageUrl;//网页链接

    //------------------ web operate ------------------
    public ValueCallback<Uri[]> filePathCallback;
    //------------------ end ------------------
    public String fileName, fileDir;

    /**
     * Null means there is no fix yet or the last fix failed; sendLocationToWeb then reports 0 for
     * both coordinates.
     */
    public LatLng lastLocation;
    /**
     * startLocation replaces this helper's locationClient and locationOption fields on every call,
     * and permission answers for location are routed through it.
     */
    public LocationHelper locationManager;

    /**
     * Holds the last dialog built by onClickNoticeSoundSet; if it is still showing when a new one
     * is built, it is dismissed first so two never stack.
     */
    public k settingDialog;

    /**
     * Bound to the main looper so that onPushMessage can move bridge calls onto the UI thread,
     * whichever thread the dispatcher calls from.
     */
    public Handler mainHandler;
    //web jsBridge
    public JsBridgeWebViewClient jsBridge;

    /**
     * super runs first, then the layout is set and bound, because the settings below need the
     * bound WebView. The chrome client and the bridge client are attached last.
     */
    @Override
    public void initWebView(Bundle savedInstanceState) {
        super.initWebView(savedInstanceState);
        setContentView(R.layout.activity_dr_web);
        ButterKnife.bind(this);

        WebSettings settings = webview.getSettings();

        settings.setUserAgentString(UserAgentUtil.getUserAgent());
        // 设置网页内的js弹框可被展示
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 是否开启js支持
        settings.setJavaScriptEnabled(true);
        // 打开数据库
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // getDir creates the private "database" directory if it does not exist; its path is where
        // WebView keeps geolocation data for the enabled geolocation setting.
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                .getPath();
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        // 支持放缩
        settings.setSupportZoom(true);
        // 是否支持手动控制缩放
        settings.setBuiltInZoomControls(false);
        // 设置html页面支持页面与屏幕同宽
        settings.setUseWideViewPort(true);
        // 设置webview推荐使用的窗口
        settings.setLoadWithOverviewMode(true);
        // 设置应用缓存是否可用
        settings.setAppCacheEnabled(true);
        // 是否支持用javascript自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // From KITKAT on, media in the page may start without a user tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        settings.setDefaultTextEncodingName("UTF-8");
        // 设置可以访问文件
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // 相对路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        webview.setWebChromeClient(new AppWebChromeClient(this));
        // WebBridge registers all its handlers in its constructor, so they exist before prepare
        // runs and before the client is attached or any page loads.
        jsBridge = new WebBridge(webview);
        jsBridge.prepare();
        webview.setWebViewClient(jsBridge);
    }

    /**
     * fileDir is the cache path that the camera result in onActivityResult (code 1) is looked up
     * in, together with fileName.
     */
    @Override
    public void initData() {
        fileDir = getCacheDirPath();
        pageUrl = getIntent().getStringExtra("webUrl");
        lastLocation = null;
        mainHandler = new Handler(Looper.getMainLooper());

        locationManager = new LocationHelper(this);

        PushHelper.getInstance().init(this);
        // 注册推送消息监听
        PushMessageDispatcher dispatcher = PushMessageDispatcher.getInstance();
        // The dispatcher's list may not exist yet; it is created here so this listener can be
        // added. onDestroy removes the entry again.
        if (dispatcher.listeners == null) {
            dispatcher.listeners = new ArrayList<>();
        }
        dispatcher.listeners.add(this);
    }

    @Override
    public void loadPageUrl() {
        super.loadPageUrl();
        // An empty URL leaves the WebView blank rather than loading anything.
        if (!TextUtils.isEmpty(pageUrl)) webview.loadUrl(pageUrl);
    }


    /**
     * Code 2 answers a picker and code 1 a camera capture. Both branches run only while a chooser
     * callback is pending, and both end in deliverFilePathResult, so the page gets an answer even
     * when it is null (cancelled, non-OK result, no data, or no file).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri[] filePathResults = null;
        if (requestCode == 2) {
            if (filePathCallback != null) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // Each clip item adds one URI; for example, three picked files give an
                        // array of length 3.
                        if (clipData != null) {
                            filePathResults = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                filePathResults[i] = item.getUri();
                            }
                        }
                        // A data string overrides the clip list: if both are present, the result
                        // is a single URI parsed from dataString and the clip array is discarded.
                        if (dataString != null) {
                            filePathResults = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                deliverFilePathResult(filePathResults);
            }
        } else if (requestCode == 1) {
            if (filePathCallback != null) {
                // The capture must already have been written to fileDir/fileName; if that file
                // does not exist, the page receives null.
                File imageFile = new File(fileDir, fileName);
                if (imageFile.exists()) {
                    // The authority is the format_file_provider_authorities string filled in with
                    // the app's package name; if no Uri comes back for the file, the result stays
                    // null.
                    b_2.b_3 fProvider = (b_2.b_3) b_2.a(this, getString(R.string.format_file_provider_authorities, this.getApplicationContext().getPackageName()));
                    Uri imageFileUri = fProvider.a(imageFile);
                    if (imageFileUri != null) {
                        filePathResults = new Uri[]{imageFileUri};
                    }
                }
                deliverFilePathResult(filePathResults);
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            closePage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The listener is removed by index, so only the first entry for this activity is taken out.
     * The WebView is destroyed after that, if it was ever bound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除推送消息监听
        PushMessageDispatcher dispatcher = PushMessageDispatcher.getInstance();
        List<PushMessageDispatcher.OnPushMessageListener> listeners = dispatcher.listeners;
        if (listeners != null) {
            int index = listeners.indexOf(this);
            if (index >= 0) {
                dispatcher.listeners.remove(index);
            }
        }
        if (webview == null) return;
        webview.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 104 answers the chooser with null when grantResults is empty or the first
        // permission was denied.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After the first permission is granted, READ_EXTERNAL_STORAGE is checked next. If
                // it is missing, it is requested with a rationale under code 103, whose answer
                // always delivers null. If it is present, null is delivered here.
                int perCode = a_2.a(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (perCode != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                            getString(R.string.permission_read_storage_rationale), 103);
                } else {
                    deliverFilePathResult(null);
                }
            } else {
                deliverFilePathResult(null);
            }
        } else if (requestCode == 103) {
            deliverFilePathResult(null);
        } else {
            // Any other code goes to the location helper: a result of 1 starts a fix, 0 hands the
            // request to the superclass, and any other value ends handling here.
            int resultCode = locationManager.handlePermissionResult(requestCode, permissions);
            if (resultCode == 1) {
                startLocation();
            } else if (resultCode == 0) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Pushes the current fix to the page's refreshLocation handler without waiting for a reply;
     * with no fix, the payload is {"lat":0,"lng":0}. A JSONException drops the update silently.
     */
    public void sendLocationToWeb() {
        try {
            JSONObject object = new JSONObject();
            object.put("lat", lastLocation == null ? 0 : lastLocation.latitude);
            object.put("lng", lastLocation == null ? 0 : lastLocation.longitude);
            jsBridge.callHandler("refreshLocation", object, null);
        } catch (JSONException ignore) {
        }
    }

    /**
     * Each call builds a new client and option for one high-accuracy fix with no address, taking
     * the latest result and no repeat interval. stopLocation before startLocation restarts any
     * request the client is already running.
     */
    public final void startLocation() {
        AMapLocationListener listener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result or any non-zero error code clears lastLocation. Either way the
                // page is notified, so a failure reaches the page as 0,0.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    // 获取位置信息
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    lastLocation = new LatLng(latitude, longitude);
                    sendLocationToWeb();
                } else {
                    lastLocation = null;
                    sendLocationToWeb();
                }
            }
        };
        // 单次高精度定位
        locationManager.locationClient = new AMapLocationClient(locationManager.context);
        locationManager.locationOption = new AMapLocationClientOption();
        // The listener is wrapped in a LocationListenerProxy together with the helper, so results
        // reach the listener through that proxy.
        locationManager.locationClient.setLocationListener(new LocationListenerProxy(locationManager, listener));
        locationManager.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationManager.locationOption.setNeedAddress(false);
        locationManager.locationOption.setOnceLocation(true);
        locationManager.locationOption.setOnceLocationLatest(true);
        locationManager.locationOption.setInterval(0L);
        AMapLocationClient client = locationManager.locationClient;
        if (client != null) {
            client.setLocationOption(locationManager.locationOption);
            locationManager.locationClient.stopLocation();
            locationManager.locationClient.startLocation();
        }
    }

    /**
     * Adds the page's native handlers to the bridge and intercepts tel: links. Setting the static
     * logEnabled switches logging on for every JsBridgeWebViewClient, not only this one.
     */
    public class WebBridge extends JsBridgeWebViewClient {
        public WebBridge(WebView webview) {
            super(webview);
            JsBridgeWebViewClient.logEnabled = true;
            // Answers with code "000000" and a PushModel tagged "getui". It prefers the client id
            // cached on PushHelper, asks the push SDK's PushManager when that id is empty, and
            // sends "" if neither has one.
            registerHandler("getPushModel", new JsHandler() {
                @Override
                public void handle(Object map, ResponseCallback callback) {
                    PushHelper pushHelper = PushHelper.getInstance();
                    PushModel pushModel;
                    if (!TextUtils.isEmpty(pushHelper.clientId)) {
                        pushModel = new PushModel(pushHelper.clientId, "getui");
                    } else {
                        String clientId = PushManager.getInstance().getClientid(DrWebActivity.this);
                        pushModel = new PushModel(TextUtils.isEmpty(clientId) ? "" : clientId, "getui");
                    }
                    callback.onResult(new JsResult<>("000000", pushModel).build());
                }
            });

            // Starts a fix only if the helper's permission check passes. The response callback is
            // not invoked; the result reaches the page later through refreshLocation.
            registerHandler("requestLocation", new JsHandler() {
                @Override
                public void handle(Object map, ResponseCallback callback) {
                    if (locationManager.checkPermission(DrWebActivity.this)) {
                        startLocation();
                    }
                }
            });

            // exitApp runs before the reply, so the page gets "000000" only after the exit has
            // been started.
            registerHandler("refuseAgreement", new JsHandler() {
                @Override
                public void handle(Object data, ResponseCallback callback) {
                    exitApp();
                    callback.onResult(new JsResult<>("000000", new Object()).build());
                }
            });

            // commit writes the flag synchronously, so acceptance is stored before the Umeng
            // policy grant is submitted and the SDK is initialised with the "doctorProd" channel.
            // The reply is "000000" with an empty object.
            registerHandler("acceptAgreement", new JsHandler() {
                @Override
                public void handle(Object data, ResponseCallback callback) {
                    PreferenceManager.getDefaultSharedPreferences(AppRepository.getInstance(DrWebActivity.this).preferencesHelper.context)
                            .edit().putBoolean("isAcceptAgreement", true).commit();
                    if (!TextUtils.isEmpty("YOUR_UMENG_APP_KEY")) {
                        UMConfigure.submitPolicyGrantResult(DrWebActivity.this, true);
                        String e120Channel = "doctorProd";
                        UMConfigure.init(DrWebActivity.this, "YOUR_UMENG_APP_KEY", e120Channel, UMConfigure.DEVICE_TYPE_PHONE, "");
                    }
                    callback.onResult(new JsResult<>("000000", new Object()).build());
                }
            });

            // First decides whether notifications are enabled for this app, then shows one of two
            // dialogs or a message. The reply "000000" is sent right away and does not wait for
            // the user's choice.
            registerHandler("onClickNoticeSoundSet", new JsHandler() {
                @Override
                public void handle(Object map, ResponseCallback callback) {
                    Context context = DrWebActivity.this.getApplicationContext();
                    k0 manager = new k0(context);
                    boolean isOpenNotice = true;
                    // From API 24 on, areNotificationsEnabled gives the answer directly; on older
                    // versions the app op is read by reflection.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        isOpenNotice = manager.b.areNotificationsEnabled();
                    } else {
                        // 低版本通过反射检查通知权限
                        AppOpsManager mAppOps = (AppOpsManager) manager.a.getSystemService(Context.APP_OPS_SERVICE);
                        ApplicationInfo appInfo = manager.a.getApplicationInfo();
                        String pkg = manager.a.getApplicationContext().getPackageName();
                        int uid = appInfo.uid;
                        Class appOpsClass;
                        try {
                            appOpsClass = Class.forName(AppOpsManager.class.getName());
                            // checkOpNoThrow is called with the value of OP_POST_NOTIFICATION,
                            // this app's uid and its package name. Only MODE_ALLOWED counts as
                            // enabled; any reflection failure also counts as enabled.
                            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                            int value = (int) opPostNotificationValue.get(Integer.class);
                            int checkOp = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);
                            isOpenNotice = checkOp == AppOpsManager.MODE_ALLOWED;
                        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                            isOpenNotice = true;
                        }
                    }

                    // If notifications are enabled, the user is pointed to notification or sound
                    // settings when PushHelper reports that sound can be set, and otherwise shown
                    // a not-supported message. If they are disabled, the user is pointed to the
                    // app details screen instead.
                    if (isOpenNotice) {

                        PushHelper pushManager = PushHelper.getInstance();
                        if (pushManager.isSoundSettingSupported()) {
                            if (settingDialog != null && settingDialog.isShowing()) settingDialog.dismiss();
                            // 构建前往系统通知设置的提示弹框
                            k.a_2 builder = new k.a_2(DrWebActivity.this);
                            builder.a(R.string.e120_app_name);
                            AlertController.b_2 params = builder.a_5;
                            params.h = params.a.getText(R.string.tip_to_system_notice_setting);
                            builder.a(R.string.cancel, null);
                            builder.b(R.string.setting, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // From API 26 on, this opens this app's notification settings
                                    // and returns. Below that, or if that call throws, it tries
                                    // sound settings, then general settings, and finally passes a
                                    // fixed text to w.e.
                                    Activity activity = DrWebActivity.this;
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            Intent intent = new Intent();
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                                            activity.startActivity(intent);
                                            return;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_SOUND_SETTINGS);
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        try {
                                            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                            w.e(activity, "暂不支持修改音频资源");
                                        }
                                    }
                                }
                            });
                            builder.a_5.r = true;
                            settingDialog = builder.b();
                        } else {
                            Activity activity = DrWebActivity.this;
                            w.e(activity, activity.getString(R.string.not_support_set_app_notice_sound));
                        }

                    } else {
                        if (settingDialog != null && settingDialog.isShowing()) settingDialog.dismiss();
                        // 构建前往应用详情开启通知权限的提示弹框
                        k.a_2 builder = new k.a_2(DrWebActivity.this);
                        builder.a(R.string.e120_app_name);
                        AlertController.b_2 params = builder.a_5;
                        params.h = params.a.getText(R.string.to_system_app_setting_open_notice_per);
                        builder.a(R.string.cancel, null);
                        builder.b(R.string.setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Activity activity = DrWebActivity.this;
                                // Up to API 22 it calls w.a. Above that, it opens the app details
                                // screen for this package and falls back to w.a if starting it
                                // throws.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                    w.a(activity);
                                } else {
                                    Intent intent = new Intent();
                                    try {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        w.a(activity);
                                    }
                                }
                            }
                        });
                        builder.a_5.r = true;
                        settingDialog = builder.b();
                    }
                    callback.onResult(new JsResult<>("000000", new Object()).build());
                }
            });
        }

        /**
         * A tel: URL is passed to w.b without its "tel:" prefix (e.g. "tel:120" gives "120"), and
         * true keeps the WebView from loading it. Any other URL goes to the bridge client's own
         * handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            if (webResourceRequest != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (webResourceRequest.getUrl().toString().startsWith("tel:")) {
                        String tel = webResourceRequest.getUrl().toString().substring(4);
                        w.b(DrWebActivity.this, tel);
                        return true;
                    }
                }
            }
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        /**
         * Applies the same tel: rule for the String overload, which WebView calls where the
         * request-based overload is not used.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            if (!TextUtils.isEmpty(s) && s.startsWith("tel:")) {
                String tel = s.substring(4);
                w.b(DrWebActivity.this, tel);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }

        /**
         * Kept as a plain pass-through to the bridge client.
         */
        @Override
        public void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }

        /**
         * Kept as a plain pass-through to the bridge client.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }
    }

    /**
     * Answers a pending chooser at most once: the callback is cleared after onReceiveValue, so
     * further calls do nothing until a new one is set. A null array tells WebView that nothing was
     * chosen.
     */
    public final void deliverFilePathResult(Uri[] filePathResults) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(filePathResults);
            filePathCallback = null;
        }
    }

    /**
     * Dispatcher messages are posted to the main thread and dropped once the activity is
     * destroyed. Each one is wrapped as "sendPushData" in a callWeb call, and a non-empty reply
     * from the page is only logged.
     */
    @Override
    public void onPushMessage(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;

                WebCallData model = new WebCallData<>("sendPushData", new PushData(message));
                if (jsBridge != null)
                    jsBridge.callHandler("callWeb", model.build(), new JsBridgeWebViewClient.ResponseCallback() {
                        @Override
                        public void onResult(Object o) {
                            String dataStr = o.toString();
                            if (TextUtils.isEmpty(dataStr)) return;
                            Log.d("callWeb", "" + dataStr);
                        }
                    });
            }
        });
    }
}
