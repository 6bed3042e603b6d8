/*
 * Builds signed JSON requests for the gateway's pay, refund, cancel and query endpoints and posts
 * them through HttpUtil.httpPost. Each request serializes its fields to JSON, signs that JSON text
 * followed by the terminal key with an MD5 digest, and sends the same JSON as the body, with the
 * terminal number and signature in the Authorization header. The domain and the stored terminal
 * number and key are read once in the constructor; refund and both query methods build their
 * bodies from those stored values. pay, refund and cancel hand back the raw reply, while queryPay
 * and queryRefund reduce it to a short status string that the polling caller parses.
 */
package com.jalrevo.cloudsalebos.shouqianba;

import com.alibaba.fastjson.JSON;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.MD5Utils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.io.UnsupportedEncodingException;
import java.util.Random;

import org.json.JSONObject;

public class MiLeYunHttpProxy {
    private String api_domain;
    private static final String CHARSET_UTF8 = "utf8";
    String terminalSn;
    String terminalKey;

    public MiLeYunHttpProxy(String api_domain) {
        // The argument is passed as the default for the stored domain entry.
        this.api_domain = (String) SharedPreferencesUtils.get("mly_api_domain", api_domain);
        // Read once here, so later changes to the stored terminal number or key only take effect
        // in a new instance.
        terminalSn = (String) SharedPreferencesUtils.get("TERMINALSN", "");
        terminalKey = (String) SharedPreferencesUtils.get("TERMINALKEY", "");
    }

    /**
     * 根据传入的拼装好的参数字符串来进行MD5签名
     *
     * @param paramString 拼装好参数的字符串
     * @return 生成好的sign
     */
    public String getSign(String paramString) {
        // Returns null when the encoding is unsupported; the caller then builds the header with
        // the text "null" as its signature.
        try {
            return MD5Utils.encryptMd5(paramString);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            LogUtils.i("报错: "+e.getMessage());
        }
        return null;
    }

    /**
     * 获取随机生成的client_sn
     */
    public String getClient_Sn(int codeLenth) {
        StringBuilder codes = new StringBuilder();
        // The first digit is drawn from 1 to 9 and the rest from 0 to 9, so the number never
        // starts with zero: a length of 3 may give "507", and a length of 0 gives the empty
        // string.
        for (int i = 0; i < codeLenth; i++) {
            if (i == 0)
                codes.append(new Random().nextInt(9) + 1);
            else
                codes.append(new Random().nextInt(10));
        }
        return codes.toString();
    }

    /**
     * 米乐云--刷卡支付
     */
    public String pay(String terminal_sn, String terminal_key, String client_sn, String total_amount,
                      String dynamic_id, String operator, String goods_detail) {
        String url = api_domain + "/cpay/pay";
        JSONObject data = new JSONObject();
        LogUtils.e("total_amount--->>>" + total_amount);
        try {
            data.put("terminal_sn", terminal_sn);
            data.put("terminal_key", terminal_key);
            data.put("client_sn", client_sn);
            data.put("total_amount", total_amount);
            data.put("dynamic_id", dynamic_id);// 支付条码
            data.put("operator", operator);//操作员
            data.put("goods_detail", goods_detail);
            // The signature covers the JSON text with the key appended directly, e.g. {"a":"1"}
            // and key K give {"a":"1"}K; the body is the same JSON without the appended key,
            // though here the key also travels inside it as terminal_key.
            String paramString = data.toString() + terminal_key;
            String sign = getSign(paramString);

            // httpPost returns a reply with no result_code on its own failures. This method
            // returns null only for exceptions raised outside that call.
            String result = HttpUtil.httpPost(url, data.toString(), sign, terminal_sn);
            WriteErrorLogUtils.writeErrorLog(null,"","MiLeYunHttpProxy-pay","米乐云返回的参数:"+result);
            return result;
        } catch (Exception e) {
            LogUtils.e("pay--->>>Exception e --" + e.toString());
            return null;
        }
    }

