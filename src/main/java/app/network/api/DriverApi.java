/*
 * Sends a driver's profile, duty, current order and order confirmation calls to the "driver"
 * service. Each method fills the public fields of a new request model and passes it to request.
 * request reads appKey from the field and adds config's token and API version, so config must be
 * assigned before the first call or it throws NullPointerException.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.config.AppConfig;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.model2.CurrentOrderRequest;
import app.model2.DriverInfo;
import app.model2.DriverInfoRequest;
import app.model2.DriverRescueConfirmRequest;
import app.model2.DriverWorkInfoRequest;
import app.model2.RescueInfo;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class DriverApi {

  public static DriverApi instance;
  public String appKey;
  public AppConfig config;
  public SSLSocketFactory sslSocketFactory;
  public X509TrustManager trustManager;

  public DriverApi(Context c) {
  }

  /**
   * Unlike ArticleApi's request, there is no key parameter; the appKey field is always the one
   * sent.
   */
  public final <T> Observable<ApiResponse<T>> request(String methodName,
      ApiRequest request,
      Class<T> clazz) {
    return AppHelper.post(appKey, sslSocketFactory, trustManager,
        config.getToken(), config.getApiVersion(),
        "driver", methodName, request, clazz);
  }

  /**
   * The payload is parsed as DriverInfo.
   */
  public Observable<ApiResponse<DriverInfo>> getDriverInfo(long driverId) {
    DriverInfoRequest driverInfoRequest = new DriverInfoRequest();
    driverInfoRequest.driverId = driverId;
    ApiRequest<DriverInfoRequest> request = new ApiRequest<>(driverInfoRequest, "");
    return request("get-driver-info", request, DriverInfo.class);
  }

  /**
   * ambulanceId is an int while driverId is a long; all four values are copied straight into the
   * model with no checks.
   */
  public Observable<ApiResponse<Object>> setDriverWorkInfo(long driverId,
      int dutyStatus,
      int dutyType,
      int ambulanceId) {
    DriverWorkInfoRequest driverWorkInfoRequest = new DriverWorkInfoRequest();
    driverWorkInfoRequest.ambulanceId = ambulanceId;
    driverWorkInfoRequest.driverId = driverId;
    driverWorkInfoRequest.dutyStatus = dutyStatus;
    driverWorkInfoRequest.dutyType = dutyType;
    ApiRequest<DriverWorkInfoRequest> request = new ApiRequest<>(driverWorkInfoRequest, "");
    return request("set-driver-work-info", request, Object.class);
  }

  /**
   * The payload is parsed as RescueInfo.
   */
  public Observable<ApiResponse<RescueInfo>> getCurrentOrder(long driverId) {
    CurrentOrderRequest currentOrderRequest = new CurrentOrderRequest();
    currentOrderRequest.driverId = driverId;
    ApiRequest<CurrentOrderRequest> request = new ApiRequest<>(currentOrderRequest, "");
    return request("get-current-order", request, RescueInfo.class);
  }

  /**
   * isAccept is sent as the int it is given; nothing here limits it to particular values.
   */
  public Observable<ApiResponse<Object>> confirmRescueOrder(long driverId, long rescueId,
      int isAccept) {
    DriverRescueConfirmRequest confirmRequest = new DriverRescueConfirmRequest();
    confirmRequest.driverId = driverId;
    confirmRequest.rescueId = rescueId;
    confirmRequest.isAccept = isAccept;
    ApiRequest<DriverRescueConfirmRequest> request = new ApiRequest<>(confirmRequest, "");
    return request("confirm-rescue-order", request, Object.class);
  }
}
