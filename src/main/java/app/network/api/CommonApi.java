/*
 * Calls the "common" service for ambulance lists, duty types, rescue history and center
 * configuration. Unlike its sibling classes it has a lazy factory, getInstance, which creates the
 * shared static instance once and fills in its key, config and TLS fields. Later calls return that
 * same instance. request adds the config's API version but no token, and sends the key it is given
 * as an argument.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;
import android.text.TextUtils;

import app.auth.AuthTokenStore;
import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.data.model.CenterConfig;
import app.data.model.DataListResponse;
import app.data.model.HospitalIdRequest;
import app.data.model.ItemList;
import app.data.model.QueryParams;
import app.data.model.RescueOrderPage;
import app.data.model.VolunteerSwitch;
import app.model.HosRef;
import app.model.ListResult;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class CommonApi {

  public static CommonApi instance;

  public String appKey;

  public AppConfig config;

  public SSLSocketFactory sslSocketFactory;

  public X509TrustManager trustManager;

  /**
   * Empty; the fields are filled by getInstance or by direct assignment.
   */
  public CommonApi(Context c) {

  }

  /**
   * Only the first call's apiKey, cerFileName and config take effect. For example, a second call
   * with a different config still returns the instance that holds the first one.
   */
  public static CommonApi getInstance(Context c,
      String apiKey, String cerFileName, AppConfig config) {
    if (instance == null) {
      instance = new CommonApi(c);
      instance.appKey = apiKey;
      instance.config = config;
      // A custom socket factory and trust manager are only set up when a certificate file is given.
      if (!TextUtils.isEmpty(cerFileName)) {
        instance.sslSocketFactory = AppHelper.sslSocketFactory(c, cerFileName);
        instance.trustManager = new AuthTokenStore(c, cerFileName);
      }
    }
    // With a null or empty cerFileName, sslSocketFactory and trustManager stay null and reach AppHelper.post
    // as null.
    return instance;
  }

  public Observable<ApiResponse<ListResult>> getWorkAmbulanceList(long id) {
    HosRef rescuerRef = new HosRef(id);
    ApiRequest<HosRef> request = new ApiRequest<>(rescuerRef, "");
    return request(appKey, "get-work-ambulance-list", request, ListResult.class);
  }

  /**
   * The globalAppKey argument is what is sent; config must be non-null here or getApiVersion
   * throws.
   */
  public final <T> Observable<ApiResponse<T>> request(String globalAppKey,
      String methodName,
      ApiRequest request,
      Class<T> clazz) {
    return AppHelper.post(globalAppKey, sslSocketFactory, trustManager,
        config.getApiVersion(), "common", methodName, request, clazz);
  }

  public Observable<ApiResponse<ItemList>> getDutyTypeList() {
    // A bare Object serves as the body when the call needs no parameters.
    ApiRequest<Object> request = new ApiRequest<>(new Object(), "");
    return request(appKey, "get-dutyType-list", request, ItemList.class);
  }

  public Observable<ApiResponse<DataListResponse>> getAmbulanceList(long centerId) {
    HospitalIdRequest request0 = new HospitalIdRequest(centerId);
    ApiRequest<HospitalIdRequest> request = new ApiRequest<>(request0, "");
    return request(appKey, "get-ambulance-list", request, DataListResponse.class);
  }

  /**
   * All ten arguments are copied into QueryParams field by field, with no defaults or checks.
   * startTime, endTime and keywords go out as they are, null included.
   */
  public Observable<ApiResponse<RescueOrderPage>> getHisRescueList(int role,
      long roleId, int centerId, int callType, int status,
      String startTime, String endTime, String keywords,
      int pageIndex, int pageSize) {
    QueryParams queryParams = new QueryParams();
    queryParams.role = role;
    queryParams.roleId = roleId;
    queryParams.centerId = centerId;
    queryParams.callType = callType;
    queryParams.status = status;
    queryParams.startTime = startTime;
    queryParams.endTime = endTime;
    queryParams.pageIndex = pageIndex;
    queryParams.pageSize = pageSize;
    queryParams.keywords = keywords;
    ApiRequest<QueryParams> request = new ApiRequest<>(queryParams, "");
    return request(appKey, "get-his-rescue-list", request, RescueOrderPage.class);
  }

  /**
   * The center id comes from config at call time, not from the caller, so it reflects whatever
   * config holds then.
   */
  public Observable<ApiResponse<VolunteerSwitch>> getMultiSystemConfig(String[] configNames) {
    CenterConfig centerConfig = new CenterConfig();
    centerConfig.centerId = config.getCenterId();
    centerConfig.configNames = configNames;
    ApiRequest<CenterConfig> request = new ApiRequest<>(centerConfig, "");
    return request(appKey, "get-multi-system-config", request, VolunteerSwitch.class);
  }
}
