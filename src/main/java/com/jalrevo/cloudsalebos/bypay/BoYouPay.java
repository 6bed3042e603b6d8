/*
 * Talks to a payment gateway for a point-of-sale terminal. It builds requests for QR payment,
 * auth-code payment, order close, status queries and refunds, and turns the XML replies into maps.
 * Each request method works in the same order: fill a HashMap with the service name, merchant
 * fields and a nonce, add the signature made from that map with the merchant key, turn it into a
 * string with SignMD5.StrHashMap, POST it with postUrl to is_url_new, then read the reply with
 * parse. The constructor reads the terminal address, gateway address and account type from shared
 * preferences. JudgeQr and JudgeQrV2 read a JSON string with resp_code, result_code and td_code
 * fields and show failures as toasts on the UI thread.
 */
package com.jalrevo.cloudsalebos.bypay;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.base.BaseActivity;
import com.jalrevo.cloudsalebos.bean.JDSNBean;
import com.jalrevo.cloudsalebos.leshua.SignMD5;
import com.jalrevo.cloudsalebos.utils.DateUtils;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.jalrevo.cloudsalebos.utils.ToastUtils;
import com.jalrevo.cloudsalebos.utils.ToolsUtils;
import com.jalrevo.cloudsalebos.utils.WriteErrorLogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;

public class BoYouPay {

    /**
     * Merchant key handed to SignMD5.SignHashMap for every request signature; it is never put into
     * a request map itself.
     */
    private String key;
    private String merchantid;
    private String shopid;
    private String storeName;//门店名称
    /**
     * Sent as client_ip; it holds the terminal_ip preference, with the constructor argument passed
     * as its default.
     */
    private String computer;
    /**
     * Account type from the LESHUAACCOUNT preference, with "" as its default; payQr and
     * payAuthCode test whether it is "0".
     */
    private String accType;
    /**
     * Gateway address that every request posts to; it is static and the constructor overwrites it,
     * so the last instance built sets it for all instances.
     */
    public static String is_url_new = "https://pay.payhost.example/pay-gateway";
    /**
     * Callback address, sent as notify_url by payQr and payAuthCode only.
     */
    public static String notify_url = "https://pay.payhost.example/notify.do";

    public BoYouPay(String merchantid, String key, String shopid, String storeName, String computer) {
        this.key = key;
        this.merchantid = merchantid;
        this.shopid = shopid;
        this.storeName = storeName;
        this.computer = (String) SharedPreferencesUtils.get("terminal_ip", computer);
        // The current value is passed as the default, so an unset preference keeps whatever
        // address the field already held.
        is_url_new = (String) SharedPreferencesUtils.get("boyou_gateway_url", is_url_new);
        accType = (String) SharedPreferencesUtils.get("LESHUAACCOUNT", "");
    }

    /**
     * Makes a 32-character nonce by dropping the four hyphens from a random UUID: its 36-character
     * form has hyphens at indexes 8, 13, 18 and 23, and the five substrings skip exactly those
     * positions.
     */
    public static String getUUID() {
        String uuid = UUID.randomUUID().toString();
        //去掉“-”符号
        return uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(19, 23) + uuid.substring(24);
    }

