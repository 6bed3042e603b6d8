/*
 * Supplies the app's one APIFunction proxy on a shared OkHttp client that runs NetInterceptor,
 * then LogInterceptor. The client has a 15-second connect timeout and 30-second read and write
 * timeouts. API reads the current server address on every call and rebuilds the proxy only when
 * the address has changed. Callers should therefore fetch the proxy through API each time rather
 * than keep it.
 */
package com.jalrevo.cloudsalebos.rx;

import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 云端接口 APIFunction 的 Retrofit 实例，地址为设置的服务器地址（use_url）
 */
public class RetrofitFactory {

    private static final RetrofitFactory instance = new RetrofitFactory();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new NetInterceptor())
            .addInterceptor(LogInterceptor.getLogInterceptor())
            .build();
    private String baseUrl;
    private APIFunction api;

    public static RetrofitFactory getInstance() {
        return instance;
    }

    /**
     * Built again when the server address setting has changed since the last call.
     */
    public synchronized APIFunction API() {
        String url = SpHelpUtils.getCurrentUrl();
        // url must not be null, since equals is called on it, and Retrofit rejects a base URL
        // whose path does not end in "/".
        if (api == null || !url.equals(baseUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(APIFunction.class);
            baseUrl = url;
        }
        return api;
    }
}
