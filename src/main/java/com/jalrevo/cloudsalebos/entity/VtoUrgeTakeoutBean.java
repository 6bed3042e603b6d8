/*
 * Builds a signed request body for urging a takeout order, carrying a reason and a reminder id
 * besides the order and takeout identifiers. The constructor pulls the device, operator and store
 * identifiers from shared preferences and stores the six caller values. It then signs all eleven
 * non-sign fields through createSign. The signature is computed once: setters, including those for
 * reason and remindid, do not refresh it. toString emits fastjson JSON.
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

public class VtoUrgeTakeoutBean {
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
    private String reason;
    private String remindid;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemindid() {
        return remindid;
    }

    public void setRemindid(String remindid) {
        this.remindid = remindid;
    }

    public VtoUrgeTakeoutBean(String orderid, String pwd, String takeout, String takeoutid, String reason, String remindid) {
        client = "ANDROID";
        // DEVICEIDSTR caches the device serial. A blank cache is refilled from DeviceUtil, and a
        // blank result is not saved, so later constructions retry the lookup.
        String mch = (String) SharedPreferencesUtils.get("DEVICEIDSTR","");
        if (StringUtils.isBlank(mch)){
            mch= DeviceUtil.getDeviceId();
            if (StringUtils.isNotBlank(mch)){
                //存起来
                SharedPreferencesUtils.put("DEVICEIDSTR",mch);
            }
        }
        machserial = mch;
        // OPERID and PARENTSTOREID default to "0", and sid is the current store from SpHelpUtils.
        operid = (String) SharedPreferencesUtils.get("OPERID", "0");
        this.pwd = pwd;
        sid = SpHelpUtils.getCurrentStoreSid();
        spid = (String) SharedPreferencesUtils.get("PARENTSTOREID", "0");
        this.takeout = takeout;
        this.takeoutid = takeoutid;
        this.orderid = orderid;
        this.reason = reason;
        this.remindid = remindid;
        // Signing comes after every assignment because it reads all eleven fields. An exception is
        // printed and sign stays null.
        try {
            createSign();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createSign() throws Exception {
        TreeMap<String, String> map = new TreeMap<>();
        // These literals hold no percent escapes or plus signs, so decoding returns them
        // unchanged. The charset-name overload's checked exception is why createSign throws
        // Exception.
        String clientkey = URLDecoder.decode("client", "UTF-8");
        // Entries are keyed by field value, with the parameter name as the value. A caller passing
        // null for reason or remindid makes TreeMap.put throw NullPointerException, which the
        // constructor catches.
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
        String reasonkey = URLDecoder.decode("reason", "UTF-8");
        map.put(reason, reasonkey);
        String remindidkey = URLDecoder.decode("remindid", "UTF-8");
        map.put(remindid, remindidkey);
        // TreeMap ordering fixes the entry order StrEncrypt sees regardless of the order of the
        // puts above, and only its sign entry is kept.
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
     * Assigning sign here overrides the constructed signature, while other setters leave it as
     * computed.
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

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Override
    public String toString() {
        // fastjson reads the public getters, so reason, remindid and orderid appear in the JSON
        // along with the annotated fields.
        return JSONObject.toJSONString(this);
    }
}