    /**
     * 通过url发送POST请求 返回响应内容，响应码不是200时返回空字符串，出错时抛异常
     */
    public String postUrl(String pathUrl, String msg) throws Exception {

        // Declared outside the try so the finally block can disconnect it whether the request
        // returns data, returns early or throws.
        HttpURLConnection conn = null;
        try{

            URL url = new URL(pathUrl);
            conn=(HttpURLConnection) url.openConnection();

		    /*
		     * 设置HttpURLConnection的连接超时时间，单位：毫秒
		     * 30秒连接服务器超时
             */
            conn.setConnectTimeout(30000);

        /*
        * 设置HttpURLConnection通过httpInputStream读取数据的超时时间，单位：毫秒
        * 50秒读取服务器响应数据超时
        */
            conn.setReadTimeout(50000);

		    /*
		     * 设置输出流，允许向连接写入post的表单数据
             */
            conn.setDoOutput(true);

        /*
        * 设置输入流，表示可以对HttpURLConnection对象的返回数据类型进行读取，默认为true
        */
            conn.setDoInput(true);

		    /*
		     * 设置缓存，post不能使用缓存
             */
            conn.setUseCaches(false);

            conn.setRequestMethod("POST");

        /**
         * 设置发送数据的长度
         */
            byte[]  content=msg.getBytes("utf-8");
            // The length comes from the UTF-8 bytes, not msg.length(), so multi-byte characters
            // count correctly: five Chinese characters take 15 bytes.
            conn.setRequestProperty("Content-length", content.length+"");

        /**
         * 表单方式提交数据，相当于form表单
         */
            conn.setRequestProperty("Content-Type" , "application/x-www-form-urlencoded");

        /**
         * 长连接，保持连接 不要断开
         */
            conn.setRequestProperty("Connection", "Keep-Alive");
        /**
         * 设置 编码
         */
            conn.setRequestProperty("Charset", "utf-8");
        /**
         * 获得输出流，向服务器发送数据
         */
            OutputStream os=conn.getOutputStream();
            // Closing in finally releases the stream even when write fails; the response code is
            // read only after the whole body is sent.
            try {
                os.write(content);
            } finally {
                os.close();
            }
			/*
			 * 通过HttpURLConnection对象获得服务器响应本次访问后的状态码
			 * 200表示成功，404表示失败，503表示服务器错误
			 */

            int responseCode = conn.getResponseCode();

            // Any other status, including redirects and server errors, skips reading the body and
            // falls through to return an empty string.
            if(200 == responseCode){
                StringBuffer sb = new StringBuffer();
                String readLine;
                BufferedReader responseReader;

                //处理输入流的响应数据
                responseReader = new BufferedReader(new InputStreamReader(conn.getInputStream(),"utf-8"));
                try {
                    while((readLine=responseReader.readLine())!=null){
                        // Every line gets a trailing newline, so the result ends with "\n" even if
                        // the reply did not.
                        sb.append(readLine).append("\n");
                    }
                } finally {
                    responseReader.close();
                }
                return sb.toString();
            }

        }catch(Exception e){
            // Prints and rethrows the same exception, so callers still see connection, timeout and
            // I/O failures; the finally block still disconnects.
            e.printStackTrace();
            throw e;

        }finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached only for non-200 codes. An empty string is not a well-formed XML document, so
        // the parse call that every caller makes next fails on it.
        return "";
    }

    /**
     * 解析返回的xml字符串
     * @param xmlStr
     * @return
     * @throws Exception
     */
    public Map<String,String> parse(String xmlStr) throws Exception{
        SAXReader reader=new SAXReader();
        // 不解析外部实体
        reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        Document document=reader.read(new StringReader(xmlStr));
        Element element=document.getRootElement();
        // Only direct children of the root are read; a child with its own children gives just its
        // own text, and nested fields are not flattened.
        List<Element> elements=element.elements();
        Map<String,String> map=new HashMap<String,String>();
        for (Element tempElement : elements) {
            // Names are lowercased, so <RESP_CODE> and <resp_code> both become key resp_code; if
            // two children share a name, the later one replaces the earlier one.
            map.put(tempElement.getName().toLowerCase(), tempElement.getText());
        }
        return map;
    }

