/*
 * Builds a signed parameter set for a paged query of finished takeout orders. The constructor
 * combines the caller's password, platform, takeout id, page, limit and time range with the
 * operator, parent store and device id read from shared preferences and the current store sid. It
 * then signs all twelve remaining fields through createSign. With no setters, later reads always
 * match what was signed, and toString produces JSON via fastjson.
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

/**
 * 查询已完成外卖订单的请求参数，构造时签名
 */
public class VtoFinshTakeoutBean {
    /**
     * The annotated names equal the field names, so Gson output keeps the plain field names for
     * every field.
     */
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
    /**
     * Stays null if signing failed in the constructor.
     */
    @SerializedName("sign")
    private String sign;
    @SerializedName("spid")
    private String spid;
    private String takeout;
    private String takeoutid;
    /**
     * page and limit are strings taken as given. Nothing here parses them or checks that they are
     * positive.
     */
    private String page;
    private String limit;
    /**
     * starttime and endtime are passed through unparsed. No check that the start comes before the
     * end is made here.
     */
    private String starttime;
    private String endtime;

    public VtoFinshTakeoutBean(String pwd, String takeout, String takeoutid, String page, String limit, String starttime, String endtime) {
        client = "ANDROID";
        // The stored DEVICEIDSTR is reused when present. DeviceUtil is consulted only when it is
        // blank.
        String mch = (String) SharedPreferencesUtils.get("DEVICEIDSTR","");
        if (StringUtils.isBlank(mch)){
            mch= DeviceUtil.getDeviceId();
            // A blank lookup result is not stored, so later constructions try DeviceUtil again.
            if (StringUtils.isNotBlank(mch)){
                //存起来
                SharedPreferencesUtils.put("DEVICEIDSTR",mch);
            }
        }
        machserial = mch;
        // Both preference reads default to "0" when the key is missing.
        operid = (String) SharedPreferencesUtils.get("OPERID", "0");
        this.pwd = pwd;
        sid = SpHelpUtils.getCurrentStoreSid();
        spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "0");
        this.takeout = takeout;
        this.takeoutid = takeoutid;
        this.page = page;
        this.limit = limit;
        this.starttime = starttime;
        this.endtime = endtime;
        // Called after every field is assigned, because createSign reads all of them.
        try {
            createSign();
        } catch (Exception e) {
            // Only logged. Construction still completes, leaving sign null.
            e.printStackTrace();
        }
    }

    /**
     * Puts the twelve signable fields into a TreeMap, whose key ordering makes the result
     * independent of insertion order. sign comes from the "sign" entry of EncryptKey.StrEncrypt's
     * result. A null key throws NullPointerException, which the constructor catches.
     */
    private void createSign() throws Exception {
        TreeMap<String, String> map = new TreeMap<>();
        // Decoding an ASCII name without % or + leaves it unchanged, so each key equals its
        // literal.
        String clientkey = URLDecoder.decode("client", "UTF-8");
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
        String pagekey = URLDecoder.decode("page", "UTF-8");
        map.put(page, pagekey);
        String limitkey = URLDecoder.decode("limit", "UTF-8");
        map.put(limit, limitkey);
        String starttimekey = URLDecoder.decode("starttime", "UTF-8");
        map.put(starttime, starttimekey);
        String endtimekey = URLDecoder.decode("endtime", "UTF-8");
        map.put(endtime, endtimekey);
        // Null when the returned map lacks a "sign" entry.
        sign = EncryptKey.StrEncrypt(map).get("sign");
    }

    public String getClient() {
        return client;
    }

    public String getMachserial() {
        return machserial;
    }

    public String getOperid() {
        return operid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSid() {
        return sid;
    }

    public String getSign() {
        return sign;
    }

    public String getSpid() {
        return spid;
    }

    public String getTakeout() {
        return takeout;
    }

    public String getTakeoutid() {
        return takeoutid;
    }

    public String getPage() {
        return page;
    }

    public String getLimit() {
        return limit;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    /**
     * fastjson reads the public getters, so every field, sign included, appears in the JSON.
     */
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
}
