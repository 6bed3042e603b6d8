/*
 * Builds a signed request body that carries an open flag for a takeout shop. The constructor reads
 * the device, operator and parent store identifiers from shared preferences and copies the
 * caller's takeoutid into both sid and takeoutid. It then signs eight fields: sid and isOpen are
 * signed, takeoutid is not. toString emits the object as fastjson JSON, and setters never
 * recompute the signature.
 */
package com.jalrevo.cloudsalebos.entity;

import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.rx.EncryptKey;
import com.jalrevo.cloudsalebos.shouqianba.DeviceUtil;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.net.URLDecoder;
import java.util.TreeMap;

public class VtoTakeoutOpenShoopBean {
    @SerializedName("client")
    private String client;
    @SerializedName("machserial")
    private String machserial;
    @SerializedName("operid")
    private String operid;
    @SerializedName("pwd")
    private String pwd;
    @SerializedName("sign")
    private String sign;
    @SerializedName("spid")
    private String spid;
    private String takeout;
    private String sid;
    private String takeoutid;
    private String isOpen;

    public VtoTakeoutOpenShoopBean(String pwd, String takeout, String takeoutid, String isOpen) {
        client = "ANDROID";
        // The device serial comes from the DEVICEIDSTR cache, falling back to DeviceUtil when
        // blank. A blank fallback result is not cached.
        String mch = (String) SharedPreferencesUtils.get("DEVICEIDSTR","");
        if (StringUtils.isBlank(mch)){
            mch= DeviceUtil.getDeviceId();
            if (StringUtils.isNotBlank(mch)){
                //存起来
                SharedPreferencesUtils.put("DEVICEIDSTR",mch);
            }
        }
        machserial = mch;
        // An absent OPERID or PARENTSTOREID yields "0". No current-store lookup is made here.
        operid = (String) SharedPreferencesUtils.get("OPERID", "0");
        this.pwd = pwd;
        spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "0");
        this.takeout = takeout;
        // sid mirrors takeoutid, so for takeoutid "12" the body carries sid "12" and takeoutid
        // "12", and the signature covers only the sid copy.
        sid = takeoutid;
        this.takeoutid = takeoutid;
        this.isOpen = isOpen;
        // Signing must follow every assignment above. Any exception is printed and sign stays
        // null.
        try {
            createSign();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createSign() throws Exception {
        TreeMap<String, String> map = new TreeMap<>();
        // Decoding these plain literals returns them as written. The charset-name overload's
        // checked exception is why createSign throws Exception.
        String clientkey = URLDecoder.decode("client", "UTF-8");
        // Entries map each field value to its parameter name. A null value, such as an absent
        // isOpen, makes TreeMap.put throw NullPointerException.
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
        String isOpenkey = URLDecoder.decode("isOpen", "UTF-8");
        map.put(isOpen, isOpenkey);
        // TreeMap's sorted keys give StrEncrypt a fixed order, and only the sign entry of its
        // result is stored.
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

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
}
