/*
 * Fetches app version info and agreement data from the "config" service. The constructor sets
 * nothing, so appKey and the TLS fields must be assigned on the instance before either call.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.data.model.Agreement;
import app.data.model.AgreementRequest;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.data.model.ClientInfo;
import app.data.model.VersionInfo;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * There is no request helper here. Both methods call AppHelper.post directly with the "config"
 * service and no token or API version.
 */
public class ConfigApi {

  public static ConfigApi instance;

  public String appKey;

  public SSLSocketFactory sslSocketFactory;

  public X509TrustManager trustManager;

  public ConfigApi(Context c) {

  }

  public Observable<ApiResponse<VersionInfo>> getAppVersionInfo() {
    // ClientInfo is sent as its no-argument constructor leaves it; nothing is filled in here.
    ClientInfo param = new ClientInfo();
    ApiRequest<ClientInfo> request = new ApiRequest<>(param, "");
    return AppHelper.post(appKey, sslSocketFactory, trustManager,
        "config", "get-app-version-info", request, VersionInfo.class);
  }

  public Observable<ApiResponse<Agreement>> getAgreement(AgreementRequest request1) {
    ApiRequest<AgreementRequest> request = new ApiRequest<>(request1, "");
    return AppHelper.post(appKey, sslSocketFactory, trustManager,
        "config", "get-agreement", request, Agreement.class);
  }
}
