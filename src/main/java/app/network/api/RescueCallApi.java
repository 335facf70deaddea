/*
 * Looks up a rescue by its call code. Unlike the other API classes, it calls
 * AppHelper.service(...).service.BusinessApi directly with the endpoint name and passes no token
 * or API version here. The resulting Observable is then run through ApiCaller.applySchedulers with
 * Object as the response type.
 */
package app.network.api;

import app.util.AppHelper;

import android.content.Context;

import app.rescue.model.CallCodeRequest;
import app.data.model.ApiRequest;
import app.data.model.ApiResponse;
import app.net.ApiCaller;


import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RescueCallApi {

    public static RescueCallApi instance;

    public String baseUrl;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public RescueCallApi(Context context) {
    }

    public io.reactivex.Observable<ApiResponse<Object>> getRescueByCallCode(long docId, String callCode) {
        CallCodeRequest callCodeRequest = new CallCodeRequest(docId, callCode);
        ApiRequest<CallCodeRequest> request = new ApiRequest<>(callCodeRequest, "");

        // Declared with the raw Observable type, and handed unchanged to ApiCaller on the next
        // line.
        io.reactivex.Observable observable = AppHelper.service(baseUrl, sslSocketFactory, trustManager).service
                .BusinessApi("get-rescue-by-call-code", request);
        return new ApiCaller<>(Object.class).applySchedulers(observable);
    }
}
