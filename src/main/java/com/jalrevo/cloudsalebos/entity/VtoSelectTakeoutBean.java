/*
 * Builds a signed request body for a takeout query tied to an order. The constructor fills the
 * device, operator and store identifiers from shared preferences and stores the caller's values.
 * Only then does it compute sign from all nine string fields. Setters change fields afterwards
 * without recomputing sign, and toString renders the object as JSON with fastjson.
 */
package com.jalrevo.cloudsalebos.entity;

import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.rx.EncryptKey;
import com.jalrevo.cloudsalebos.shouqianba.DeviceUtil;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.SpHelpUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.net.URLDecoder;
import java.util.TreeMap;

public class VtoSelectTakeoutBean {
    @SerializedName("client")
    private String client;
    @SerializedName("machserial")
    private String machserial;
    @SerializedName("operid")
    private String operid;
    @SerializedName("pwd")
    private String pwd;
    @SerializedName("sid")
    private String sid;
    @SerializedName("sign")
    private String sign;
    @SerializedName("spid")
    private String spid;
    private String takeout;
    private String takeoutid;
    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }


    public VtoSelectTakeoutBean(String orderid, String pwd, String takeout, String takeoutid) {
        client = "ANDROID";
        // The device serial is cached under DEVICEIDSTR. A blank cache triggers a DeviceUtil
        // lookup, and a blank lookup result is not stored, so the next construction tries again.
        String mch = (String) SharedPreferencesUtils.get("DEVICEIDSTR","");
        if (StringUtils.isBlank(mch)){
            mch= DeviceUtil.getDeviceId();
            if (StringUtils.isNotBlank(mch)){
                //存起来
                SharedPreferencesUtils.put("DEVICEIDSTR",mch);
            }
        }
        machserial = mch;
        // Missing operator and parent store ids fall back to the string "0", not null.
        operid = (String) SharedPreferencesUtils.get("OPERID", "0");
        this.pwd = pwd;
        sid = SpHelpUtils.getCurrentStoreSid();
        spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "0");
        this.takeout = takeout;
        this.takeoutid = takeoutid;
        this.orderid = orderid;
        // A failure in createSign is only printed. The object is still built, with sign left null.
        try {
            createSign();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createSign() throws Exception {
        TreeMap<String, String> map = new TreeMap<>();
        // Decoding a literal without percent escapes or plus signs returns it unchanged. The
        // charset-name overload is why this method declares a checked exception.
        String clientkey = URLDecoder.decode("client", "UTF-8");
        // Each entry is keyed by the field value and holds the parameter name. A TreeMap with
        // natural ordering throws NullPointerException on a null key, which the constructor's
        // catch absorbs.
        map.put(client, clientkey);
        String machserialkey = URLDecoder.decode("machserial", "UTF-8");
        map.put(machserial, machserialkey);
        String operidkey = URLDecoder.decode("operid", "UTF-8");
        map.put(operid, operidkey);
        String pwdkey = URLDecoder.decode("pwd", "UTF-8");
        map.put(pwd, pwdkey);
        String sidkey = URLDecoder.decode("sid", "UTF-8");
        map.put(sid, sidkey);
        String spidkey = URLDecoder.decode("spid", "UTF-8");
        map.put(spid, spidkey);
        String takeoutkey = URLDecoder.decode("takeout", "UTF-8");
        map.put(takeout, takeoutkey);
        String takeoutidkey = URLDecoder.decode("takeoutid", "UTF-8");
        map.put(takeoutid, takeoutidkey);
        String orderidkey = URLDecoder.decode("orderid", "UTF-8");
        map.put(orderid, orderidkey);
        // The TreeMap's sorted keys give EncryptKey.StrEncrypt the same entry order whatever the
        // insertion order. Only the entry named sign is kept from its result.
        sign = EncryptKey.StrEncrypt(map).get("sign");
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getMachserial() {
        return machserial;
    }

    public void setMachserial(String machserial) {
        this.machserial = machserial;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Setting sign directly replaces the constructor's signature. Changing other fields through
     * setters leaves it unchanged.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getTakeout() {
        return takeout;
    }

    public void setTakeout(String takeout) {
        this.takeout = takeout;
    }

    public String getTakeoutid() {
        return takeoutid;
    }

    public void setTakeoutid(String takeoutid) {
        this.takeoutid = takeoutid;
    }

    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
}
