package com.jalrevo.cloudsalebos.shouqianba;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.utils.MD5Utils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;

/**
 * Calls of the Shouqianba gateway (upay v2) for one terminal. Each request is a JSON body signed
 * with the terminal key: the Authorization header is "terminal_sn sign", sign being the MD5 of the
 * body followed by the key. The gateway's address is the setting "sqb_api_domain", by default the
 * one the caller gives.
 */
public class HttpProxy {
    private final String api_domain;

    public HttpProxy(String api_domain) {
        this.api_domain = (String) SharedPreferencesUtils.get("sqb_api_domain", api_domain);
    }

    /**
     * Pays client_sn by the customer's scanned code; total_amount in cents.
     */
    public String pay(String terminal_sn, String client_sn, String total_amount, String payway,
                      String dynamic_id, String subject, String operator, String terminal_key) {
        JSONObject params = new JSONObject();
        params.put("terminal_sn", terminal_sn);
        params.put("client_sn", client_sn);
        params.put("total_amount", total_amount);
        params.put("payway", payway);
        params.put("dynamic_id", dynamic_id);
        params.put("subject", subject);
        params.put("operator", operator);
        return post("/upay/v2/pay", params, terminal_sn, terminal_key);
    }

    /**
     * The state of the order client_sn of this terminal; null when the reply is empty. A request
     * the gateway does not answer gives an object with no result_code.
     */
    public JSONObject queryV3(String client_sn) {
        String terminal_sn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        JSONObject params = new JSONObject();
        params.put("terminal_sn", terminal_sn);
        params.put("client_sn", client_sn);
        String response = post("/upay/v2/query", params, terminal_sn, (String) SharedPreferencesUtils.get("TERMINALKEY", ""));
        JSONObject result = response == null ? null : JSON.parseObject(response);
        return result == null || result.isEmpty() ? null : result;
    }

    /**
     * Refunds refund_amount (cents) of the payment sn / client_sn of this terminal.
     */
    public String refund(String sn, String client_sn, String refund_amount, String refund_request_no, String operator) {
        String terminal_sn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        JSONObject params = new JSONObject();
        params.put("terminal_sn", terminal_sn);
        params.put("sn", sn);
        params.put("client_sn", client_sn);
        params.put("refund_amount", refund_amount);
        params.put("refund_request_no", refund_request_no);
        params.put("operator", operator);
        return post("/upay/v2/refund", params, terminal_sn, (String) SharedPreferencesUtils.get("TERMINALKEY", ""));
    }

    /**
     * Cancels an unfinished payment, named by its gateway sn or its client_sn.
     */
    public String cancel(String terminal_sn, String terminal_key, String sn, String client_sn) {
        JSONObject params = new JSONObject();
        params.put("terminal_sn", terminal_sn);
        params.put("sn", sn);
        params.put("client_sn", client_sn);
        return post("/upay/v2/cancel", params, terminal_sn, terminal_key);
    }

    private String post(String path, JSONObject params, String terminal_sn, String terminal_key) {
        String body = params.toJSONString();
        try {
            return HttpUtil.httpPost(api_domain + path, body, MD5Utils.encryptMd5(body + terminal_key), terminal_sn);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
