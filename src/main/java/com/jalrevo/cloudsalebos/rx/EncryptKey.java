/*
 * Builds signed request parameters. Each StrEncrypt variant fills a map with store, parent store,
 * operator and device identifiers from shared preferences. It then joins the sorted entries into
 * one string and adds that string's HMAC-MD5 under "sign". getHmacMd5Str turns the bytes from
 * getHmacMd5Bytes into uppercase hex, and getHmacMd5Bytes computes HMAC with MD5 by hand on top of
 * md5.
 */
package com.jalrevo.cloudsalebos.rx;

import android.text.TextUtils;

import com.jalrevo.cloudsalebos.shouqianba.DeviceUtil;
import com.jalrevo.cloudsalebos.utils.DeviceUtils;
import com.jalrevo.cloudsalebos.utils.LogUtils;
import com.jalrevo.cloudsalebos.utils.SharedPreferencesUtils;
import com.jalrevo.cloudsalebos.utils.StringUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class EncryptKey {
    /**
     * Shared HMAC key for both StrEncrypt variants; changing it changes every sign value.
     */
    private static final String key ="YOUR_SIGN_KEY";

    /**
     * Adds the identity fields, client tags and a uuid to the caller's map, then signs all of its
     * entries; the same map is modified and returned.
     */
    public static TreeMap<String, String> StrEncrypt(TreeMap<String, String> hash) {
        String str="";
        String sid= (String) SharedPreferencesUtils.get("STOREID","0");
        String spid= (String) SharedPreferencesUtils.get("PARENTSTOREID","0");
        String operid= (String) SharedPreferencesUtils.get("OPERID","0");
        String machserial= (String) SharedPreferencesUtils.get("DEVICEIDSTR","");
        LogUtils.e("deviceId-------------------->>>"+machserial);
        // Blank ids are sent as "0", so every identity field in the signed string has a value.
        sid=StringUtils.isBlank(sid)?"0":sid;
        spid=StringUtils.isBlank(spid)?"0":spid;
        operid=StringUtils.isBlank(operid)?"0":operid;
        // The device id is cached in preferences the first time it is found. If DeviceUtil returns
        // null, the map holds null and the signed string contains "machserial=null".
        if(StringUtils.isBlank(machserial)){
            machserial=DeviceUtil.getDeviceId();
            if(StringUtils.isNotBlank(machserial)) {
                SharedPreferencesUtils.put("DEVICEIDSTR", machserial);
            }
        }

        hash.put("sid",sid);
        hash.put("spid",spid);
        hash.put("operid",operid);
        hash.put("machserial", machserial);
        hash.put("client", "ANDROID");
        hash.put("newclient", "APPSALE");



        LogUtils.d("uuid是空的么---->>>"+TextUtils.isEmpty(hash.get("uuid")));
        // A uuid supplied by the caller is kept; otherwise the current time in milliseconds is
        // used, so two calls in the same millisecond get the same uuid.
        String uuid = TextUtils.isEmpty(hash.get("uuid")) ? ""+System.currentTimeMillis() : hash.get("uuid");
        hash.put("uuid",uuid);



        // Keys are sorted and joined as key=value with no separator; for example, {b=2, a=1} gives
        // "a=1b=2". An existing "sign" entry is included in the string before it is overwritten.
        Set set = hash.keySet();
        List<String> list = new ArrayList<String>(set);
        Collections.sort(list);
        String valueStr = "";
        for(int i=0;i<list.size();i++){
            valueStr += list.get(i) + "=" + hash.get(list.get(i));
        }
        str=getHmacMd5Str(key,valueStr);
        hash.put("sign", str);
        return hash;
    }

    /**
     * Builds a new map with only four fields, so the signed string takes the form
     * "machserial=Moperid=Osid=Sspid=P" in that order.
     */
    public static HashMap<String,String> StrEncrypt() {
        String str="";
        String sid= (String) SharedPreferencesUtils.get("STOREID","");
        String spid= (String) SharedPreferencesUtils.get("PARENTSTOREID","");
        // Unlike the other variant, operid comes from USERCODE and the device id first from
        // MACHSERIAL.
        String operid= (String) SharedPreferencesUtils.get("USERCODE","");
        String machserial= (String) SharedPreferencesUtils.get("MACHSERIAL","");
        String deviceId= (String) SharedPreferencesUtils.get("DEVICEIDSTR","");
        sid=StringUtils.isBlank(sid)?"0":sid;
        spid=StringUtils.isBlank(spid)?"0":spid;
        operid=StringUtils.isBlank(operid)?"0":operid;

        // Falls back from MACHSERIAL to the cached DEVICEIDSTR, then to a freshly read id that
        // gets cached, and finally to "0" if that read returns null.
        if(StringUtils.isBlank(machserial)){
            if(StringUtils.isBlank(deviceId)){
                String newDeviceId= DeviceUtils.getDeviceId();
                machserial= newDeviceId != null ? newDeviceId : "0";
                SharedPreferencesUtils.put("DEVICEIDSTR",newDeviceId);
            }else {
                machserial=deviceId;
            }
        }


        HashMap<String, String> hash = new HashMap<>();
        hash.put("sid",sid);
        hash.put("spid",spid);
        hash.put("operid",operid);
        hash.put("machserial",machserial);
        Set set = hash.keySet();
        List<String> list = new ArrayList<String>(set);
        Collections.sort(list);
        String valueStr = "";
        for(int i=0;i<list.size();i++){
            valueStr += list.get(i) + "=" + hash.get(list.get(i));
        }
        str=getHmacMd5Str(key,valueStr);
        hash.put("sign",str);
        return hash;
    }

    //hamc-md5算法
    public static String getHmacMd5Str(String key,String value) {
        // Returns an empty string if encoding or hashing throws.
        String str="";
        try {
            byte[] keyb;
            byte[] valueb;
            keyb = key.getBytes("UTF-8");
            valueb = value.getBytes("UTF-8");
            byte[] hg = getHmacMd5Bytes(keyb,valueb);
            //16进制加推补位到32位，小写改成大写更改此处
            StringBuffer sb = new StringBuffer();
            for (int kk = 0; kk < hg.length; kk++) {
                // Bytes below 0x10 give one hex digit and are left-padded with 0, so 0x0A becomes
                // "0a". A 16-byte digest therefore gives 32 characters, uppercased at the end.
                if (Integer.toHexString(0xFF & hg[kk]).length() == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF & hg[kk]));
                } else {
                    sb.append(Integer.toHexString(0xFF & hg[kk]));
                }
            }
            str=sb.toString();
            str = str.toUpperCase();
        }catch (Exception e){
            e.printStackTrace();
        }
        return str;
    }

    //获取摘要
    public static byte[] getHmacMd5Bytes(byte[] key, byte[] value) throws NoSuchAlgorithmException {
        // ipad and opad are the HMAC inner and outer pad bytes, repeated across MD5's 64-byte
        // block size.
        byte[] ipad= new byte[64];
        byte[] opad= new byte[64];
        for(int i=0;i<64;i++){
            ipad[i]=0x36;
            opad[i]=0x5C;
        }
        byte[] actualKey= null;
        byte[] keyArr = new byte[64];
        byte[] kipad = new byte[64];
        byte[] temp1= null;
        byte[] kopad= new byte[64];
        byte[] temp2= null;
        actualKey=key;
        // Keys over 64 bytes are replaced by their 16-byte MD5; shorter keys are right-padded with
        // zeros to 64 bytes.
        if(key.length>64){
            actualKey=md5(key);
        }
        for(int j=0;j<actualKey.length;j++){
            keyArr[j]=actualKey[j];
        }
        if(actualKey.length<64){
            for(int k=actualKey.length;k<64;k++){
                keyArr[k]=0x00;
            }
        }
        for(int m=0;m<64;m++){
            kipad[m]=(byte)(keyArr[m]^ipad[m]);//异或(相同为0，不同为1)
        }
        // Inner hash: the MD5 of (key XOR ipad) followed by the message.
        temp1=new byte[value.length+64];

        for(int n=0;n<64;n++){
            temp1[n]=kipad[n];
        }
        for(int n=0;n<value.length;n++){
            temp1[n+64]=value[n];
        }
        temp1=md5(temp1);

        for(int i=0;i<64;i++){
            kopad[i]=(byte)(keyArr[i]^opad[i]);
        }
        // Outer hash: the MD5 of (key XOR opad) followed by the 16-byte inner hash, which gives
        // the 16-byte result.
        temp2=new byte[64+temp1.length];
        for(int b=0;b<64;b++){
            temp2[b]=kopad[b];
        }
        for(int i=0;i<temp1.length;i++){
            temp2[i+64]=temp1[i];
        }
        return md5(temp2);
    }
    //md5
    private static byte[] md5(byte[] value) throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException if MD5 is unavailable; getHmacMd5Str catches it and
        // returns an empty string.
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(value);
        return md5.digest();//加密
    }
}
