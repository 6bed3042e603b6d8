/*
 * Builds signed form requests to a payment gateway for QR-code payment, auth-code payment, order
 * closing, status queries and refunds, posts them, and turns the XML reply's top-level elements
 * into maps. Each request method fills a parameter map with a service name, merchant_id, shopid
 * and a nonce. It asks SignMD5 for a signature over that map using the instance key, adds it as
 * "sign", has SignMD5 turn the map into the request body, posts it with postUrl to the address
 * from getRequestUrl, and parses the reply with parse or parse2. The constructor reads the
 * terminal IP and account type from SharedPreferences once, while the server choice is read again
 * on every request. JudgeQr and JudgeQrV2 read a JSON form of a QR result and show any gateway
 * error as a toast on the UI thread.
 */
package com.jalrevo.cloudsalebos.leshua;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsBean;
import com.jalrevo.cloudsalebos.bean.LesPayGoodsDetailBean;
import com.jalrevo.cloudsalebos.bean.TerminalInfoBean;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.GetIpAddressUtilV2;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;

public class LePos {
    /**
     * Gateway addresses chosen by getRequestUrl from the "LePosServerUrl" preference. is_url is
     * used for "服务器1" and for any value other than "服务器2" or "服务器3". These fields are public,
     * static and not final, so other code can reassign them.
     */
    public static String is_url = "https://paygate.leshuazf.com/cgi-bin/lepos_pay_gateway.cgi";
    public static String is_url2 = "https://paygatemob.leshuazf.com/cgi-bin/lepos_pay_gateway.cgi";
    public static String is_url3 = "https://paygatecnc.leshuazf.com/cgi-bin/lepos_pay_gateway.cgi";
    /**
     * Sent unchanged as "notify_url" by payQr and payAuthCode.
     */
    public static String notify_url = "http://notify.example/LePos/common/notify.do";
    /**
     * Used only as input to the SignMD5 signing calls; it is never put into a request map itself.
     */
    private String key;
    private String merchantid;
    private String shopid;
    private String storeName;
    /**
     * Holds the "terminal_ip" preference, or the constructor's computer argument when that
     * preference is unset; sent as client_ip.
     */
    private String computer;
    /**
     * "LESHUAACCOUNT" preference. "0" makes payQr and payAuthCode send t0="1"; any other value,
     * including the empty default, sends t0="0".
     */
    private String accType;

    /**
     * 支付方式
     */
    public enum PayType {
        /**
         * The values are the pay_way codes. payAuthCode compares servicetype with the literals
         * "WXZF" and "ZFBZF", so these strings must stay the same as those literals.
         */
        微信("WXZF"),
        支付宝("ZFBZF"),
        QQ支付("QQZF");

        private String value;

        PayType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }


    /**
     * 支付状态
     */
    public enum OrderStatus {      //2 支付成功 3支付失败 0 待支付
        /**
         * The values are the status strings that the gateway returns in its "status" element.
         * payCheckStatus and payCheckStatusV2 compare that element with their pay_status argument,
         * so these values are the strings to pass there.
         */
        支付中("0"),
        支付成功("2"),
        支付失败("3"),
        退款中("10"),
        退款成功("11"),
        退款失败("12");

        private String value;

        OrderStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * The computer argument is only a fallback for the stored "terminal_ip". Both preferences are
     * read here once, so a later change to them needs a new LePos to take effect.
     */
    public LePos(String merchantid, String key, String shopid, String storeName, String computer) {
        this.key = key;
        this.merchantid = merchantid;
        this.shopid = shopid;
        this.storeName = storeName;
        this.computer = (String) SharedPreferencesUtils.get("terminal_ip", computer);
        accType = (String) SharedPreferencesUtils.get("LESHUAACCOUNT", "");
    }

    /**
     * 产生唯一ID 作为随机验证用
     *
     * @return 流水号32位，去除短横线
     */
    public static String getUUID() {
        // The canonical UUID text is 36 characters in 8-4-4-4-12 groups, with hyphens at indexes
        // 8, 13, 18 and 23.
        String s = UUID.randomUUID().toString();
        // Joining the five groups drops the four hyphens, leaving 32 hex digits:
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000".
        return s.substring(0, 8) + s.substring(9, 13) + s.substring(14, 18) + s.substring(19, 23) + s.substring(24);
    }

