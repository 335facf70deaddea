/*
 * Sends rescue-flow requests. Each public method wraps its arguments in a model object, builds an
 * ApiRequest with an empty second argument, and calls doRequest with an endpoint name and a
 * response class. doRequest passes several values to AppHelper.post: the token and API version
 * from prefs, the systemName field, the fixed "rescue-flow" segment, and then requestPath. prefs,
 * systemName, baseUrl and the SSL fields must therefore be set before any call.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.model.CenterLocation;
import app.model.ConfigListResult;
import app.model.HosListResult;
import app.model.OptInfo;
import app.model.SituationInfo;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RescueApi {

    public static RescueApi instance;

    public AppConfig prefs;
    /**
     * Read on every request, so whatever value it holds at call time is what gets sent.
     */
    public String systemName;
    public String baseUrl;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public RescueApi(Context context) {
    }

    public final <T> io.reactivex.Observable<ApiResponse<T>> doRequest(String requestPath, ApiRequest request, Class<T> responseType) {
        return AppHelper.post(baseUrl, sslSocketFactory, trustManager, prefs.getToken(), prefs.getApiVersion(), systemName, "rescue-flow", requestPath, request, responseType);
    }

    /**
     * 获取医院专科列表
     */
    public io.reactivex.Observable<ApiResponse<ConfigListResult>> getHospitalSpecialtyList() {
        // This endpoint takes no filter. A plain Object is wrapped so the request still carries a
        // body.
        Object param = new Object();
        ApiRequest request = new ApiRequest(param, "");
        return doRequest("get-hospital-specialty-list", request, ConfigListResult.class);
    }

    /**
     * 获取医院列表
     */
    public io.reactivex.Observable<ApiResponse<HosListResult>> getHospitalList(int specialty, double longitude, double latitude) {
        CenterLocation param = new CenterLocation(specialty, longitude, latitude);
        ApiRequest request = new ApiRequest(param, "");
        return doRequest("get-hospital-list", request, HosListResult.class);
    }

    /**
     * 确认就诊医院
     */
    public io.reactivex.Observable<ApiResponse<Object>> confirmVisitHospital(long opt, int hospitalId, long rescueId, long uId) {
        // The response type is Object.class, so callers receive the returned data untyped.
        // addSiteRecord does the same.
        OptInfo param = new OptInfo(opt, hospitalId, rescueId, uId);
        ApiRequest request = new ApiRequest(param, "");
        return doRequest("confirm-visit-hospital", request, Object.class);
    }

    /**
     * 添加现场记录
     */
    public io.reactivex.Observable<ApiResponse<Object>> addSiteRecord(long uri, int situationType, long situationId, int close, int rescueType, String situation, int vehicleType) {
        SituationInfo param = new SituationInfo(uri, situationType, situationId, close, rescueType, situation, vehicleType);
        ApiRequest request = new ApiRequest(param, "");
        return doRequest("site-record", request, Object.class);
    }
}
