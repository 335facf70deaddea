/*
 * Builds doctor-side request bodies and posts them through AppHelper.post under the fixed system
 * name "other-system-doctor". Each query method wraps its arguments in a model object, puts that
 * into an ApiRequest with an empty second argument, and passes it to doRequest with an endpoint
 * path and the class the response data should be parsed into. doRequest reads the token and API
 * version from prefs on every call. Because of that, prefs, baseUrl and both SSL fields must be
 * assigned before any request method runs.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.data.model.QueryParams;
import app.data.model.RescueOrderPage;
import app.model.DocHolder;
import app.model.DoctorCurrentRescueRequest;
import app.model.RescueOrder;
import app.model.TodoStats;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 医生 API 接口，以他系统名指向远程数据
 */
public class DoctorApi2 {

    public static DoctorApi2 instance;

    public String baseUrl;
    public AppConfig prefs;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public DoctorApi2(Context context) {
    }

    /**
     * Unlike RescueApi.doRequest, no "rescue-flow" segment is inserted here. The requestPath goes
     * straight to AppHelper.post, and the system name comes from this local constant rather than a
     * field.
     */
    public final <T> io.reactivex.Observable<ApiResponse<T>> doRequest(String requestPath, ApiRequest request, Class<T> responseType) {
        String systemName = "other-system-doctor";

        return AppHelper.post(baseUrl, sslSocketFactory, trustManager, prefs.getToken(), prefs.getApiVersion(), systemName, requestPath, request, responseType);
    }

    /**
     * 获取待办事项统计数量
     */
    public io.reactivex.Observable<ApiResponse<TodoStats>> getTodoCount(long docId) {
        DocHolder holder = new DocHolder();
        holder.setDocId(docId);
        ApiRequest request = new ApiRequest(holder, "");
        return doRequest("get-todo-count", request, TodoStats.class);
    }

    /**
     * 获取历史救援列表
     */
    public io.reactivex.Observable<ApiResponse<RescueOrderPage>> getHisRescueList(int role, long roleId, int centerId, int callType, int status, String startTime, String endTime, String keywords, int pageIndex, int pageSize) {
        // All ten arguments are copied unchanged into QueryParams. Nothing is checked or defaulted
        // here, so a null startTime, endTime or keywords is passed on as given.
        QueryParams params = new QueryParams();
        params.role = role;
        params.roleId = roleId;
        params.centerId = centerId;
        params.callType = callType;
        params.status = status;
        params.startTime = startTime;
        params.endTime = endTime;
        params.pageIndex = pageIndex;
        params.pageSize = pageSize;
        params.keywords = keywords;
        ApiRequest request = new ApiRequest(params, "");
        return doRequest("get-his-rescue-list", request, RescueOrderPage.class);
    }

    /**
     * 获取医生当前是否参与救援
     */
    public io.reactivex.Observable<ApiResponse<RescueOrder>> getDoctorCurrentRescue(long doctorId) {
        // Only the doctor id is sent. The response is parsed as a single RescueOrder.
        DoctorCurrentRescueRequest param = new DoctorCurrentRescueRequest(doctorId);
        ApiRequest request = new ApiRequest(param, "");
        return doRequest("get-doctor-current-rescue", request, RescueOrder.class);
    }
}