    //定义表单提交变量
    public Map<String,String> payQr(String pay_type,String order_id,String amount) throws Exception{
        Map<String,String> map=new HashMap<String, String>();
        String nonce_str=getUUID();
        LogUtils.v("订单金额：:"+amount);

        map.put("service", "get_tdcode");
        map.put("pay_way", pay_type);
        map.put("merchant_id", merchantid);
        map.put("shopid", shopid);
        map.put("user_name", storeName);
        map.put("third_order_id", order_id);
        map.put("amount", amount);
        map.put("jspay_flag", "0");
        if ("0".equals(accType)) {
            map.put("t0", "0");
        } else {
            map.put("t0", "0");
        }
        map.put("notify_url", notify_url);
        map.put("client_ip", computer);
        map.put("body", "授权码销售");
        map.put("nonce_str", nonce_str);

        // The signature is computed before sign is put, so the map handed to SignHashMap holds
        // every other field; a field added after this line would go out unsigned.
        map.put("sign", SignMD5.SignHashMap(key,map));

        String xmlstr=SignMD5.StrHashMap(map);
        String returnstr=postUrl(is_url_new, xmlstr);
        LogUtils.v("++++++++++二维码支付返回的参数+++++++++++"+returnstr);
        // The request map is emptied once posted; the reply goes into a separate map.
        map.clear();

        Map<String,String> maps=parse(returnstr);

        // getMapStr gives "" for a missing field, so a reply without resp_code takes the final
        // else branch instead of throwing.
        String resp_code=getMapStr(maps, "resp_code");
        if("0".equals(resp_code)){
            String result_code=getMapStr(maps, "result_code");
            if("0".equals(result_code)){
                Map<String,String> payment = new HashMap<String,String>();
                payment.put("resp_code",resp_code );
                payment.put("result_code",result_code );
                String leshua_order_id=getMapStr(maps, "leshua_order_id");
                payment.put("leshua_order_id",leshua_order_id );

                String td_code=getMapStr(maps, "td_code");
                payment.put("td_code",td_code );
                String third_order_id=getMapStr(maps, "third_order_id");
                payment.put("third_order_id",third_order_id );
                maps.clear();
                return payment;
            }else {
                Map<String,String> payment = new HashMap<String,String>();
                String error_msg=getMapStr(maps, "error_msg");
                payment.put("error_msg", error_msg);
                payment.put("resp_code",resp_code );
                payment.put("result_code",result_code );
                maps.clear();
                return payment;
            }
        }else {
            String resp_msg=getMapStr(maps, "resp_msg");
            Map<String,String> payment = new HashMap<String,String>();
            payment.put("resp_msg", resp_msg);
            payment.put("resp_code",resp_code );
            maps.clear();
            return payment;
        }
    }

    /**
     * Serialises a JDSNBean built from the device serial number and ToolsUtils.getJXVersion() into
     * a JSON string, which payAuthCode sends as device_info.
     */
    public String getDeviceInfo() {
        return JSON.toJSONString(new JDSNBean(DeviceUtils.getDeviceSN(), ToolsUtils.getJXVersion()));
    }


    //定义表单提交变量
    public Map<String,String> payAuthCode(String pay_type, String order_id, String amount, String Code) throws Exception{
        Map<String,String> map=new HashMap<String, String>();
        String nonce_str=getUUID();
        map.put("service", "upload_authcode");
        map.put("pay_way", pay_type);
        map.put("merchant_id", merchantid);
        map.put("shopid", shopid);
        map.put("user_name", storeName);
        map.put("third_order_id", order_id);
        map.put("amount", amount);
        map.put("device_info", getDeviceInfo());
        if ("0".equals(accType)) {
            map.put("t0", "0");
        } else {
            map.put("t0", "0");
        }
        map.put("notify_url", notify_url);
        map.put("client_ip", computer);
        map.put("body", "授权码销售");
        map.put("auth_code", Code);
        map.put("nonce_str", nonce_str);

        map.put("sign", SignMD5.SignHashMap(key,map));

        String xmlstr=SignMD5.StrHashMap(map);
        String returnstr=postUrl(is_url_new, xmlstr);
        LogUtils.v("+++++++++++优支付-加密：+++++++++++++"+returnstr);
        // Writes the request map, including sign, to the error log; this runs only when postUrl
        // did not throw.
        WriteErrorLogUtils.writeErrorLog(null,"","+++++++++++优支付-原参数：+++++++++++++","优支付-原参数::"+ JSON.toJSONString(map));
        return parse(returnstr);
    }
    //定义表单提交变量
    public void closeOrdersLoad(String orderid) throws Exception{
        Map<String,String> map=new HashMap<String, String>();
        String nonce_str=getUUID();

        map.put("service", "close_order");
        map.put("merchant_id", merchantid);
        map.put("shopid", shopid);
        map.put("third_order_id", orderid);
        map.put("nonce_str", nonce_str);

        map.put("sign", SignMD5.SignHashMap(key,map));

        String xmlstr=SignMD5.StrHashMap(map);
        String returnstr=postUrl(is_url_new, xmlstr);
        LogUtils.v("关闭订单返回数据:"+returnstr);
        map.clear();
        Map<String,String> maps=parse(returnstr);

        String resp_code=getMapStr(maps, "resp_code");
        WriteErrorLogUtils.writeErrorLog(null,null,"BoYouPay-关闭订单返回：" , returnstr);
    }

