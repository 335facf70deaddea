/*
 * Builds one Retrofit instance for a base URL and creates the service interface from it. Gson
 * writes nulls and the RxJava 2 adapter lets service methods return Observables, which ApiCaller
 * then schedules.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory<T> {

    public T service;

    public Retrofit retrofit;

    public ServiceFactory(String baseUrl, Class<T> clazz, SSLSocketFactory factory, X509TrustManager trustManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The write and read timeouts are both five minutes; the connect timeout keeps OkHttp's
        // default.
        builder.writeTimeout(5L, TimeUnit.MINUTES);
        builder.readTimeout(5L, TimeUnit.MINUTES);

        // Custom TLS is set only when both the factory and the trust manager are given; if either
        // is null, OkHttp's default TLS setup is used.
        if (factory != null && trustManager != null) {
            builder.sslSocketFactory(factory, trustManager);
        }

        GsonBuilder gb2 = new GsonBuilder();
        // Null fields are written as JSON null instead of being left out of request bodies.
        gb2.serializeNulls();
        Gson gson = gb2.create();

        OkHttpClient client = builder.build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        service = retrofit.create(clazz);
    }
}
