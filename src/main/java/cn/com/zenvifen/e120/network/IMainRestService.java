package cn.com.zenvifen.e120.network;

import app.data.model.ApiRequest;
import app.data.model.ApiResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The server's one REST shape: POST the ApiRequest JSON to a path made of the API version,
 * service and method names; the token, where one is sent, travels in the "token" header.
 */
public interface IMainRestService {

    @POST("{service}/{method}")
    Observable<ApiResponse> GmcApi(@Path("service") String service, @Path("method") String method,
                                   @Body ApiRequest request);

    @POST("{version}/{service}/{method}")
    Observable<ApiResponse> GmcApi(@Path("version") String version, @Path("service") String service,
                                   @Path("method") String method, @Body ApiRequest request);

    @POST("{version}/{service}/{method}")
    Observable<ApiResponse> GmcApi(@Header("token") String token, @Path("version") String version,
                                   @Path("service") String service, @Path("method") String method,
                                   @Body ApiRequest request);

    @POST("{version}/{service}/{flow}/{method}")
    Observable<ApiResponse> GmcApi(@Header("token") String token, @Path("version") String version,
                                   @Path("service") String service, @Path("flow") String flow,
                                   @Path("method") String method, @Body ApiRequest request);

    @POST("{method}")
    Observable<ApiResponse> BusinessApi(@Path("method") String method, @Body ApiRequest request);
}
