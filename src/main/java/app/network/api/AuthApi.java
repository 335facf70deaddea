/*
 * Sends login, logout, password update and SMS code requests to the "auth" service. Each method
 * wraps its form in an ApiRequest and goes through request. request calls the AppHelper.post
 * overload that takes neither a token nor an API version, unlike the doctor, driver and helper
 * classes. Nothing here holds an AppConfig, so only appKey and the TLS fields need to be assigned
 * before use.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.data.model.DoctorSessionInfo;
import app.data.model.LoginRequest;
import app.data.model.LogoutRequest;
import app.data.model.ResetPasswordForm;
import app.data.model.SmsCodeRequest;
import app.data.model.SmsVerificationCheckRequest;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class AuthApi {

  public static AuthApi instance;
  public String appKey;
  public SSLSocketFactory sslSocketFactory;
  public X509TrustManager trustManager;

  public AuthApi(Context c) {
  }

  /**
   * The appKey parameter, not the field, goes to AppHelper.post; every method here passes the
   * field.
   */
  public final <T> Observable<ApiResponse<T>> request(String appKey,
      String methodName,
      ApiRequest request,
      Class<T> clazz) {
    return AppHelper.post(appKey, sslSocketFactory, trustManager, "auth", methodName,
        request, clazz);
  }

  /**
   * The payload is parsed as DoctorSessionInfo; this class does not keep it, so the caller must
   * store whatever the session needs.
   */
  public Observable<ApiResponse<DoctorSessionInfo>> login(LoginRequest loginRequest) {
    ApiRequest<LoginRequest> request = new ApiRequest<>(loginRequest, "");
    return request(appKey, "login", request, DoctorSessionInfo.class);
  }

  /**
   * Calls that return no data use Object.class as the payload type, as do the SMS and logout
   * methods below.
   */
  public Observable<ApiResponse<Object>> updatePassword(ResetPasswordForm updatePwdRequest) {
    ApiRequest<ResetPasswordForm> request = new ApiRequest<>(updatePwdRequest, "");
    return request(appKey, "update-pwd", request, Object.class);
  }


  public Observable<ApiResponse<Object>> getSmsVerificationCode(SmsCodeRequest smsCodeRequest) {
    ApiRequest<SmsCodeRequest> request = new ApiRequest<>(smsCodeRequest, "");
    return request(appKey, "get-sms-verification-code", request, Object.class);
  }


  public Observable<ApiResponse<Object>> checkSmsVerificationCode(
      SmsVerificationCheckRequest request1) {
    ApiRequest<SmsVerificationCheckRequest> request = new ApiRequest<>(request1, "");
    return request(appKey, "check-sms-verification-code", request, Object.class);
  }

  public Observable<ApiResponse<Object>> logout(LogoutRequest logoutRequest) {
    ApiRequest<LogoutRequest> request = new ApiRequest<>(logoutRequest, "");
    return request(appKey, "logout", request, Object.class);
  }
}
