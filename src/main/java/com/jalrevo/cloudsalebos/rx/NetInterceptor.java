/*
 * Rewrites each outgoing OkHttp request before it is sent. The query string is stripped from the
 * URL to record a bare address. Then requests whose URL contains a fixed host name, GET requests,
 * and POST requests each take their own rewrite path, and any other method is forwarded unchanged.
 * The GET and POST paths feed the existing parameters, sorted by name in a TreeMap, through
 * dynamic and put what it returns back into the query string or body. Every rewritten request gets
 * a Connection: close header. The latest bare URL lives in one instance field, so getHttpUrl
 * reflects whichever request passed most recently.
 */
package com.jalrevo.cloudsalebos.rx;

import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.MD5Utils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class NetInterceptor implements Interceptor {
  private String timestamp = String.valueOf(System.currentTimeMillis());
  /**
   * Overwritten on every intercept call; it holds the URL text only and is never used to build the
   * forwarded request.
   */
  private HttpUrl httpUrl;

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request originalRequest = chain.request();
    // parseUrl drops everything from the first '?', so currentUrl is the scheme, host and path
    // only.
    HttpUrl currentUrl = HttpUrl.parse(parseUrl(originalRequest.url().url().toString()));
    httpUrl = currentUrl;
    Request request = originalRequest;
    // Matches against the whole URL text, so the name appearing anywhere in it, path included,
    // selects this branch.
    if (currentUrl.url().toString().contains("shouqianba")) {
      // Removes the SpHelpUtils.getCurrentUrl() text from the address. Only the stored httpUrl
      // sees this change, because the forwarded request is built from originalRequest.
      currentUrl = HttpUrl.parse(currentUrl.url().toString().replace(SpHelpUtils.getCurrentUrl(),""));
      httpUrl = currentUrl;
      request = addPayParamsSign(originalRequest);
    } else {
      // Exact, case-sensitive method match. PUT, DELETE and others skip both branches and are
      // forwarded as they arrived.
      if (originalRequest.method().equals("GET")) {
        request = addGetParamsSign(originalRequest);
      } else if (originalRequest.method().equals("POST")) {
            request = addPostParamsSign(originalRequest);
      }
    }
    return chain.proceed(request);
  }

  public HttpUrl getHttpUrl() {
    return httpUrl;
  }

  /*修改获取参数的地址*/
  private Request addGetParamsSign(Request originalRequest) throws UnsupportedEncodingException {
    return getRequest(originalRequest);
  }

  /**
   * Reads the query, passes it through dynamic, and appends to the query only those returned keys
   * not already present, keeping all original parameters.
   */
  private Request getRequest(Request originalRequest) throws UnsupportedEncodingException {
    HttpUrl oldHttpUrl = originalRequest.url();
    HttpUrl.Builder builder = oldHttpUrl.newBuilder();
    Set<String> qlery = oldHttpUrl.queryParameterNames();
    List<String> list = new ArrayList<>();
    list.addAll(qlery);
    TreeMap<String, String> treeMap = new TreeMap<>();
    for (int i = 0; i < list.size(); i++) {
      // A repeated parameter contributes only its first value to the map.
      String value = (oldHttpUrl.queryParameterValues(list.get(i)) != null && oldHttpUrl.queryParameterValues(list.get(i)).size() > 0) ? oldHttpUrl.queryParameterValues(list.get(i)).get(0) : "";
      treeMap.put(list.get(i), value);
    }
    TreeMap<String, String> dynamic = dynamic(treeMap);
    // The list is wrapped again, so names a and b give the text [[a, b]]. The check is a substring
    // test on that text: with names page and size, a returned key age is skipped because page
    // contains it.
    String arraystring = Collections.singletonList(list).toString();
    for (Map.Entry<String, String> item : dynamic.entrySet()) {
      // addQueryParameter encodes its value, so the value is decoded first to avoid encoding it
      // twice.
      String value = URLDecoder.decode(item.getValue(), "UTF-8");
      if (!arraystring.contains(item.getKey())) {
        builder.addQueryParameter(item.getKey(), value);
      }
    }
    HttpUrl httpUrl = builder.build();
    return originalRequest.newBuilder().url(httpUrl).addHeader("Connection", "close").build();
  }

  /*修改FORMBODY param参数的地址*/
  private Request addPostParamsSign(Request originalRequest) throws UnsupportedEncodingException {
    Request request;
    if (originalRequest.body() instanceof FormBody) {
      FormBody.Builder builder = new FormBody.Builder();
      FormBody formBody = (FormBody) originalRequest.body();
      TreeMap<String, String> treeMap = new TreeMap<>();
      for (int i = 0; i < formBody.size(); i++) {
        // The value is decoded because FormBody.Builder.add encodes it again, while the name stays
        // in its encoded form.
        String value = URLDecoder.decode(formBody.encodedValue(i), "UTF-8");
        treeMap.put(formBody.encodedName(i), value);
      }
      TreeMap<String, String> dynamic = dynamic(treeMap);
      for (Map.Entry<String, String> item : dynamic.entrySet()) {
        // The new body holds only the entries dynamic returns, so an original field survives only
        // if that map carries it.
        builder.add(item.getKey(), item.getValue());
      }
      FormBody formBodynew = builder.build();
      request = originalRequest.newBuilder().post(formBodynew).addHeader("Connection", "close").build();
    } else if (originalRequest.body() instanceof MultipartBody) {
      MultipartBody body = (MultipartBody) originalRequest.body();
      // The rebuilt body is forced to multipart/form-data, whatever subtype the original had.
      MultipartBody.Builder builder1 = new MultipartBody.Builder().setType(MultipartBody.FORM);
      List<MultipartBody.Part> parts = body.parts();
      List<MultipartBody.Part> documents = new ArrayList<>();
      documents.addAll(parts);
      TreeMap<String, String> treeMap = new TreeMap<>();
      // dynamic gets an empty map here, so the added parts depend on nothing from the original
      // parts, which are kept as they were.
      TreeMap<String, String> dynamic = dynamic(treeMap);
      for (Map.Entry<String, String> item : dynamic.entrySet()) {
        documents.add(MultipartBody.Part.createFormData(item.getKey(), item.getValue()));
      }
      for (MultipartBody.Part document : documents) {
        builder1.addPart(document);
      }
      MultipartBody formBodynew = builder1.build();
      request = originalRequest.newBuilder().post(formBodynew).addHeader("Connection", "close").build();

    } else {
      // Any other body, or none, goes through the query-string path; newBuilder keeps the method
      // and body, so only the URL and header change.
      request = getRequest(originalRequest);
    }
    return request;
  }

  /*修改获取参数的地址*/
  private Request addPayParamsSign(Request originalRequest) throws UnsupportedEncodingException {
    // Every key in treeMap came from list, so the contains test below holds for each of them and
    // nothing is re-added. The net change is the Connection header.
    HttpUrl oldHttpUrl = originalRequest.url();
    HttpUrl.Builder builder = oldHttpUrl.newBuilder();
    Set<String> qlery = oldHttpUrl.queryParameterNames();
    List<String> list = new ArrayList<>();
    list.addAll(qlery);
    TreeMap<String, String> treeMap = new TreeMap<>();
    for (int i = 0; i < list.size(); i++) {
      String value = (oldHttpUrl.queryParameterValues(list.get(i)) != null && oldHttpUrl.queryParameterValues(list.get(i)).size() > 0) ? oldHttpUrl.queryParameterValues(list.get(i)).get(0) : "";
      treeMap.put(list.get(i), value);
    }
    String arraystring = Collections.singletonList(list).toString();
    for (Map.Entry<String, String> item : treeMap.entrySet()) {
      String value = URLDecoder.decode(item.getValue(), "UTF-8");
      if (!arraystring.contains(item.getKey())) {
        builder.addQueryParameter(item.getKey(), value);
      }
    }
    HttpUrl httpUrl = builder.build();
    return originalRequest.newBuilder().url(httpUrl).addHeader("Connection", "close").build();
  }

  private String parseUrl(String url) {
    // Example: ending in /p?a=1 becomes ending in /p. Text with no '?' is returned unchanged.
    if (!"".equals(url) && url.contains("?")) {
      url = url.substring(0, url.indexOf('?'));
    }
    return url;
  }

  /*生成动态键和动态值保存进treeMap*/
  public TreeMap<String, String> dynamic(TreeMap<String, String> treeMap) {
    // Returns whatever EncryptKey.StrEncrypt produces for the map, without changing it here.
    return EncryptKey.StrEncrypt(treeMap);
  }

  /*签名防篡改*/
  public String getSign(String treeMap) {
    // Returns the MD5 digest from MD5Utils. If that throws UnsupportedEncodingException, it logs
    // the error and returns null, so callers must allow for null.
    String sign = null;
    try {
      sign = MD5Utils.encryptMd5(treeMap);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      LogUtils.i("报错: " + e.getMessage());
    }
    return sign;
  }

}
