// Stand-in for okhttpfinal (cn.finalteam:okhttpfinal), which no registry serves: sends a GET with the
// params as query string through OkHttp and hands the response body text to the callback (the
// callers here only take text); a failed or non-2xx response goes to onFailure with its code.
package cn.finalteam.okhttpfinal;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequest {

    public static void get(String url, RequestParams params, long timeout, final BaseHttpRequestCallback<String> callback) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            callback.onFailure(-1, "bad url: " + url);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        OkHttpFinal.getInstance().getClient().newBuilder()
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build()
                .newCall(new Request.Builder().url(builder.build()).get().build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        callback.onFailure(-1, e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body() == null ? "" : response.body().string();
                        if (response.isSuccessful()) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(response.code(), response.message());
                        }
                    }
                });
    }
}
