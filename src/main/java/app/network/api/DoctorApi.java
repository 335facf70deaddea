/*
 * Wraps the "doctor" service calls: current rescue, profile, duty status, order confirmation,
 * settlement, EMR switch and medical operation data. Every method except getPatientInCar goes
 * through request. Unlike the article and common classes, request takes no key argument and reads
 * appKey from the field. It also adds both the token and the API version from config, read on each
 * call, so whatever token config returns at that moment is the one sent. config, appKey and the
 * TLS fields must be set before the first call.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.model.DocHolder;
import app.model.DocQuery;
import app.model.DocRef;
import app.model.DoctorCurrentRescueRequest;
import app.model.DoctorInfo;
import app.model.DutyInfo;
import app.model.AcceptInfo;
import app.model.ConfigList;
import app.model.EmrSwitchRequest;
import app.model.MedicalOption;
import app.model.OptListResult;
import app.model.RescueOpt;
import app.model.RescueOrder;
import app.model.RescueQuery;
import app.model.RescueRecord;
import app.model.SendConfig;
import app.model.TodoStats;
import app.rescue.model.MedicalOptTypeListResult;
import app.rescue.model.MedicalOptTypeRequest;

import io.reactivex.Observable;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class DoctorApi {

  public static DoctorApi instance;

  public String appKey;

  public SSLSocketFactory sslSocketFactory;

  public X509TrustManager trustManager;

  public AppConfig config;

  public DoctorApi(Context c) {

  }

  /**
   * config is dereferenced twice per call; a null config throws NullPointerException before
   * AppHelper.post runs.
   */
  public final <T> Observable<ApiResponse<T>> request(String methodName,
      ApiRequest request,
      Class<T> clazz) {
    return AppHelper.post(appKey, sslSocketFactory, trustManager,
        config.getToken(), config.getApiVersion(),
        "doctor", methodName, request, clazz);
  }

  /**
   * The payload is parsed as RescueOrder.
   */
  public Observable<ApiResponse<RescueOrder>> getDoctorCurrentRescue(long id) {
    DoctorCurrentRescueRequest doctorCurrentRescueRequest = new DoctorCurrentRescueRequest(id);
    ApiRequest<DoctorCurrentRescueRequest> request1 = new ApiRequest<>(doctorCurrentRescueRequest, "");
    return request("get-doctor-current-rescue", request1, RescueOrder.class);
  }

  public Observable<ApiResponse<DoctorInfo>> getDoctorInfo(long id) {
    DocQuery docQuery = new DocQuery(id);
    ApiRequest<DocQuery> request = new ApiRequest<>(docQuery, "");
    return request("get-doctor-info", request, DoctorInfo.class);
  }

  public Observable<ApiResponse<OptListResult>> getMedicalOperationList(long rescueId) {
    MedicalOptTypeRequest medicalOptTypeRequest = new MedicalOptTypeRequest(rescueId);
    ApiRequest<MedicalOptTypeRequest> request = new ApiRequest<>(medicalOptTypeRequest, "");
    return request("get-medical-operation-list", request, OptListResult.class);
  }

  /**
   * DocHolder is filled through its setter instead of a constructor argument.
   */
  public Observable<ApiResponse<TodoStats>> getTodoCount(long docId) {
    DocHolder rescuerRef = new DocHolder();
    rescuerRef.setDocId(docId);
    ApiRequest<DocHolder> request = new ApiRequest<>(rescuerRef, "");
    return request("get-todo-count", request, TodoStats.class);
  }

  public Observable<ApiResponse<Object>> testPushMessage(long docId) {
    DocQuery id = new DocQuery(docId);
    ApiRequest<DocQuery> request = new ApiRequest<>(id, "");
    return request("test-push-message", request, Object.class);
  }

  /**
   * The four values go into DutyInfo in the order id, isWork, type, status. None of them is
   * range-checked here.
   */
  public Observable<ApiResponse<Object>> setDoctorStatus(long id,
      int isWork,
      int type,
      int status) {
    DutyInfo dutyInfo = new DutyInfo(id, isWork, type, status);
    ApiRequest<DutyInfo> request = new ApiRequest<>(dutyInfo, "");
    return request("set-doctor-status", request, Object.class);
  }

  /**
   * id, mainRescueId and linkStatus are passed to AcceptInfo in that order with no checks.
   */
  public Observable<ApiResponse<Object>> confirmRescueOrder(long id,
      long mainRescueId,
      int linkStatus) {
    AcceptInfo acceptInfo = new AcceptInfo(id,
        mainRescueId,
        linkStatus);
    ApiRequest<AcceptInfo> request = new ApiRequest<>(acceptInfo, "");
    return request("confirm-rescue-order", request, Object.class);
  }

  public Observable<ApiResponse<Object>> doctorReset(long id) {
    DocRef docRef = new DocRef(id);
    ApiRequest<DocRef> request = new ApiRequest<>(docRef, "");
    return request("doctor-reset", request, Object.class);
  }

  /**
   * Takes no input; an empty Object is sent as the body.
   */
  public Observable<ApiResponse<MedicalOptTypeListResult>> getMedicalOperationTypeList() {
    Object param = new Object();
    ApiRequest<Object> request = new ApiRequest<>(param, "");
    return request("get-medical-operation-type-list", request, MedicalOptTypeListResult.class);
  }

  /**
   * opt is handed to RescueRecord as given, so whether a null or empty list is accepted depends on
   * RescueRecord and the server. distance is sent as an unrounded double.
   */
  public Observable<ApiResponse<Object>> submitSettlementInfo(long id,
      long disRescueId,
      double distance,
      String remark,
      List<MedicalOption> opt) {
    RescueRecord rescueRecord = new RescueRecord(id,
        disRescueId,
        distance,
        remark,
        opt);
    ApiRequest<RescueRecord> request = new ApiRequest<>(rescueRecord, "");
    return request("submit-settlement-info", request, Object.class);
  }

  /**
   * The payload is parsed as Integer rather than as a model class.
   */
  public Observable<ApiResponse<Integer>> getEmrSwitch(EmrSwitchRequest id) {
    ApiRequest<EmrSwitchRequest> request = new ApiRequest<>(id, "");
    return request("get-emr-switch", request, Integer.class);
  }

  /**
   * All four ids are set through setters on a fresh RescueQuery before sending.
   */
  public Observable<ApiResponse<Object>> updateVisitHospital(long optId,
      int optType,
      long rescueId,
      long hosId) {
    RescueQuery rescueQuery = new RescueQuery();
    rescueQuery.setOptId(optId);
    rescueQuery.setOptType(optType);
    rescueQuery.setRescueId(rescueId);
    rescueQuery.setHosId(hosId);
    ApiRequest<RescueQuery> request = new ApiRequest<>(rescueQuery, "");
    return request("update-visit-hospital", request, Object.class);
  }

  /**
   * centerId is stored with setConfigType and provideId with setSendToHos, so the argument names
   * differ from the model's setters; keep this mapping when changing either side.
   */
  public Observable<ApiResponse<ConfigList>> getSpotRecordConfigList(int centerId, int provideId) {
    SendConfig sendConfig = new SendConfig();
    sendConfig.setConfigType(centerId);
    sendConfig.setSendToHos(provideId);
    ApiRequest<SendConfig> request = new ApiRequest<>(sendConfig, "");
    return request("get-spot-record-config-list", request, ConfigList.class);
  }

  /**
   * This calls AppHelper.post directly because request has no slot for the extra "rescue-flow" argument
   * between the service and method names. Routing it through request would drop that argument.
   */
  public Observable<ApiResponse<Object>> getPatientInCar(long docId, long rescueId) {
    RescueOpt rescueOpt = new RescueOpt(docId, rescueId);
    ApiRequest<RescueOpt> request = new ApiRequest<>(rescueOpt, "");
    return AppHelper.post(appKey, sslSocketFactory, trustManager,
        config.getToken(), config.getApiVersion(),
        "doctor", "rescue-flow", "patient-in-car", request, Object.class);
  }
}
