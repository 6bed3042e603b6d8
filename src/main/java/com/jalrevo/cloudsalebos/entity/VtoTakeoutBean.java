/*
 * Builds a signed request body for a takeout operation that carries no order id. The constructor
 * reads the device, operator and store identifiers from shared preferences and takes the password
 * and takeout values from the caller. It ends by signing all eight non-sign fields through
 * createSign. The signature is fixed at construction, later setter calls do not refresh it, and
 * toString emits fastjson JSON.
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

public class VtoTakeoutBean {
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

    public VtoTakeoutBean(String pwd, String takeout, String takeoutid) {
        client = "ANDROID";
        // DEVICEIDSTR holds the cached device serial. Only a blank cache falls through to
        // DeviceUtil, and only a non-blank result is written back.
        String mch = (String) SharedPreferencesUtils.get("DEVICEIDSTR","");
        if (StringUtils.isBlank(mch)){
            mch= DeviceUtil.getDeviceId();
            if (StringUtils.isNotBlank(mch)){
                //存起来
                SharedPreferencesUtils.put("DEVICEIDSTR",mch);
            }
        }
        machserial = mch;
        // OPERID and PARENTSTOREID default to "0" when absent, while sid comes from SpHelpUtils.
        operid = (String) SharedPreferencesUtils.get("OPERID", "0");
        this.pwd = pwd;
        sid = SpHelpUtils.getCurrentStoreSid();
        spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "0");
        this.takeout = takeout;
        this.takeoutid = takeoutid;
        // Signing runs last because it reads every field. An exception there is printed and leaves
        // sign null rather than failing construction.
        try {
            createSign();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createSign() throws Exception {
        TreeMap<String, String> map = new TreeMap<>();
        // URLDecoder leaves these plain names unchanged. Its charset-name form throws a checked
        // exception, hence the throws Exception clause.
        String clientkey = URLDecoder.decode("client", "UTF-8");
        // Map keys are field values and map values are parameter names. A null field value makes
        // TreeMap.put throw NullPointerException.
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
        // Sorted TreeMap keys fix the entry order StrEncrypt sees, and only its sign entry is
        // kept.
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
        // fastjson serializes through the public getters, so all nine properties, sign included,
        // appear in the output.
        return JSONObject.toJSONString(this);
    }
}
