/*
 * Static helpers used across the app. Network calls go through service, which keeps one
 * ServiceFactory per base address in the static services map, and each post overload passes the
 * raw call to ApiCaller for its schedulers. The repository factories build singletons lazily and
 * store them and the API objects they need in those classes' static instance fields; all of them
 * except commonApi switch to the application context first. The other helpers build web page
 * addresses, turn rescue and call codes into display texts, round numbers, and show toasts,
 * dialogs and notifications.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.dispatch.LocationViewModel;
import app.dispatch.PlanViewModel;
import app.dispatch.ProfileLoader;
import app.dispatch.ProfileViewModel;
import app.dispatch.RescueDetailLoader;
import app.dispatch.RescueRemoteService;
import app.dispatch.RescueViewModel;
import app.dispatch.SessionHolder;
import app.dispatch.StatusLoader;
import app.net.ApiCaller;
import app.net.ServiceFactory;
import app.network.api.ArticleApi;
import app.network.api.AuthApi;
import app.network.api.CommonApi;
import app.network.api.ConfigApi;
import app.network.api.DoctorApi;
import app.network.api.DoctorApi2;
import app.network.api.DriverApi;
import app.network.api.HelperApi;
import app.network.api.RescueApi;
import app.network.api.RestApiHolder;
import app.rescue.prefs.RescuePrefs;
import app.session.SessionPrefs;
import app.session2.SessionManager;

import cn.com.zenvifen.e120.network.IMainRestService;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import io.reactivex.Observable;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;

/**
 * The app's own static helpers: server calls, repository factories, web page addresses, rescue
 * state texts, number formats, toasts, dialogs and notifications.
 */
public class AppHelper {

    /** Address of the app's server; every API class gets it as its base. */
    public static final String BASE_URL = "https://api.rescue.example/";

    /** Version shown to the web pages. */
    public static final String APP_VERSION = "4.2.7";

    /**
     * Keyed by the base address as callers pass it, not by the address after any override; service
     * reads and writes it while holding the class lock.
     */
    public static final Map<String, ServiceFactory<IMainRestService>> services = new HashMap<>();

    // ---------------------------------------------------------------- server calls

    /**
     * The REST service for one base address, built once. When the system property e120.server
     * is set (e.g. http://127.0.0.1:8120/), its scheme, host and port replace those of base.
     */
    public static synchronized ServiceFactory<IMainRestService> service(String base, SSLSocketFactory sslSocketFactory,
                                                                  X509TrustManager trustManager) {
        // On a cache hit the stored factory is returned, and the socket factory and trust manager
        // passed this time are ignored.
        ServiceFactory<IMainRestService> factory = services.get(base);
        if (factory == null) {
            String url = base;
            // Only the property's scheme, host and port are taken; the path and query of base are
            // kept. HttpUrl.get throws IllegalArgumentException if the property or base is not a
            // well-formed http or https address.
            String server = System.getProperty("e120.server");
            if (!TextUtils.isEmpty(server)) {
                HttpUrl target = HttpUrl.get(server);
                url = HttpUrl.get(base).newBuilder().scheme(target.scheme()).host(target.host())
                        .port(target.port()).build().toString();
            }
            factory = new ServiceFactory<>(url, IMainRestService.class, sslSocketFactory, trustManager);
            // Stored under the original base, so changing the property later has no effect on a
            // base that is already cached.
            services.put(base, factory);
        }
        return factory;
    }

    /** POST {base}/{service}/{method} */
    public static <T> Observable<ApiResponse<T>> post(String base, SSLSocketFactory sslSocketFactory,
                                                   X509TrustManager trustManager, String service, String method,
                                                   ApiRequest request, Class<T> clazz) {
        // The untyped call result goes to an ApiCaller made for clazz, and its applySchedulers
        // gives the typed observable that is returned.
        Observable observable = service(base, sslSocketFactory, trustManager).service.GmcApi(service, method, request);
        return new ApiCaller<>(clazz).applySchedulers(observable);
    }

    /** POST {base}/{version}/{service}/{method} */
    public static <T> Observable<ApiResponse<T>> post(String base, SSLSocketFactory sslSocketFactory,
                                                   X509TrustManager trustManager, String version, String service,
                                                   String method, ApiRequest request, Class<T> clazz) {
        // Same as the overload above, with the version passed as an extra path segment.
        Observable observable = service(base, sslSocketFactory, trustManager).service
                .GmcApi(version, service, method, request);
        return new ApiCaller<>(clazz).applySchedulers(observable);
    }

