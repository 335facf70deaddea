package app.net;

import e.d.b.q;
import e.d.b.r;

import g.F;
import g.a.e_2;
import g.a.f.f_2;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceFactory<T> {

    public T service;

    public Retrofit retrofit;

    public ServiceFactory(String baseUrl, Class<T> clazz, SSLSocketFactory factory, X509TrustManager trustManager) {
        F.a_2 builder = new F.a_2();
        // Both builder timeouts are five minutes.
        builder.A = e_2.a("timeout", 5L, TimeUnit.MINUTES);
        builder.z = e_2.a("timeout", 5L, TimeUnit.MINUTES);

        // Custom TLS is set only when both arguments are given; otherwise the client keeps its
        // defaults.
        if (factory != null && trustManager != null) {
            builder.m = factory;
            builder.n = f_2.a.a(trustManager);
        }

        r gb2 = new r();
        gb2.g = true;
        q gson = gb2.a();

        F client = new F(builder);

        // Retrofit requires baseUrl to end in "/" and clazz to be an interface.
        retrofit = new Retrofit.Builder(Platform.PLATFORM)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        service = retrofit.create(clazz);
    }
}
