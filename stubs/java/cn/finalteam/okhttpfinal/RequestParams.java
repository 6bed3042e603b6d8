// Stand-in for okhttpfinal (cn.finalteam:okhttpfinal), which no registry serves: the form fields of a
// request (sent as the query string of a GET).
package cn.finalteam.okhttpfinal;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    final Map<String, String> params = new LinkedHashMap<>();

    public void addFormDataPart(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void addFormDataPart(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, long value) {
        params.put(key, String.valueOf(value));
    }
}
