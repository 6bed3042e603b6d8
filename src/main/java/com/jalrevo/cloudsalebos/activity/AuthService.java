/*
 * Obtains an access token for a face recognition web API from a stored key pair, then uses it to
 * detect faces and to register, delete and search members. getAuth sends a GET to the token
 * endpoint and reads access_token from the JSON body. The other calls post a JSON map with the
 * token through HttpUtil. Registration, deletion and search all name a group built from the
 * current store id, so each store uses its own face set. Every method returns an empty string on
 * failure instead of throwing, so callers must check for empty results.
 */
package com.jalrevo.cloudsalebos.activity;

import com.jalrevo.cloudsalebos.utils.HttpUtil;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 鉴权类
 *
 */
public class AuthService {
    /**
     * 获取token方法
     */
    public static String getAuth() {
        // Reads the key pair from SpHelpUtils on each call; no token is cached here, so every call
        // makes a new request.
        return getAuth(SpHelpUtils.getFaceApiKey(), SpHelpUtils.getFaceSecretKey());
    }

    /**
     * 通过ak，sk获取token
     *
     * @param ak 百度云官网获取的 API Key
     * @param sk 百度云官网获取的 Secret Key
     * @return access_token，获取失败时返回空字符串
     */
    public static String getAuth(String ak, String sk) {
        String getAccessTokenUrl = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=" + ak + "&client_secret=" + sk;
        // 1.请求获取Token的URL
        HttpURLConnection connection = null;
        try {
            URL realUrl = new URL(getAccessTokenUrl);
            // 2.打开和URL之间的连接
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            // 3.获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 4.遍历并打印所有的响应头字段
            for (String key : map.keySet()) {
                System.err.println(key + "--->" + map.get(key));
            }
            // 5.定义BufferedReader输入流来读取URL的响应
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String result = "";
            String line;
            while ((line = in.readLine()) != null) {
                result += line;
            }
            in.close();
            // The body is joined line by line before parsing; getString throws JSONException when
            // access_token is absent, and the catch below turns that into an empty string.
            JSONObject jsonObject = new JSONObject(result);
            String access_token = jsonObject.getString("access_token");
            LogUtils.e("已获取到access_token");
            if (StringUtils.isBlank(access_token)) {
                return "";
            }
            return access_token;
        } catch (Exception e) {
            // Any connection, read or parse failure falls through to the final empty return, and
            // the finally block disconnects in every case.
            e.printStackTrace(System.err);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return "";
    }

    /**
     * Sends the image inline as base64 and returns the service's raw JSON text unparsed, or an
     * empty string when the post fails or returns nothing.
     */
    public static String faceDetect(String base64data, String accessToken) {
        try {
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("image", base64data);
            requestParams.put("image_type", "BASE64");
            String url = "https://aip.baidubce.com/rest/2.0/face/v3/detect";
            String result = HttpUtil.post(url, accessToken, "application/json", new Gson().toJson(requestParams));
            if (StringUtils.isBlank(result)) {
                return "";
            }
            LogUtils.d("faceDetect返回的结果--->>>" + result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String add(String accessToken, String face_token, String vipId) {
        try {
            Map<String, String> requestParams = new HashMap<>();
            // Registers by face token rather than raw image data, as image_type states, and uses
            // the vip id as the user id inside the store's group.
            requestParams.put("image", face_token);
            requestParams.put("group_id", getGroupId());
            requestParams.put("user_id", vipId);
            requestParams.put("image_type", "FACE_TOKEN");
            String url = "https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add";
            String result = HttpUtil.post(url, accessToken, "application/json", new Gson().toJson(requestParams));
            if (StringUtils.isBlank(result)) {
                return "";
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String delete(String accessToken, String vipId) {
        try {
            Map<String, String> requestParams = new HashMap<>();
            // Identifies the member by vip id within the same store group that add uses.
            requestParams.put("group_id", getGroupId());
            requestParams.put("user_id", vipId);
            String url = "https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/delete";
            String result = HttpUtil.post(url, accessToken, "application/json", new Gson().toJson(requestParams));
            if (StringUtils.isBlank(result)) {
                return "";
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String faceSearch(String accessToken, String face_token) {
        try {
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("image", face_token);
            // The group list field carries only the current store's group, so the search is scoped
            // to the same group that add registered into.
            requestParams.put("group_id_list", getGroupId());
            requestParams.put("image_type", "FACE_TOKEN");
            String url = "https://aip.baidubce.com/rest/2.0/face/v3/search";
            String result = HttpUtil.post(url, accessToken, "application/json", new Gson().toJson(requestParams));
            if (StringUtils.isBlank(result)) {
                return "";
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Prefixes the store id with VIP, so a store id of 12 yields group VIP12; add, delete and
     * faceSearch must share this name for search to find registered members.
     */
    private static String getGroupId() {
        return "VIP" + SpHelpUtils.getCurrentStoreSpId();
    }

}
