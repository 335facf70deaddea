package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.net.ApiCaller;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.model.RescueRef;


import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RescuerApi {

  public static RescuerApi instance;

  public String appKey;

  public SSLSocketFactory sslSocketFactory;

  public X509TrustManager trustManager;

  public RescuerApi(Context c) {

  }

  /**
   * This goes to the "common" service through the three-argument GmcApi of AppHelper.service, so
   * no token or API version is attached.
   */
  public Observable<ApiResponse<Integer>> getRescuerAcceptCount(long id) {
    RescueRef rescuerRef = new RescueRef(id);
    ApiRequest<RescueRef> request = new ApiRequest<>(rescuerRef, "");
    // Calls the REST service directly and converts the raw response afterwards.
    Observable observable =
        AppHelper.service(appKey, sslSocketFactory, trustManager).service
        .GmcApi("common", "get-rescuer-accept-count", request);

    // Integer.class must agree with the declared ApiResponse<Integer>, since the raw observable
    // carries no type.
    ApiCaller<Integer> apiCaller = new ApiCaller<>(Integer.class);

    return apiCaller.applySchedulers(observable);
  }
}