    /**
     * 检查订单状态
     * @param orderId 商户订单号
     * @param statusEnum 对应状态
     * @return leshua_order_id 交易订单号
     * @throws Exception
     */
    public String payCheckStatus(String orderId,String statusEnum) throws Exception{

        Map<String,String> reqMap= new HashMap<String, String>();

        // Here the nonce is the millisecond clock as a decimal string, not a getUUID value.
        String nonce_str= ""+System.currentTimeMillis();

        reqMap.put("service","query_status");
        reqMap.put("merchant_id", merchantid);
        reqMap.put("shopid", shopid);
        reqMap.put("third_order_id", orderId);
        reqMap.put("nonce_str", nonce_str);

        reqMap.put("sign", SignMD5.SignHashMap(key, reqMap));

        String xmlstr = SignMD5.StrHashMap(reqMap);
        String returnstr=postUrl(is_url_new, xmlstr);
        LogUtils.v("++++++++乐刷查询单号的状态++++++++++:"+returnstr);
        reqMap.clear();
        Map<String,String> maps=parse(returnstr);
        String resp_code=getMapStr(maps, "resp_code");
        if("0".equals(resp_code)){
            String result_code=getMapStr(maps, "result_code");
            if("0".equals(result_code)){
                String status=getMapStr(maps, "status");
                String leshua_order_id =getMapStr(maps, "leshua_order_id");

                // status cannot be null here, since getMapStr turns missing or null values into
                // "".
                if (status.equals(statusEnum) && StringUtils.isNotBlank(leshua_order_id)) {
                    return leshua_order_id;
                } else {
                    return "";
                }
            }else {
                return "";
            }
        }else {
            return "";
        }
    }

    /**
     * 检查订单状态
     * @param orderId 商户订单号
     * @param statusEnum 对应状态
     * @return leshua_order_id 交易订单号
     * @throws Exception
     */
    public String payCheckStatusV2(String orderId,String statusEnum) throws Exception{

        Map<String,String> reqMap= new HashMap<String, String>();

        String nonce_str= ""+System.currentTimeMillis();

        reqMap.put("service","query_status");
        reqMap.put("merchant_id", merchantid);
        reqMap.put("shopid", shopid);
        reqMap.put("third_order_id", orderId);
        reqMap.put("nonce_str", nonce_str);

        reqMap.put("sign", SignMD5.SignHashMap(key, reqMap));

        String xmlstr = SignMD5.StrHashMap(reqMap);
        String returnstr=postUrl(is_url_new, xmlstr);
        LogUtils.v("++++++++乐刷查询单号的状态++++++++++:"+returnstr);
        reqMap.clear();
        Map<String,String> maps=parse(returnstr);
        String resp_code=getMapStr(maps, "resp_code");
        if("0".equals(resp_code)){
            String result_code=getMapStr(maps, "result_code");
            if("0".equals(result_code)){
                String status=getMapStr(maps, "status");
                String leshua_order_id =getMapStr(maps, "leshua_order_id");

                if (status.equals(statusEnum)) {
                    if (StringUtils.isNotBlank(leshua_order_id)) {
                        return leshua_order_id;
                    } else {
                        return "8";
                    }
                } else {
                    // A status that does not match is returned as it stands, so with statusEnum
                    // "2" a reply status "0" returns "0", the same value as OrderStatus 支付中.
                    return status;
                }
            }else if ("1".equals(result_code)){
                String error_msg = getMapStr(maps,"error_msg");
                if (StringUtils.isNotBlank(error_msg)) {
                    // Returns the same value as OrderStatus 支付中.
                    if ("订单正在处理中".equals(error_msg)) {
                        return "0";
                    } else if ("商户订单号已存在".equals(error_msg)) {
                        return "8";
                    }

                }
                // Every other result_code "1" message, blank or not, ends here at "8", which is
                // not one of the OrderStatus values.
                return "8";
            }else {
                return "8";
            }
        }else {
            return "8";
        }
    }

