/*
 * Writes each OkHttp call as one debug log line: method, URL, status code, elapsed milliseconds
 * and the start of the response body. The response is returned unchanged, and one shared instance
 * serves every client through getLogInterceptor.
 */
package com.jalrevo.cloudsalebos.rx;

import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印请求地址、耗时及返回内容的日志拦截器
 */
public class LogInterceptor implements Interceptor {

    private static final LogInterceptor logInterceptor = new LogInterceptor();

    public static LogInterceptor getLogInterceptor() {
        return logInterceptor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The timer wraps chain.proceed, so it covers the rest of the chain and the network round
        // trip.
        long start = System.currentTimeMillis();
        // The logged body is a copy of at most 65,536 bytes, so a longer reply appears cut short
        // in the log.
        Response response = chain.proceed(request);
        // peekBody leaves the body readable for the caller.
        LogUtils.d(request.method() + " " + request.url() + " --->>> " + response.code() + " ("
                + (System.currentTimeMillis() - start) + "ms) " + response.peekBody(64 * 1024).string());
        return response;
    }
}
