/*
 * Sends JSON POST and plain GET requests, each through a fresh Apache HttpClient, and returns the
 * reply body as text. Every call shuts its client's connection manager down in finally, so no
 * connection outlives the call. Failures come back as text rather than exceptions: a small JSON
 * error object from httpPost, and the exception message from doGet.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.utils.GetIpAddressUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.TimeUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpUtil {
    /**
     * Returns the body whatever the HTTP status is; only a thrown exception replaces it with the
     * error object.
     */
    public static String httpPost(String url, String body, String sign, String terminal_sn)
            throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        HttpClient httpClient = createSSLClientDefault();
        HttpPost httppost = new HttpPost(url);
        // When any step throws, callers get a reply with the error's text and no result_code rather
        // than null, so they can keep the payment's state unknown.
        String result = "{}";
        try {
            StringEntity params = new StringEntity(body, "UTF-8");
            params.setContentType("application/json");
            httppost.setEntity(params);

            WriteErrorLogUtils.writeErrorLog(null,"","GetIpAddressUtil.getIpAddress()"+GetIpAddressUtil.getIpAddress(), TimeUtils.getCurrentDay());
            // The client IP header is added only when the lookup gives non-blank text, and the
            // lookup runs again for each use.
            if (StringUtils.isNotBlank(GetIpAddressUtil.getIpAddress())) {
                httppost.addHeader("X-Forwarded-For", GetIpAddressUtil.getIpAddress());
            }
            httppost.addHeader("Content-Type", "application/json");
            // Terminal number and signature share one header, joined by a single space: terminal
            // T100 and sign ab12 give "T100 ab12".
            httppost.addHeader("Authorization", terminal_sn + " " + sign);
            HttpResponse response = httpClient.execute(httppost);

            HttpEntity entity = response.getEntity();
            result = EntityUtils.toString(entity, "UTF-8");
        } catch (Exception e) {
            JSONObject error = new JSONObject();
            error.put("error_message", String.valueOf(e));
            result = error.toJSONString();
        } finally {
            // Runs on success and on failure alike, since the client is built for this one call
            // and never reused.
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * 使用系统默认的信任证书库校验服务端证书. The builder of HttpClients cannot be used here: it needs
     * AllowAllHostnameVerifier.INSTANCE, which Android's own org.apache.http classes lack.
     */
    public static HttpClient createSSLClientDefault() {
        return new DefaultHttpClient();
    }

    public static String doGet(String url, String parameter) {
        // 定义HttpClient
        String realUrl = url + "?" + parameter;
        HttpClient client = createSSLClientDefault();

        String result = "";
        HttpGet get = new HttpGet(realUrl);

        try {
            HttpResponse res = client.execute(get);
            // Only a 200 reply yields its body; any other status aborts the request and returns
            // the empty string.
            if (res.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                result = EntityUtils.toString(res.getEntity());
                // Carriage returns are removed, so CRLF line endings become plain newlines.
                result = result.replaceAll("\r", "");
            }else {
                get.abort();
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            LogUtils.i("报错: "+e.getMessage());
            // String.valueOf turns a missing message into the text "null", so callers never get a
            // null result.
            result=String.valueOf(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("报错: "+e.getMessage());
            result=String.valueOf(e.getMessage());
        } finally {
            client.getConnectionManager().shutdown();
        }

        return result;
    }


}