    /**
     * Returns the order's status string on success and throws otherwise. The message is error_msg
     * when resp_code is "0" but result_code is not, and resp_msg when resp_code is not "0"; a
     * missing message gives an exception with an empty message.
     */
    public String payStatus(String order_id) throws Exception{
        LogUtils.e("third_order_id--->>>"+order_id);
        Map<String,String> reqMap= new HashMap<String, String>();
        reqMap.put("service","query_status");
        reqMap.put("merchant_id", merchantid);
        reqMap.put("shopid", shopid);
        reqMap.put("third_order_id", order_id);
        reqMap.put("nonce_str", System.currentTimeMillis()+"");
        reqMap.put("sign", SignMD5.SignHashMap(key, reqMap));
        String requst=SignMD5.StrHashMap(reqMap);
        String result=postUrl(is_url_new, requst);
        reqMap.clear();

        Map<String,String> maps=parse(result);
        String resp_code=getMapStr(maps, "resp_code");
        if("0".equals(resp_code)){
            String result_code=getMapStr(maps, "result_code");
            if("0".equals(result_code)){
                return getMapStr(maps, "status");
            }else{
                String msg=getMapStr(maps, "error_msg");
                throw new Exception(msg);
            }
        }else{
            String msg=getMapStr(maps, "resp_msg");
            throw new Exception(msg);
        }
    }

    /**
     * Refunds the order named by the merchant third_order_id and by orderid, which is sent as
     * leshua_order_id. With both codes "0" it returns only status and leshua_order_id; any other
     * reply throws, with error_msg or resp_msg as the message.
     */
    public Map<String, String> payRefund(String orderid, String third_order_id, String payment) throws Exception {

        Map<String, String> map = new HashMap<String, String>();

        map.put("service", "refund");
        map.put("merchant_id", merchantid);
        map.put("shopid", shopid);
        map.put("third_order_id", third_order_id);
        map.put("leshua_order_id", orderid);
        map.put("nonce_str", "TD-" + System.currentTimeMillis());

        map.put("sign", SignMD5.SignHashMap(key, map));
        String xmlstr = SignMD5.StrHashMap(map);

        LogUtils.e("退款请求的参数:" + xmlstr);
        String returnstr = postUrl(is_url_new, xmlstr);
        LogUtils.e("退款返回的信息:" + returnstr);
        map.clear();
        Map<String, String> maps = parse(returnstr);
        String resp_code = getMapStr(maps, "resp_code");
        if ("0".equals(resp_code)) {
            String result_code = getMapStr(maps, "result_code");
            if ("0".equals(result_code)) {
                Map<String, String> payments = new HashMap<String, String>();
                payments.put("status", getMapStr(maps, "status"));
                payments.put("leshua_order_id", getMapStr(maps, "leshua_order_id"));
                maps.clear();
                return payments;
            } else {
                String msg = getMapStr(maps, "error_msg");
                throw new Exception(msg);
            }
        } else {
            String msg = getMapStr(maps, "resp_msg");
            throw new Exception(msg);
        }
    }

    /**
     * 退款v2
     * @param orderid 交易订单号
     * @param third_order_id 商户订单号
     * @param refund_amount 退款金额
     * @param total_amount 订单总金额
     * @return 返回信息map
     * @throws Exception 抛出异常
     */
    public Map<String, String> payRefundV2(Context context,String orderid, String third_order_id, String refund_amount, String total_amount) throws Exception {

        Map<String, String> map = new HashMap<String, String>();

        map.put("service", "refund");
        map.put("merchant_id", merchantid);
        map.put("shopid", shopid);
        map.put("third_order_id", third_order_id);
        map.put("refund_amount", refund_amount);
        map.put("original_total_amount", total_amount);
        map.put("leshua_order_id", orderid);
        // merchant_refund_id is "MR" plus the current time in yyyyMMddHHmmss format, 16 characters
        // in all, so its value changes once per second.
        map.put("merchant_refund_id", "MR" + DateUtils.getTimeStamp("yyyyMMddHHmmss"));
        map.put("nonce_str", "TD-" + System.currentTimeMillis());

        map.put("sign", SignMD5.SignHashMap(key, map));
        String xmlstr = SignMD5.StrHashMap(map);

        LogUtils.e("退款请求的参数:" + xmlstr);
        String returnstr = postUrl(is_url_new, xmlstr);
        LogUtils.e("退款返回的信息:" + returnstr);
        WriteErrorLogUtils.writeErrorLog(context,null,is_url_new,"(优支付退款)请求的参数:::" + xmlstr,"(优支付退款)返回的信息" + returnstr);

        return parse(returnstr);
    }