    /**
     * 米乐云--退款
     */
    public String refund(String out_trade_no, String total_amount, String payway) {
        // Unlike pay, the terminal number and key come from the values stored at construction, not
        // from arguments.
        String url = api_domain + "/cpay/refund";
        JSONObject data = new JSONObject();
        try {
            data.put("terminal_sn", terminalSn);
            data.put("terminal_key", terminalKey);
            data.put("out_trade_no", out_trade_no);
            data.put("total_amount", total_amount);
            data.put("payway", payway);

            String paramString = data.toString() + terminalKey;
            String sign = getSign(paramString);

            String result = HttpUtil.httpPost(url, data.toString(), sign, terminalSn);
            LogUtils.e("米乐云退款:" + result);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 米乐云--撤单
     */
    public String cancel(String terminal_sn, String terminal_key, String sn, String client_sn) {
        // This endpoint is under a different path from the others, and its body carries no
        // terminal key; the key enters only through the signature.
        String url = api_domain + "/upay/v2/cancel";
        JSONObject data = new JSONObject();
        try {
            data.put("terminal_sn", terminal_sn);
            data.put("sn", sn);
            data.put("client_sn", client_sn);

            String paramString = data.toString() + terminal_key;
            String sign = getSign(paramString);

            String result = HttpUtil.httpPost(url, data.toString(), sign, terminal_sn);
            WriteErrorLogUtils.writeErrorLog(null,null,"MiLeYunHttpProxy关闭订单返回：",result);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 查询支付结果
     */
    public String queryPay(String terminal_sn, String terminal_key, String client_sn) {
        String url = api_domain + "/cpay/query";
        JSONObject data = new JSONObject();
        try {
            // The body uses the stored terminal number and key, while the signature key and the
            // header's terminal number come from the arguments.
            data.put("terminal_sn", terminalSn);
            data.put("terminal_key", terminalKey);
            data.put("client_sn", client_sn);
            String paramString = data.toString() + terminal_key;
            String sign = getSign(paramString);
            String result = HttpUtil.httpPost(url, data.toString(), sign, terminal_sn);

            // Return contract: "trade_no&*&sn" on success, and "正在支付中" while pending or
            // unanswered. Otherwise it returns "@#$%$$" followed by error text. Any parse or
            // lookup exception gives the fixed failure text.
            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject) JSON.parse(result);
            LogUtils.e("json--->>>" + json.toString());
            String result_code = json.getString("result_code");
            if ("200".equals(result_code)) {
                // For a reply whose biz_response has result_code PAY_SUCCESS and data with status
                // SUCCESS, trade_no T1 and sn S1, the method returns "T1&*&S1"; any other status
                // counts as still pending.
                com.alibaba.fastjson.JSONObject biz_response = json.getJSONObject("biz_response");
                result_code = biz_response.getString("result_code");
                if ("PAY_SUCCESS".equals(result_code)) {
                    com.alibaba.fastjson.JSONObject data1 = biz_response.getJSONObject("data");
                    if (data1 != null) {
                        String status = data1.getString("status");
                        LogUtils.e("data != null------status>>>" + status);
                        if ("SUCCESS".equals(status)) {
                            String trade_no = data1.getString("trade_no");
                            String sn = data1.getString("sn");

                            LogUtils.e("SUCCESS------>>>" + trade_no + "&*&" + sn);
                            return trade_no + "&*&" + sn;
                        } else {
                            return "正在支付中";
                        }
                    } else {
                        // A PAY_SUCCESS reply without data is reported as a failure, not as
                        // pending.
                        return "@#$%$$支付失败";
                    }
                } else if ("INPROGRESS".equals(result_code)) {
                    return "正在支付中";
                } else {
                    return "@#$%$$" + getErrorMessage(biz_response);
                }
            } else if (result_code == null // no answer from the gateway: the state is unknown
                    || "400".equals(result_code)
                    && "8404 订单尚未支付成功".equals(json.getString("error_message"))) {
                return "正在支付中";
            } else {
                // Any other top-level code, e.g. 500 with error_message X, returns the marker
                // followed by X, or followed by "null" when the message is absent.
                return "@#$%$$" + json.getString("error_message");
            }
        } catch (Exception e) {
            // Also covers a reply that is not a JSON object, which fails the cast, and a 200 reply
            // without biz_response.
            return "@#$%$$支付失败";
        }
    }

    /**
     * 查询退款结果
     */
    public String queryRefund(String terminal_sn, String terminal_key, String client_sn) {
        // Posts to the same query endpoint as queryPay and walks the same branches; only the
        // pending and failure texts differ. A refund counts as done when the reply says
        // PAY_SUCCESS with status SUCCESS.
        String url = api_domain + "/cpay/query";
        JSONObject data = new JSONObject();
        try {
            data.put("terminal_sn", terminalSn);
            data.put("terminal_key", terminalKey);
            data.put("client_sn", client_sn);
            String paramString = data.toString() + terminal_key;
            String sign = getSign(paramString);
            String result = HttpUtil.httpPost(url, data.toString(), sign, terminal_sn);

            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject) JSON.parse(result);
            LogUtils.e("json--->>>" + json.toString());
            String result_code = json.getString("result_code");
            if ("200".equals(result_code)) {
                com.alibaba.fastjson.JSONObject biz_response = json.getJSONObject("biz_response");
                result_code = biz_response.getString("result_code");
                if ("PAY_SUCCESS".equals(result_code)) {
                    com.alibaba.fastjson.JSONObject data1 = biz_response.getJSONObject("data");
                    if (data1 != null) {
                        String status = data1.getString("status");
                        LogUtils.e("data != null------status>>>" + status);
                        if ("SUCCESS".equals(status)) {
                            String trade_no = data1.getString("trade_no");
                            String sn = data1.getString("sn");

                            LogUtils.e("SUCCESS------>>>" + trade_no + "&*&" + sn);
                            return trade_no + "&*&" + sn;
                        } else {
                            return "正在退款中";
                        }
                    } else {
                        return "@#$%$$退款失败";
                    }
                } else if ("INPROGRESS".equals(result_code)) {
                    return "正在退款中";
                } else {
                    return "@#$%$$" + getErrorMessage(biz_response);
                }
            } else if (result_code == null // no answer from the gateway: the state is unknown
                    || "400".equals(result_code)
                    && "8404 订单尚未支付成功".equals(json.getString("error_message"))) {
                return "正在退款中";
            } else {
                return "@#$%$$" + json.getString("error_message");
            }
        } catch (Exception e) {
            return "@#$%$$退款失败";
        }
    }

    /**
     * Prefers a non-blank top-level error_message, then the one inside data, which may itself be
     * null. It falls back to a fixed text only when data is missing.
     */
    private String getErrorMessage(com.alibaba.fastjson.JSONObject jsonObject) {
        if (StringUtils.isBlank(jsonObject.getString("error_message"))) {
            com.alibaba.fastjson.JSONObject data1 = jsonObject.getJSONObject("data");
            if (data1 != null) {
                return data1.getString("error_message");
            } else {
                return "交易异常";
            }
        } else {
            return jsonObject.getString("error_message");
        }
    }
}
