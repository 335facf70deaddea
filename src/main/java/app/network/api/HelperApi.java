/*
 * Covers the "helper" service: calling, cancelling and paying for a rescue, tracking ambulance and
 * rescue location, profile and medical info, hospital lists and usage stats. Each method builds
 * one request model from its arguments, wraps it in an ApiRequest and passes it to request along
 * with the appKey field. request then adds config's token and API version. The Observables are
 * only built here and returned to callers; no response is stored in this class.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.model.MobileHolder;
import app.rescue.model.CallRequest;
import app.rescue.model.GeoPoint;
import app.rescue.model.HelperStatusRequest;
import app.rescue.model.HelperIdRequest;
import app.rescue.model.HelperLookup;
import app.rescue.model.HelperMedicalInfo;
import app.rescue.model.HelperProfile;
import app.rescue.model.HelperQuery;
import app.rescue.model.HospitalListResult;
import app.rescue.model.LatLng2;
import app.rescue.model.MedicalRecord;
import app.rescue.model.RescueCancelRequest;
import app.rescue.model.RescueDetail;
import app.rescue.model.RescueIdRequest;
import app.rescue.model.RescueListResult;
import app.rescue.model.RescueLocation;
import app.rescue.model.RescuePayRequest;
import app.rescue.model.RescueRef;
import app.rescue.model.StatsSummary;
import app.rescue.model.UserProfile;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HelperApi {

  public static HelperApi instance;
  public AppConfig config;
  public SSLSocketFactory sslSocketFactory;
  public X509TrustManager trustManager;
  public String appKey;

  public HelperApi(Context c) {
  }

  /**
   * Takes the key as an argument like ArticleApi, but also sends the token; a null config throws
   * here.
   */
  public final <T> Observable<ApiResponse<T>> request(String appKey,
      String methodName, ApiRequest request, Class<T> clazz) {
    return AppHelper.post(appKey, sslSocketFactory, trustManager,
        config.getToken(), config.getApiVersion(),
        "helper", methodName, request, clazz);
  }

  public Observable<ApiResponse<RescueDetail>> getCurrentRescue(long id) {
    HelperIdRequest helperId = new HelperIdRequest(id);
    ApiRequest<HelperIdRequest> request = new ApiRequest<>(helperId, "");
    return request(appKey, "get-current-rescue", request, RescueDetail.class);
  }

  public Observable<ApiResponse<HelperMedicalInfo>> getHelperExtensionInfo(long id) {
    HelperQuery helperQuery = new HelperQuery(id);
    ApiRequest<HelperQuery> request = new ApiRequest<>(helperQuery, "");
    return request(appKey, "get-helper-extension-info", request, HelperMedicalInfo.class);
  }

  public Observable<ApiResponse<UserProfile>> getHelperInfo(long id) {
    HelperLookup helperLookup = new HelperLookup(id);
    ApiRequest<HelperLookup> request = new ApiRequest<>(helperLookup, "");
    return request(appKey, "get-helper-info", request, UserProfile.class);
  }

  /**
   * phone is wrapped as given, with no format check.
   */
  public Observable<ApiResponse<Object>> sendVerificationCode(String phone) {
    MobileHolder mobileHolder = new MobileHolder(phone);
    ApiRequest<MobileHolder> request = new ApiRequest<>(mobileHolder, "");
    return request(appKey, "send-verification-code", request, Object.class);
  }

  public Observable<ApiResponse<Object>> updateHelperInfo(long id,
      String name,
      String idCode,
      String phone,
      int sex) {
    HelperProfile helper = new HelperProfile(id, name, idCode, phone, sex);
    ApiRequest<HelperProfile> request = new ApiRequest<>(helper, "");
    return request(appKey, "update-helper-info", request, Object.class);
  }

  /**
   * The arguments arrive as lat, lng and LatLng2 is built in that same order. Compare callRescue,
   * whose CallRequest takes lng before lat.
   */
  public Observable<ApiResponse<HospitalListResult>> getHospitalList(double lat,
      double lng) {
    LatLng2 latLng2 = new LatLng2(lat, lng);
    ApiRequest<LatLng2> request = new ApiRequest<>(latLng2, "");
    return request(appKey, "get-hospital-list", request, HospitalListResult.class);
  }

  /**
   * Sends all seven fields at once: bloodPressure and bloodSugar are strings, while bellyPerimeter
   * and height are doubles. The payload is parsed as HelperMedicalInfo.
   */
  public Observable<ApiResponse<HelperMedicalInfo>> upsertHelperExtensionInfo(long id,
      String name, String idCode, double bellyPerimeter, String bloodPressure, String bloodSugar,
      double height) {
    MedicalRecord medical = new MedicalRecord(id,
        name,
        idCode,
        bellyPerimeter,
        bloodPressure,
        bloodSugar,
        height);
    ApiRequest<MedicalRecord> request = new ApiRequest<>(medical, "");
    return request(appKey, "upsert-helper-extension-info", request, HelperMedicalInfo.class);
  }

  /**
   * Here lng comes before lat, matching the CallRequest constructor. Swapping them at a call site
   * still compiles, since both are doubles.
   */
  public Observable<ApiResponse<RescueRef>> callRescue(long id,
      String treatMode,
      double lng,
      double lat) {
    CallRequest callRequest = new CallRequest(id, treatMode, lng, lat);
    ApiRequest<CallRequest> request = new ApiRequest<>(callRequest, "");
    return request(appKey, "call-rescue", request, RescueRef.class);
  }

  /**
   * uuid is passed through as given, along with both rescue ids.
   */
  public Observable<ApiResponse<Object>> cancelRescue(long mainRescueId,
      long linkRescueId,
      String uuid) {
    RescueCancelRequest cancelRequest = new RescueCancelRequest(mainRescueId,
        linkRescueId, uuid);
    ApiRequest<RescueCancelRequest> request = new ApiRequest<>(cancelRequest, "");
    return request(appKey, "cancel-rescue", request, Object.class);
  }


  public Observable<ApiResponse<Object>> rescuePay(long id, long mainRescueId, int linkStatus) {
    RescuePayRequest payRequest = new RescuePayRequest(id, mainRescueId, linkStatus);
    ApiRequest<RescuePayRequest> request = new ApiRequest<>(payRequest, "");
    return request(appKey, "rescue-pay", request, Object.class);
  }

  /**
   * The method name sent is "rescue-record-list", without the get- prefix the Java method has.
   */
  public Observable<ApiResponse<RescueListResult>> getRescueRecordList(long id, int status) {
    HelperStatusRequest statusRequest = new HelperStatusRequest(id, status);
    ApiRequest<HelperStatusRequest> request = new ApiRequest<>(statusRequest, "");
    return request(appKey, "rescue-record-list", request, RescueListResult.class);
  }

  /**
   * The payload is parsed as GeoPoint.
   */
  public Observable<ApiResponse<GeoPoint>> getAmbulanceLocation(long rescueId) {
    RescueIdRequest rescueQuery = new RescueIdRequest(rescueId);
    ApiRequest<RescueIdRequest> request = new ApiRequest<>(rescueQuery, "");
    return request(appKey, "get-ambulance-location", request, GeoPoint.class);
  }

  /**
   * Takes no parameters; an empty Object is sent as the body.
   */
  public Observable<ApiResponse<StatsSummary>> getAppUseInfo() {
    Object param = new Object();
    ApiRequest<Object> request = new ApiRequest<>(param, "");
    return request(appKey, "get-app-use-info", request, StatsSummary.class);
  }

  /**
   * Here too lng precedes lat, and cityName is sent as whatever string the caller passes.
   */
  public Observable<ApiResponse<Object>> updateRescueLocation(long rescueId, double lng, double lat,
      String cityName) {
    RescueLocation rescueLocation = new RescueLocation(rescueId,
        lng,
        lat,
        cityName);
    ApiRequest<RescueLocation> request = new ApiRequest<>(rescueLocation, "");
    return request(appKey, "update-rescue-location", request, Object.class);
  }
}
