/*
 * Sends one POST with a body and returns the response text; connection, I/O and URL errors
 * propagate to the caller.
 */
package com.jalrevo.cloudsalebos.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 人脸识别接口的 POST 请求：access_token 放在地址参数里，请求体按给定的类型发送，返回应答正文
 */
public class HttpUtil {

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setDoOutput(true);
        // The body is always sent as UTF-8 bytes, whatever charset contentType names.
        try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder result = new StringBuilder();
        // getInputStream throws on an error status, so such a response reaches the caller as an
        // IOException. readLine drops line breaks, so the lines are joined without them.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                result.append(line);
            }
        } finally {
            connection.disconnect();
        }
        return result.toString();
    }
}