    /**
     * url post
     *
     * @return 响应内容，非 200 时返回空串
     */
    public String postUrl(String urlStr, String parameters) throws Exception {

        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            // Connecting may take up to 3 seconds and each read may wait up to 5 seconds;
            // exceeding either throws, and the exception is rethrown below.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            String charset = "utf-8";
            byte[] data = parameters.getBytes(charset);
            // The length is the UTF-8 byte count, not the string length. These differ for
            // non-ASCII text: the five-character body "授权码销售" takes 15 bytes.
            conn.setRequestProperty("Content-length", data.length + "");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", charset);

            OutputStream outStream = conn.getOutputStream();
            outStream.write(data);
            outStream.close();

            // Only status 200 yields content. Any other status returns the empty string instead of
            // throwing.
            if (200 == conn.getResponseCode()) {
                StringBuffer strBuff = new StringBuffer();
                BufferedReader read = new BufferedReader(new InputStreamReader(conn.getInputStream(), charset));
                try {
                    String line = "";
                    while ((line = read.readLine()) != null) {
                        // Lines are rejoined with "\n", so the result always ends with a newline
                        // and any "\r\n" breaks come back as "\n".
                        strBuff.append(line).append("\n");
                    }
                } finally {
                    read.close();
                }
                return strBuff.toString();
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After printing the stack trace, the same exception is rethrown, so every request
            // method here sees network failures as exceptions.
            throw e;
        } finally {
            // Disconnecting also closes the streams left open by an error.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 读取 XML 文本，不加载外部实体
     */
    private Document readXml(String strXml) throws Exception {
        SAXReader reader = new SAXReader();
        // Every external DTD or entity reference resolves to an empty input, so parsing never
        // fetches anything the XML points to.
        reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        return reader.read(new StringReader(strXml));
    }

    /**
     * 解析一级节点
     */
    public Map<String, String> parse(String strXml) throws Exception {
        Document doc = readXml(strXml);
        Element root = doc.getRootElement();
        // Only direct children of the root are read. Each child's own text becomes its value, so
        // nested structure is not flattened into the map.
        List<Element> elements = root.elements();
        Map<String, String> map = new HashMap<String, String>();
        for (Element e : elements) {
            // Names are lowercased, so "RESP_CODE" and "resp_code" both become "resp_code". When a
            // name repeats, the later element overwrites the earlier one in the HashMap.
            map.put(e.getName().toLowerCase(), e.getText());
        }
        return map;
    }

    /**
     * 解析一级节点
     */
    public Map<String, Object> parse2(String strXml) throws Exception {
        // Same parsing as parse, but typed for the Object-valued helpers used by payAuthCode; the
        // values stored are still Strings.
        Document doc = readXml(strXml);
        Element root = doc.getRootElement();
        List<Element> elements = root.elements();
        Map<String, Object> map = new HashMap<String, Object>();
        for (Element e : elements) {
            map.put(e.getName().toLowerCase(), e.getText());
        }
        return map;
    }

    /**
     * 动态码生成
     */

    public Map<String, String> payQr(String servicetype, String orderid, String totalAmount) throws Exception {
        //产生流水号
        String nonceStr = LePos.getUUID();
        // totalAmount is logged and sent as "amount" unchanged; no unit conversion happens here.
        LogUtils.v("订单金额：:" + totalAmount);

        String sign = "";
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "get_tdcode");
        packageParamsMap.put("pay_way", servicetype);
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("user_name", storeName);
        packageParamsMap.put("third_order_id", orderid);
        packageParamsMap.put("amount", totalAmount);
        packageParamsMap.put("jspay_flag", "0");
        // accType "0" sends t0="1"; anything else sends t0="0" (see the field).
        if ("0".equals(accType)) {
            packageParamsMap.put("t0", "1");
        } else {
            packageParamsMap.put("t0", "0");
        }
        packageParamsMap.put("notify_url", notify_url);
        packageParamsMap.put("client_ip", computer);
        packageParamsMap.put("body", "授权码销售");
        packageParamsMap.put("nonce_str", nonceStr);

        // The signature is computed before "sign" is put into the map, so it covers every other
        // parameter but not itself. Adding "sign" first would change what gets signed.
        sign = SignMD5.SignHashMap(key, packageParamsMap);

        packageParamsMap.put("sign", sign);
        // The body is built from the map after "sign" was added, so the signature travels with the
        // parameters.
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.v("++++++++++二维码支付返回的参数+++++++++++" + strPostResult);
        packageParamsMap.clear();
        Map<String, String> result_map = parse(strPostResult);

        // Two levels of result: resp_code reports whether the request was accepted, and
        // result_code reports the business outcome. Only "0" at both levels is success. A missing
        // element reads as "" through getMapStr and so counts as failure.
        String resp_code = getMapStr(result_map, "resp_code");
        if ("0".equals(resp_code)) {
            String result_code = getMapStr(result_map, "result_code");
            if ("0".equals(result_code)) {
                Map<String, String> result_map2 = new HashMap<String, String>();
                result_map2.put("resp_code", resp_code);
                result_map2.put("result_code", result_code);
                result_map2.put("leshua_order_id", getMapStr(result_map, "leshua_order_id"));
                result_map2.put("td_code", getMapStr(result_map, "td_code"));
                result_map2.put("third_order_id", getMapStr(result_map, "third_order_id"));
                // On success the caller gets resp_code, result_code, leshua_order_id, td_code and
                // third_order_id. The failure branches return only the codes plus error_msg or
                // resp_msg.
                result_map.clear();
                return result_map2;
            } else {
                // result_code is not "0": error_msg is passed on with both codes.
                Map<String, String> result_map2 = new HashMap<String, String>();
                result_map2.put("error_msg", getMapStr(result_map, "error_msg"));
                result_map2.put("resp_code", resp_code);
                result_map2.put("result_code", result_code);
                result_map.clear();
                return result_map2;
            }
        } else {
            // resp_code is not "0": only resp_code and resp_msg are passed on, with no
            // result_code.
            Map<String, String> result_map2 = new HashMap<String, String>();
            result_map2.put("resp_code", resp_code);
            String resp_msg = getMapStr(result_map, "resp_msg");
            result_map2.put("resp_msg", resp_msg);
            result_map.clear();
            return result_map2;
        }
    }


    /**
     * 授权支付API
     */
    public Map<String, String> payAuthCode(String servicetype, String orderid, String totalAmount, String autoid, List<LesPayGoodsDetailBean> lesPayGoodsDetailBeanList) throws Exception {
        //产生流水号
        String nonceStr = LePos.getUUID();
        // Goods details are uploaded only when the preference for the chosen pay way equals "1";
        // the two flags are read under the keys exactly as written here.
        String Upload_WXGoodsFlag = (String) SharedPreferencesUtils.get("UploadWXGoodsFlag", "");
        String Upload_ZFBGoodsFlag = (String) SharedPreferencesUtils.get("Upload_ZFBGoodsFlag", "");
        // An Object-valued map, so signing and body building use the SignHashMap2 and StrHashMap2
        // variants.
        Map<String, Object> packageParamsMap = new HashMap<>();
        packageParamsMap.put("service", "upload_authcode");
        packageParamsMap.put("pay_way", servicetype);
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("user_name", storeName);
        packageParamsMap.put("third_order_id", orderid);
        packageParamsMap.put("amount", totalAmount);
        if ("0".equals(accType)) {
            packageParamsMap.put("t0", "1");
        } else {
            packageParamsMap.put("t0", "0");
        }
        packageParamsMap.put("terminal_info", getTerminal_info());
        // && binds tighter than ||, so this reads as (ZFBZF with its flag "1") or (WXZF with its
        // flag "1"); the QQZF pay way never uploads goods.
        if ((servicetype.equals("ZFBZF") && Upload_ZFBGoodsFlag.equals("1")) || servicetype.equals("WXZF") && Upload_WXGoodsFlag.equals("1")) {
            //上传商品明细
            if (lesPayGoodsDetailBeanList != null && lesPayGoodsDetailBeanList.size() > 0) {
                List<LesPayGoodsBean> lesPayGoodsBeanList = new ArrayList<>();
                for (int i = 0; i < lesPayGoodsDetailBeanList.size(); i++) {
                    // Appending "" turns a null product code into the four-character text "null",
                    // which the length check then rejects.
                    String productCode = lesPayGoodsDetailBeanList.get(i).getProductcode() + "";
                    if (!productCode.equals("") && productCode.trim().length() == 13) {
                        // Only codes of 13 characters starting with "69" are kept: "6901234567892"
                        // is kept, while "4901234567894" and any 12-digit code are dropped.
                        if (productCode.startsWith("69")) {
                            lesPayGoodsBeanList.add(new LesPayGoodsBean(lesPayGoodsDetailBeanList.get(i).getId(), lesPayGoodsDetailBeanList.get(i).getName(), lesPayGoodsDetailBeanList.get(i).getPrice(), lesPayGoodsDetailBeanList.get(i).getQuantity()));
                        }
                    }
                }
                // Added whenever the input list is non-empty, even if no item passed the filter;
                // in that case the value is the JSON "[]".
                packageParamsMap.put("goods_detail", new Gson().toJson(lesPayGoodsBeanList));
            }
        }

        packageParamsMap.put("notify_url", notify_url);
        packageParamsMap.put("client_ip", computer);
        packageParamsMap.put("body", "授权码销售");
        // The autoid argument is sent as the "auth_code" parameter.
        packageParamsMap.put("auth_code", autoid);
        packageParamsMap.put("nonce_str", nonceStr);
        String sign = SignMD5.SignHashMap2(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap2(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.e("+++++++++++乐刷支付：+++++++++++++" + strPostResult);
        packageParamsMap.clear();
        Map<String, Object> result_map = parse2(strPostResult);

        String resp_code = getMapObjectStr(result_map, "resp_code");

        // A result_code of "0" still carries a "status" element, whose values follow OrderStatus;
        // for example "0" means payment is still pending. That is why status and error_msg are
        // passed on alongside the codes.
        if ("0".equals(resp_code)) {
            String result_code = getMapObjectStr(result_map, "result_code");
            if ("0".equals(result_code)) {
                Map<String, String> result_map2 = new HashMap<String, String>();
                result_map2.put("resp_code", resp_code);
                result_map2.put("result_code", result_code);
                result_map2.put("error_msg", getMapObjectStr(result_map, "error_msg"));
                result_map2.put("leshua_order_id", getMapObjectStr(result_map, "leshua_order_id"));
                result_map2.put("status", getMapObjectStr(result_map, "status"));
                result_map2.put("pay_way", getMapObjectStr(result_map, "pay_way"));
                result_map.clear();
                return result_map2;
            } else {
                Map<String, String> result_map2 = new HashMap<String, String>();
                String error_msg = getMapObjectStr(result_map, "error_msg");
                result_map2.put("resp_code", resp_code);
                result_map2.put("result_code", result_code);
                result_map2.put("error_msg", error_msg);
                result_map.clear();
                return result_map2;
            }
        } else {
            Map<String, String> result_map2 = new HashMap<String, String>();
            result_map2.put("resp_code", resp_code);
            String resp_msg = getMapObjectStr(result_map, "resp_msg");
            result_map2.put("resp_msg", resp_msg);
            result_map.clear();
            return result_map2;
        }
    }

    /**
     * Builds the terminal_info JSON: device_id only when the "store_shop_id" preference is not
     * blank, plus the current local IP address and device_type "11". The same object is serialized
     * twice, once for the log and once for the result.
     */
    public String getTerminal_info() {
        TerminalInfoBean terminalInfoBean = new TerminalInfoBean();
        final String store_shop_id = (String) SharedPreferencesUtils.get("store_shop_id", "");
        if (StringUtils.isNotBlank(store_shop_id)) {
            terminalInfoBean.setDevice_id(store_shop_id);
        }
        terminalInfoBean.setDevice_ip(GetIpAddressUtilV2.getLocalIpAddress());
        terminalInfoBean.setDevice_type("11");
        LogUtils.e("Les_Terminal_info" + new Gson().toJson(terminalInfoBean));
        return new Gson().toJson(terminalInfoBean);
    }

    public void setLesProductDetails(Map<String, Object> packageParamsMap, List<LesPayGoodsDetailBean> lesPayGoodsDetailBeanList) {
    }

    /**
     * Sends a close_order request for the given third_order_id. The raw reply is parsed and
     * recorded through WriteErrorLogUtils. Nothing is returned, so only an exception from the post
     * or the parse reaches the caller.
     */
    public void closeOrdersLoad(String order_account) throws Exception {
        //产生流水号
        String nonceStr = LePos.getUUID();
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "close_order");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("third_order_id", order_account);
        packageParamsMap.put("nonce_str", nonceStr);
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.v("关闭订单返回数据:" + strPostResult);
        packageParamsMap.clear();
        Map<String, String> result_map = parse(strPostResult);
        String resp_code = getMapStr(result_map, "resp_code");
        WriteErrorLogUtils.writeErrorLog(null, null, "LePos关闭订单返回：", strPostResult);


    }


    /**
     * 查单状态返回 用于判断支付结果
     *
     * @return 状态一致且有乐刷单号时返回乐刷单号，否则返回空串
     */
    public String payCheckStatus(String outTradeNo, String pay_status) throws Exception {
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "query_status");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("third_order_id", outTradeNo);
        // The query methods use the current time in milliseconds as the nonce instead of getUUID.
        packageParamsMap.put("nonce_str", System.currentTimeMillis() + "");
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.v("++++++++乐刷查询单号的状态++++++++++:" + strPostResult);
        packageParamsMap.clear();
        Map<String, String> result_map = parse(strPostResult);
        String resp_code = getMapStr(result_map, "resp_code");
        // Every path except a full match returns "", so a caller cannot tell a pending payment
        // from a failure or a failed query.
        if ("0".equals(resp_code)) {
            String result_code = getMapStr(result_map, "result_code");
            if ("0".equals(result_code)) {
                String status = getMapStr(result_map, "status"); //支付状态（2 支付成功 3 支付失败 0 待支付）
                String leshua_order_id = getMapStr(result_map, "leshua_order_id");
                // Returns the gateway order id only when the reply's status equals pay_status and
                // an id is present. For example, with pay_status "2", a reply with status "2" and
                // an id returns that id; a reply with status "0" returns "".
                if (status.equals(pay_status) && StringUtils.isNotBlank(leshua_order_id)) {
                    return leshua_order_id;
                } else {

                    return "";
                }
            }
        } else {
            return "";
        }
        return "";
    }

    /**
     * 查单状态返回 用于判断支付结果
     *
     * @return 乐刷单号、订单状态，或 "0"（支付中）、"8"（查不到单）
     */
    public String payCheckStatusV2(String outTradeNo, String pay_status) throws Exception {
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "query_status");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("third_order_id", outTradeNo);
        packageParamsMap.put("nonce_str", System.currentTimeMillis() + "");
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.e("++++++++乐刷查询单号的状态++++++++++:" + strPostResult);
        packageParamsMap.clear();
        Map<String, String> result_map = parse(strPostResult);
        String resp_code = getMapStr(result_map, "resp_code");
        if ("0".equals(resp_code)) {
            String result_code = getMapStr(result_map, "result_code");
            LogUtils.e("bbbbbbbbbbbbbb--->>>" + result_code);
            if ("0".equals(result_code)) {
                String status = getMapStr(result_map, "status"); //支付状态（2 支付成功 3 支付失败 0 待支付）
                String leshua_order_id = getMapStr(result_map, "leshua_order_id");
                LogUtils.e("cccccccccccccc--->>>" + status);

                // Status matches pay_status: the gateway order id is returned, or "8" when the id
                // is blank. Status differs: the status itself is returned, for example "3" or "0".
                if (status.equals(pay_status)) {
                    if (StringUtils.isNotBlank(leshua_order_id)) {
                        return leshua_order_id;
                    } else {
                        return "8";//查不到单
                    }
                } else {
                    return status;
                }
            } else if ("1".equals(result_code)) {
                String error_msg = getMapStr(result_map, "error_msg");
                LogUtils.e("aaaaaaaaaaaaa--->>>" + error_msg);
                if (StringUtils.isNotBlank(error_msg)) {
                    if ("订单正在处理中".equals(error_msg)) {
                        return "0";//支付中
                    } else if ("商户订单号已存在".equals(error_msg)) {

                    }
                }
            }
        }
        // Also reached when resp_code is not "0" or result_code is neither "0" nor "1".
        return "8";//查不到单
    }