    /**
     * Never returns null: a missing key and a key mapped to null both give "", so callers can call
     * equals on the result directly. Inside this method the key parameter hides the merchant key
     * field.
     */
    public String getMapStr(Map<String, String> map, String key) throws Exception {
        String result = "";

        if (map.containsKey(key)) {
            result = map.get(key);
            if (result == null) {
                result = "";
            }
        }

        return result;
    }


    /**
     * Gateway codes for each wallet, read through getValue; for example, 支付宝.getValue() is
     * "ZFBZF".
     */
    public enum PayType {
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
     * String codes for order states, read through getValue; for example, 支付成功 gives "2" and 退款成功
     * gives "11".
     */
    public enum OrderStatus {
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
     * 申请二维码
     * @param activity 当前页面
     * @param payretn 返回的数据
     * @return 二维码链接字符
     */
    public String JudgeQr(final BaseActivity activity, String payretn) {
        String scan_code = "";
        JSONObject payreturn = (JSONObject) JSON.parse(payretn);
        if ("0".equals(payreturn.getString("resp_code"))) {
            if ("0".equals(payreturn.getString("result_code"))) {
                scan_code = payreturn.getString("td_code");
            } else {
                // 失败信息
                final String error_msg = payreturn.getString("error_msg");
                // The toast is posted through runOnUiThread so this method also works when called
                // off the UI thread; the message is held in a final local for the Runnable.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, error_msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            final String resp_msg = payreturn.getString("resp_msg");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, resp_msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
        return scan_code;
    }

    /**
     * 申请二维码V2
     * @param activity 当前页面
     * @param payretn 返回的数据
     * @return 二维码链接字符
     */
    public String JudgeQrV2(final BaseActivity activity, String payretn) {
        String scan_code = "";
        JSONObject payreturn = (JSONObject) JSON.parse(payretn);
        if ("0".equals(payreturn.getString("resp_code"))) {
            if ("0".equals(payreturn.getString("result_code"))) {
                scan_code = payreturn.getString("td_code");
            } else {
                // 失败信息
                final String error_msg = payreturn.getString("error_msg");
                activity.runOnUiThread(() -> ToastUtils.showMessage(error_msg));
            }
        } else {
            final String resp_msg = payreturn.getString("resp_msg");
            activity.runOnUiThread(() -> ToastUtils.showMessage(resp_msg));
        }
        return scan_code;
    }


    /**
     * 检查订单状态
     * @param third_order_id 商户订单号
     * @return 检查订单状态
     * @throws Exception 抛出异常信息
     */
    public Map<String,String> payCheckStatusV3(String third_order_id) throws Exception{

        Map<String,String> reqMap= new HashMap<String, String>();

        String nonce_str= ""+System.currentTimeMillis();

        reqMap.put("service","query_status");
        reqMap.put("merchant_id", merchantid);
        reqMap.put("shopid", shopid);
        reqMap.put("third_order_id", third_order_id);
        reqMap.put("nonce_str", nonce_str);

        reqMap.put("sign", SignMD5.SignHashMap(key, reqMap));

        String xmlstr = SignMD5.StrHashMap(reqMap);
        String returnstr=postUrl(is_url_new, xmlstr);
        LogUtils.e("++++++++乐刷查询单号的状态++++++++++:"+returnstr);

        return  parse(returnstr);
    }


    /**
     * 查询退款状态
     * @param third_order_id
     * @param third_refundorder_id
     * @return
     * @throws Exception
     */
    public Map<String,String> refundCheckStatus(String third_order_id,String third_refundorder_id) throws Exception{

        Map<String,String> reqMap= new HashMap<String, String>();

        String nonce_str= ""+System.currentTimeMillis();

        reqMap.put("service","query_refund");
        reqMap.put("merchant_id", merchantid);
        reqMap.put("shopid", shopid);
        reqMap.put("third_refundorder_id", third_refundorder_id);
        reqMap.put("third_order_id", third_order_id);
        reqMap.put("nonce_str", nonce_str);

        reqMap.put("sign", SignMD5.SignHashMap(key, reqMap));

        String xmlstr = SignMD5.StrHashMap(reqMap);
        LogUtils.e("++++++++乐刷查询单号的状态请求的参数++++++++++:"+ xmlstr);
        String returnstr=postUrl(is_url_new, xmlstr);
        LogUtils.e("++++++++乐刷查询单号的状态++++++++++:"+returnstr);

        return  parse(returnstr);
    }
}