    /** POST {base}/{version}/{service}/{method} with the header token */
    public static <T> Observable<ApiResponse<T>> post(String base, SSLSocketFactory sslSocketFactory,
                                                   X509TrustManager trustManager, String token, String version,
                                                   String service, String method, ApiRequest request,
                                                   Class<T> clazz) {
        // The token is passed first to GmcApi, ahead of the path segments.
        Observable observable = service(base, sslSocketFactory, trustManager).service
                .GmcApi(token, version, service, method, request);
        return new ApiCaller<>(clazz).applySchedulers(observable);
    }

    /** POST {base}/{version}/{service}/{flow}/{method} with the header token */
    public static <T> Observable<ApiResponse<T>> post(String base, SSLSocketFactory sslSocketFactory,
                                                   X509TrustManager trustManager, String token, String version,
                                                   String service, String flow, String method, ApiRequest request,
                                                   Class<T> clazz) {
        // The flow segment sits between service and method.
        Observable observable = service(base, sslSocketFactory, trustManager).service
                .GmcApi(token, version, service, flow, method, request);
        return new ApiCaller<>(clazz).applySchedulers(observable);
    }

    /** Socket factory trusting the certificate in the asset cerFileName. */
    public static SSLSocketFactory sslSocketFactory(Context context, String cerFileName) {
        try {
            // Null key managers mean no client certificate is offered; the null random source
            // makes the context use the default secure random.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory(context, cerFileName).getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // A missing asset, a certificate that cannot be parsed or a TLS setup failure all turn
            // into an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** Trust manager trusting the certificate in the asset cerFileName. */
    public static X509TrustManager trustManager(Context context, String cerFileName) {
        try {
            // Builds a new TrustManagerFactory from the asset instead of reusing the one made by
            // sslSocketFactory. If the first manager is not an X509TrustManager, the
            // ClassCastException is wrapped in IllegalStateException too.
            return (X509TrustManager) trustManagerFactory(context, cerFileName).getTrustManagers()[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static TrustManagerFactory trustManagerFactory(Context context, String cerFileName) throws Exception {
        // Empty keystore of the platform default type. load(null, null) must run before
        // setCertificateEntry, which otherwise throws because the store is not initialised.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        InputStream in = context.getAssets().open(cerFileName);
        try {
            // The store holds just this one certificate under the alias server, so the resulting
            // trust managers accept only chains leading to it, not the system roots.
            keyStore.setCertificateEntry("server", CertificateFactory.getInstance("X.509").generateCertificate(in));
        } finally {
            // The asset stream is closed even when the certificate cannot be parsed.
            in.close();
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        return factory;
    }

    // ---------------------------------------------------------------- repositories

    public static CommonApi commonApi(Context context) {
        // Unlike the other factories, this uses the context as given and builds nothing itself;
        // CommonApi.getInstance receives the base address, an empty string and the app config.
        return CommonApi.getInstance(context, BASE_URL, "", AppConfig.getInstance(context));
    }

    public static RescueDetailLoader rescueDetailLoader(Context context) {
        // Built on the first call only; later calls return the stored instance whatever context
        // they pass.
        if (RescueDetailLoader.instance == null) {
            Context app = context.getApplicationContext();
            // An ArticleApi.instance that already exists is reused with its settings; only a new
            // one gets BASE_URL as appKey and the app config.
            if (ArticleApi.instance == null) {
                ArticleApi.instance = new ArticleApi(app);
                ArticleApi.instance.appKey = BASE_URL;
                ArticleApi.instance.config = AppConfig.getInstance(app);
            }
            // All three dependencies are tied to the application context, so the singleton does
            // not hold an activity.
            RescueDetailLoader.instance = new RescueDetailLoader(SessionPrefs.getInstance(app),
                    RescuePrefs.getInstance(app), ArticleApi.instance);
        }
        return RescueDetailLoader.instance;
    }

    public static RescueRemoteService rescueRemoteService(Context context) {
        if (RescueRemoteService.instance == null) {
            Context app = context.getApplicationContext();
            // A new AuthApi gets only appKey; no config is set on it here.
            if (AuthApi.instance == null) {
                AuthApi.instance = new AuthApi(app);
                AuthApi.instance.appKey = BASE_URL;
            }
            RescueRemoteService.instance = new RescueRemoteService(SessionPrefs.getInstance(app),
                    RescuePrefs.getInstance(app), SessionManager.getInstance(app), AuthApi.instance);
        }
        return RescueRemoteService.instance;
    }

    public static StatusLoader statusLoader(Context context) {
        if (StatusLoader.instance == null) {
            // Goes through commonApi with the application context, so the CommonApi comes from
            // CommonApi.getInstance, not from a field here.
            StatusLoader.instance = new StatusLoader(commonApi(context.getApplicationContext()));
        }
        return StatusLoader.instance;
    }

    public static ProfileLoader profileLoader(Context context) {
        if (ProfileLoader.instance == null) {
            Context app = context.getApplicationContext();
            // A new ConfigApi gets only appKey; the app config goes to ProfileLoader directly
            // instead.
            if (ConfigApi.instance == null) {
                ConfigApi.instance = new ConfigApi(app);
                ConfigApi.instance.appKey = BASE_URL;
            }
            ProfileLoader.instance = new ProfileLoader(AppConfig.getInstance(app), ConfigApi.instance);
        }
        return ProfileLoader.instance;
    }

    public static RescueViewModel rescueViewModel(Context context) {
        if (RescueViewModel.instance == null) {
            Context app = context.getApplicationContext();
            // DoctorApi and RescueApi are each created at most once; an instance set earlier is
            // kept unchanged.
            if (DoctorApi.instance == null) {
                DoctorApi.instance = new DoctorApi(app);
                DoctorApi.instance.appKey = BASE_URL;
                DoctorApi.instance.config = AppConfig.getInstance(app);
            }
            if (RescueApi.instance == null) {
                // RescueApi uses the fields baseUrl and prefs rather than appKey and config, and
                // is marked with the system name doctor.
                RescueApi.instance = new RescueApi(app);
                RescueApi.instance.baseUrl = BASE_URL;
                RescueApi.instance.prefs = AppConfig.getInstance(app);
                RescueApi.instance.systemName = "doctor";
            }
            // Needs five dependencies; the last one comes from commonApi with the application
            // context.
            RescueViewModel.instance = new RescueViewModel(SessionPrefs.getInstance(app), AppConfig.getInstance(app),
                    DoctorApi.instance, RescueApi.instance, commonApi(app));
        }
        return RescueViewModel.instance;
    }

    public static ProfileViewModel profileViewModel(Context context) {
        if (ProfileViewModel.instance == null) {
            Context app = context.getApplicationContext();
            // A new DriverApi gets BASE_URL as appKey and the app config.
            if (DriverApi.instance == null) {
                DriverApi.instance = new DriverApi(app);
                DriverApi.instance.appKey = BASE_URL;
                DriverApi.instance.config = AppConfig.getInstance(app);
            }
            ProfileViewModel.instance = new ProfileViewModel(SessionManager.getInstance(app),
                    AppConfig.getInstance(app), DriverApi.instance, commonApi(app));
        }
        return ProfileViewModel.instance;
    }

    public static SessionHolder sessionHolder(Context context) {
        if (SessionHolder.instance == null) {
            Context app = context.getApplicationContext();
            // RestApiHolder gets only the context; no base address is set on it here.
            if (RestApiHolder.instance == null) {
                RestApiHolder.instance = new RestApiHolder(app);
            }
            SessionHolder.instance = new SessionHolder(SessionPrefs.getInstance(app), RestApiHolder.instance);
        }
        return SessionHolder.instance;
    }

    public static LocationViewModel locationViewModel(Context context) {
        if (LocationViewModel.instance == null) {
            Context app = context.getApplicationContext();
            // A new HelperApi gets BASE_URL as appKey and the app config.
            if (HelperApi.instance == null) {
                HelperApi.instance = new HelperApi(app);
                HelperApi.instance.appKey = BASE_URL;
                HelperApi.instance.config = AppConfig.getInstance(app);
            }
            LocationViewModel.instance = new LocationViewModel(RescuePrefs.getInstance(app), HelperApi.instance);
        }
        return LocationViewModel.instance;
    }

    public static PlanViewModel planViewModel(Context context) {
        if (PlanViewModel.instance == null) {
            Context app = context.getApplicationContext();
            if (DoctorApi2.instance == null) {
                // Like RescueApi, DoctorApi2 is set up through baseUrl and prefs.
                DoctorApi2.instance = new DoctorApi2(app);
                DoctorApi2.instance.baseUrl = BASE_URL;
                DoctorApi2.instance.prefs = AppConfig.getInstance(app);
            }
            PlanViewModel.instance = new PlanViewModel(SessionPrefs.getInstance(app), AppConfig.getInstance(app),
                    DoctorApi2.instance);
        }
        return PlanViewModel.instance;
    }

    // ---------------------------------------------------------------- web pages

    /** 电子病历编辑页 of one rescue. */
    public static String emrEditUrl(long rescueId, long docId) {
        // The ids and the version are joined into the hash part of the address as decimal text.
        return "https://web.clinic.example/doctor/#/emr/edit?rescueId=" + rescueId + "&docId=" + docId
                + "&type=emr&appVersion=" + APP_VERSION;
    }

    /** 救援地图页 */
    public static String rescueMapUrl(long rescueId) {
        return "https://h5.rescue.example/doctor/#/rescue/map?rescueId=" + rescueId + "&appVersion=" + APP_VERSION;
    }

    /** 患者信息页 */
    public static String patientInfoUrl(long helperId, String apiVersion) {
        // apiVersion goes in without URL encoding, so it must not contain & or #.
        return "https://h5.rescue.example/doctor/#/patient/info?helperId=" + helperId + "&apiVersion=" + apiVersion
                + "&appVersion=" + APP_VERSION;
    }

    /** 待办事项页 */
    public static String todoListUrl(long docId, int emrSwitch, int centerId, boolean isThird) {
        // isThird inserts connectivity=1 before appVersion. For example, docId 5, emrSwitch 1,
        // centerId 3 and isThird true give the query
        // docId=5&emrSwitch=1&centerId=3&connectivity=1&appVersion= followed by APP_VERSION.
        return "https://h5.doctor-portal.example/doctor/#/todo/list?docId=" + docId + "&emrSwitch=" + emrSwitch
                + "&centerId=" + centerId + (isThird ? "&connectivity=1" : "") + "&appVersion=" + APP_VERSION;
    }

    /** 救援记录页 of one role (2 doctor). */
    public static String rescueHistoryUrl(long roleId, int role, int centerId, int emrSwitch, boolean isThird) {
        // Parameters appear in the order roleId, role, centerId, emrSwitch, then the optional
        // connectivity flag and appVersion.
        return "https://h5.doctor-portal.example/doctor/#/rescue/history?roleId=" + roleId + "&role=" + role
                + "&centerId=" + centerId + "&emrSwitch=" + emrSwitch + (isThird ? "&connectivity=1" : "")
                + "&appVersion=" + APP_VERSION;
    }

    /** 通讯录页 */
    public static String addressBookUrl(int centerId, String apiVersion, boolean isThird) {
        // apiVersion is inserted as given, with no encoding.
        return "https://h5.doctor-portal.example/doctor/#/address/book?centerId=" + centerId + "&apiVersion="
                + apiVersion + (isThird ? "&connectivity=1" : "") + "&appVersion=" + APP_VERSION;
    }

    // ---------------------------------------------------------------- rescue states

    /** Call types with an on-site patient, where the doctor picks the hospital (院前急救). */
    public static boolean isPreHospitalCall(int callType) {
        // Only 1 counts; 2, 3, 13 and every other code give false.
        return callType == 1;
    }

    /** A new task (dispatched, status 2 or 3) this doctor or driver has not yet answered. */
    public static boolean isNewTask(int rescueStatus, int confirmStatus) {
        // For example, status 3 with confirm 0 gives true, status 3 with confirm 1 gives false,
        // and status 4 with confirm 0 gives false.
        return (rescueStatus == 2 || rescueStatus == 3) && confirmStatus == 0;
    }

    /** The medical record can be written once the ambulance reached the patient. */
    public static boolean canWriteMedicalRecord(boolean emrEnabled, int rescueStatus) {
        // Status -4, which rescueStatusText shows as completed, also qualifies. For example, 5
        // gives false while 6 and -4 give true; with emr off the result is always false.
        return emrEnabled && (rescueStatus >= 6 || rescueStatus == -4);
    }

    /**
     * Turns rescue status codes into Chinese labels; the negative codes mark ended rescues, and
     * -1, -2 and -3 share the cancelled label.
     */
    public static String rescueStatusText(int rescueStatus, int confirmStatus) {
        switch (rescueStatus) {
            case -1:
            case -2:
            case -3:
                return "已取消";
            case -4:
                return "已完成";
            case -5:
                return "已改派";
            case 1:
                return "已呼救";
            case 2:
            case 3:
                // For 2 and 3 the confirm state decides: 1 accepted, 2 refused, any other value (0
                // included) waiting for acceptance.
                return confirmStatus == 1 ? "已接单" : confirmStatus == 2 ? "已拒绝" : "待接单";
            case 4:
                return "已出车";
            case 5:
                return "前往现场";
            case 6:
                return "到达现场";
            case 7:
                return "患者上车";
            case 8:
                return "送往医院";
            case 9:
                return "到达医院";
            case 10:
                return "待付款";
            case 11:
                return "已付款";
            default:
                // Any code not listed, such as 0, 12 or -6, shows two dashes.
                return "--";
        }
    }

    public static String callTypeText(int callType, String childOptName) {
        String name;
        // Codes 1, 2, 3 and 13 have their own names; every other code falls back to the name for
        // other.
        switch (callType) {
            case 1:
                name = "院前急救";
                break;
            case 2:
                name = "转送";
                break;
            case 3:
                name = "送返";
                break;
            case 13:
                name = "院间转运";
                break;
            default:
                name = "其他";
                break;
        }
        // For example, callType 2 with childOptName X gives the transfer name followed by -X; a
        // null or empty childOptName leaves just the type name.
        return TextUtils.isEmpty(childOptName) ? name : name + "-" + childOptName;
    }

    /** Whom the helper called for: 1 himself, 2 someone else. */
    public static String rescueTypeText(int rescueType) {
        // Any code other than 1 or 2 shows two dashes.
        return rescueType == 1 ? "本人" : rescueType == 2 ? "他人" : "--";
    }

    // ---------------------------------------------------------------- numbers

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28. For negative dp the truncation goes toward zero, so -10 dp gives -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String format(double value, int scale) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.675 at scale 2 rounds
        // HALF_UP to 2.68. toPlainString avoids exponent form; NaN or infinity throws
        // NumberFormatException.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatSum(double first, double second, int scale) {
        // Adds as decimals before rounding, so 0.1 and 0.2 at scale 1 give exactly 0.3 rather than
        // the double sum 0.30000000000000004.
        return BigDecimal.valueOf(first).add(BigDecimal.valueOf(second)).setScale(scale, RoundingMode.HALF_UP)
                .toPlainString();
    }

    /** value / divisor, e.g. meters to kilometers. */
    public static String formatQuotient(String value, String divisor, int scale) {
        // Both strings must be plain decimal numbers, or NumberFormatException follows; a zero
        // divisor throws ArithmeticException. For example, 1234 and 1000 at scale 1 give 1.234,
        // rounded to 1.2.
        return new BigDecimal(value).divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP).toPlainString();
    }

    // ---------------------------------------------------------------- messages and dialogs

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** The phone's settings, where the details page of the app cannot be opened. */
    public static void openSettings(Activity activity) {
        // Opens the general settings screen, not the app's own details page.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Shows view in a dialog at the bottom of the screen. */
    public static AlertDialog showBottomDialog(Activity activity, View view, boolean cancelable) {
        // Gravity and size are set after showDialog has already shown the dialog; the null check
        // covers a dialog without a window.
        AlertDialog dialog = showDialog(activity, view, cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width at the bottom, with height following the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** Shows view in a dialog. */
    public static AlertDialog showDialog(Activity activity, View view, boolean cancelable) {
        // The dialog is shown before it is returned, so callers only keep it in order to dismiss
        // it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create();
        dialog.show();
        return dialog;
    }

    /** Creates the notification channel channelId if it does not exist yet. */
    public static void createNotificationChannel(Context context, String channelId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, so older versions skip this step; an existing
        // channel keeps its name and importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            // The id new_task_notice gets the new-task name, and every other id gets the message
            // name, both at high importance.
            String name = "new_task_notice".equals(channelId) ? "新任务通知" : "消息通知";
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /** Posts message as notification id on channelId; a tap opens the app. */
    public static void showNotification(Context context, String channelId, int id, String message) {
        createNotificationChannel(context, channelId);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent the notification gets no tap action. The id doubles as request
        // code, so each id has its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes one that
        // already exists.
        PendingIntent pendingIntent = launch == null ? null
                : PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT);
        // Icon and title come from the app's own icon and label; auto-cancel removes the
        // notification once it is tapped.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same id replaces the earlier notification.
        manager.notify(id, notification);
    }

    // ---------------------------------------------------------------- navigation and map

    /** The NavController of the NavHostFragment in the activity's view with this id. */
    public static NavController findNavController(Activity activity, int viewId) {
        // Throws instead of returning null when the view has no NavController.
        return Navigation.findNavController(activity, viewId);
    }

    /** A map point as a search point. */
    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        // Copies only the latitude and longitude.
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Shows both points: the camera moves to their middle and zooms to the given level (the width
     * and height of the area to fit them in are taken as given).
     */
    public static void showBothPoints(AMap aMap, LatLng first, LatLng second, int width, int height, int zoom) {
        // The centre is the plain average of each coordinate, so (30, 120) and (32, 122) give (31,
        // 121). Averaging longitudes on either side of the 180 degree line lands on the far side
        // of the globe.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng((first.latitude + second.latitude) / 2,
                (first.longitude + second.longitude) / 2)));
        // The zoom is a second camera move made after centring, so the centre stays and only the
        // scale changes.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }
}