    /**
     * Sends the same query_status request but returns the whole parsed reply, so the caller must
     * check resp_code and result_code itself.
     */
    public Map<String, String> payCheckStatusV3(String outTradeNo) throws Exception {
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "query_status");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("third_order_id", outTradeNo);
        packageParamsMap.put("nonce_str", System.currentTimeMillis() + "");
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.e("++++++++乐刷查询单号的状态++++++++++:" + strPostResult);
        packageParamsMap.clear();
        return parse(strPostResult);
    }


    /**
     * 查单状态返回 用于判断支付结果
     *
     * @return 订单状态，请求失败时抛出异常
     */
    public String payStatus(String outTradeNo) throws Exception {
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "query_status");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("third_order_id", outTradeNo);
        packageParamsMap.put("nonce_str", System.currentTimeMillis() + "");
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        packageParamsMap.clear();
        Map<String, String> result_map = parse(strPostResult);
        String resp_code = getMapStr(result_map, "resp_code");
        // Success returns the raw status string. Either failure level throws an Exception whose
        // message is the gateway's error_msg or resp_msg, or "" when that element is missing.
        if ("0".equals(resp_code)) {
            String result_code = getMapStr(result_map, "result_code");
            if ("0".equals(result_code)) {
                return getMapStr(result_map, "status");
            } else {
                String error_msg = getMapStr(result_map, "error_msg");
                throw new Exception(error_msg);
            }
        } else {
            String resp_msg = getMapStr(result_map, "resp_msg");
            throw new Exception(resp_msg);
        }
    }

    /**
     * 退款
     */
    public Map<String, String> payRefund(String leshua_order_id, String outTradeNo) throws Exception {
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "refund");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("third_order_id", outTradeNo);
        // No amount is sent; the order is identified by both the merchant's order id and the
        // gateway order id.
        packageParamsMap.put("leshua_order_id", leshua_order_id);
        packageParamsMap.put("nonce_str", "TD-" + System.currentTimeMillis());
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.v("退款返回的信息:" + strPostResult);

        packageParamsMap.clear();
        Map<String, String> result_map = parse(strPostResult);
        String resp_code = getMapStr(result_map, "resp_code");
        if ("0".equals(resp_code)) {
            String result_code = getMapStr(result_map, "result_code");
            // On success only status and refund_id are returned; both failure levels throw, the
            // same way as payStatus.
            if ("0".equals(result_code)) {
                String status = getMapStr(result_map, "status");
                Map<String, String> temp = new HashMap<String, String>();
                temp.put("status", status);
                temp.put("refund_id", getMapStr(result_map, "refund_id"));
                result_map.clear();
                return temp;
            } else {
                String error_msg = getMapStr(result_map, "error_msg");
                throw new Exception(error_msg);
            }
        } else {
            String resp_msg = getMapStr(result_map, "resp_msg");
            throw new Exception(resp_msg);
        }
    }

    /**
     * 统一退款，退款金额单位:分
     */
    public Map<String, String> payRefundV2(Context context, String leshua_order_id, String outTradeNo, String amounts) throws Exception {
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "unified_refund");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("third_order_id", outTradeNo);
        packageParamsMap.put("refund_amount", amounts);
        packageParamsMap.put("leshua_order_id", leshua_order_id);
        // "MR" followed by the current time formatted with the yyyyMMddHHmmss pattern.
        packageParamsMap.put("merchant_refund_id", "MR" + DateUtils.getTimeStamp("yyyyMMddHHmmss"));
        packageParamsMap.put("nonce_str", "TD-" + System.currentTimeMillis());
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        LogUtils.e("退款请求的参数:" + strNeedSign);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.e("退款返回的信息:" + strPostResult);
        // The signed request body and the raw reply are both written to the error log for each
        // refund.
        WriteErrorLogUtils.writeErrorLog(context, null, getRequestUrl(), "(乐刷退款)请求的参数:::" + strNeedSign, "(乐刷退款)返回的信息" + strPostResult);
        // The raw parsed reply is returned, so the caller checks resp_code, result_code and the
        // refund fields.
        return parse(strPostResult);
    }

    /**
     * 判断退款状态
     */
    public Map<String, String> refundCheckStatus(String leshua_order_id, String refund_id) throws Exception {
        Map<String, String> packageParamsMap = new HashMap<String, String>();
        packageParamsMap.put("service", "unified_query_refund");
        packageParamsMap.put("merchant_id", merchantid);
        packageParamsMap.put("shopid", shopid);
        packageParamsMap.put("leshua_order_id", leshua_order_id);
        // The refund_id argument is sent as "leshua_refund_id", next to the gateway order id.
        packageParamsMap.put("leshua_refund_id", refund_id);
        packageParamsMap.put("nonce_str", System.currentTimeMillis() + "");
        String sign = SignMD5.SignHashMap(key, packageParamsMap);
        packageParamsMap.put("sign", sign);
        String strNeedSign = SignMD5.StrHashMap(packageParamsMap);
        LogUtils.e("++++++++乐刷查询单号的状态请求的参数++++++++++:" + strNeedSign);
        String strPostResult = postUrl(getRequestUrl(), strNeedSign);
        LogUtils.e("++++++++乐刷查询单号的状态++++++++++:" + strPostResult);
        return parse(strPostResult);
    }


    /**
     * Returns "" both for an absent key and for a null value, so callers can compare with
     * "0".equals or call equals on the result without null checks.
     */
    public String getMapStr(Map<String, String> map, String key) throws Exception {
        String temp = "";
        if (map.containsKey(key)) {
            String s = map.get(key);
            if (s != null) {
                temp = s;
            }
        }
        return temp;
    }

    /**
     * Object-valued counterpart of getMapStr. It returns "" for an absent key and otherwise the
     * value's toString().
     */
    public String getMapObjectStr(Map<String, Object> map, String key) throws Exception {
        String temp = "";
        if (map.containsKey(key)) {
            String s = map.get(key).toString();
            if (s != null) {
                temp = s;
            }
        }
        return temp;
    }

    /**
     * 动态码生成判断
     *
     * @param result
     * @return 成功返回二维码字符串 失败返回空串并提示错误信息
     */
    public String JudgeQr(final BaseActivity activity, String result) {
        String bar_code = "";
        // result must be JSON text whose top level is an object, as the cast requires; this is a
        // JSON form of a QR result map, not the gateway's XML.
        JSONObject qrjson = (JSONObject) JSON.parse(result);
        // Same two-level check as payQr: td_code is taken only when resp_code and result_code are
        // both "0".
        if ("0".equals(qrjson.getString("resp_code"))) {
            if ("0".equals(qrjson.getString("result_code"))) {
                bar_code = qrjson.getString("td_code");
            } else {
                final String error_msg = qrjson.getString("error_msg");
                // The toast is posted through runOnUiThread, so this method can run on a
                // background thread. It returns "" at once, without waiting for the toast to show.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, error_msg, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        } else {
            final String resp_msg = qrjson.getString("resp_msg");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, resp_msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
        return bar_code;
    }


    /**
     * Same decision as JudgeQr, but errors are shown through ToastUtils.showMessage; the lambdas
     * capture error_msg and resp_msg, which are effectively final.
     */
    public String JudgeQrV2(final BaseActivity activity, String result) {
        String bar_code = "";
        JSONObject qrjson = (JSONObject) JSON.parse(result);
        if ("0".equals(qrjson.getString("resp_code"))) {
            if ("0".equals(qrjson.getString("result_code"))) {
                bar_code = qrjson.getString("td_code");
            } else {
                String error_msg = qrjson.getString("error_msg");
                activity.runOnUiThread(() -> ToastUtils.showMessage(error_msg));
            }
        } else {
            String resp_msg = qrjson.getString("resp_msg");
            activity.runOnUiThread(() -> ToastUtils.showMessage(resp_msg));
        }
        return bar_code;
    }


    /**
     * 获取请求地址
     *
     * @return String
     */
    private String getRequestUrl() {
        String temp = "";
        // Read on every request, so a server switch takes effect on the next call without creating
        // a new LePos; "服务器1" is the default when nothing is stored.
        String LePosServerUrl = (String) SharedPreferencesUtils.get("LePosServerUrl", "服务器1");
        if ("服务器2".equals(LePosServerUrl)) {
            temp = LePos.is_url2;
        } else if ("服务器3".equals(LePosServerUrl)) {
            temp = LePos.is_url3;
        } else {
            temp = LePos.is_url;
        }
        // A gateway address set in "leshua_gateway_url" replaces the chosen server's.
        return (String) SharedPreferencesUtils.get("leshua_gateway_url", temp);
    }
}
