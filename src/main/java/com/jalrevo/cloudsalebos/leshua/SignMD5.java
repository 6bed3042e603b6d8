/*
 * Builds MD5-based signatures. One path computes HMAC-MD5 over the UTF-8 bytes of a key and a
 * value, and returns it as 32 uppercase hex characters. The other path sorts map keys, joins the
 * non-null entries as key=value pairs separated by &, appends &key= and the secret, then
 * MD5-hashes that string to uppercase hex. All methods are static and share no state.
 */
package com.jalrevo.cloudsalebos.leshua;

import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class SignMD5 {

    /**
     * Returns the 16-byte MD5 digest, using a fresh MessageDigest on each call.
     */
    private static byte[] md5(byte[] b) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(b);
        return md.digest();
    }


    /**
     * Hand-built HMAC-MD5 in the RFC 2104 form. The key is fitted to one 64-byte block, then the
     * result is MD5 over (key XOR 0x5C) followed by MD5 over (key XOR 0x36) followed by the value,
     * which gives 16 bytes.
     */
    private static byte[] getHmacMd5Bytes(byte[] key, byte[] value) throws NoSuchAlgorithmException {
        int blockSize = 64;
        int ipad = 0x36;
        int opad = 0x5C;

        byte[] ipad_text = new byte[blockSize];
        byte[] opad_text = new byte[blockSize];
        for (int i = 0; i < blockSize; i++) {
            ipad_text[i] = (byte) ipad;
            opad_text[i] = (byte) opad;
        }

        // 秘钥若超过64字节则用MD5压缩
        byte[] actual_key = new byte[blockSize];
        // A hashed key is 16 bytes long, so the copy below never overruns the 64-byte block.
        if (key.length > blockSize) {
            key = md5(key);
        }
        for (int i = 0; i < key.length; i++) {
            actual_key[i] = key[i];
        }
        // Short keys are right-padded with zero bytes, so a 10-byte key leaves bytes 10-63 as
        // zero.
        for (int i = key.length; i < blockSize; i++) {
            actual_key[i] = 0;
        }

        // 使用内部填充向量（用秘钥与ipad_text异或操作）
        byte[] k_ipad = new byte[blockSize];
        for (int i = 0; i < blockSize; i++) {
            k_ipad[i] = (byte) (actual_key[i] ^ ipad_text[i]);
        }

        // 逐字节拼接秘钥后值
        byte[] midResult = new byte[value.length + blockSize];
        for (int i = 0; i < blockSize; i++) {
            midResult[i] = k_ipad[i];
        }

        for (int i = 0; i < value.length; i++) {
            midResult[i + blockSize] = value[i];
        }

        // Inner digest over the 64 padded key bytes plus the value, so a 5-byte value hashes 69
        // bytes.
        byte[] midResultAfterMD5 = md5(midResult);
        // 使用外部填充向量（用秘钥与opad_text异或操作），然后md5(外部填充向量+内部填充向量md5计算值)
        byte[] k_opad = new byte[blockSize];
        for (int i = 0; i < blockSize; i++) {
            k_opad[i] = (byte) (actual_key[i] ^ opad_text[i]);
        }

        byte[] outter = new byte[k_opad.length + midResultAfterMD5.length];
        for (int i = 0; i < blockSize; i++) {
            outter[i] = k_opad[i];
        }
        for (int i = 0; i < midResultAfterMD5.length; i++) {
            outter[i + blockSize] = midResultAfterMD5[i];
        }

        return md5(outter);
    }

    public static String getHmacMd5Str(String keyStr, String valueStr) {
        byte[] hmacMd5Bytes = null;
        String hexString = "";
        try {
            // A null argument throws here and is caught below, which yields an empty string.
            hmacMd5Bytes = getHmacMd5Bytes(keyStr.getBytes("UTF-8"), valueStr.getBytes("UTF-8"));
            StringBuffer md5StrBuff = new StringBuffer();
            int temp = 0;
            for (int i = 0; i < hmacMd5Bytes.length; i++) {
                temp = hmacMd5Bytes[i] & 0xFF;
                // Masking with 0xFF keeps values in 0-255, and single digits get a leading zero,
                // so 0x0A becomes "0a". Every byte then gives two characters, 32 in total.
                if (Integer.toHexString(temp).length() == 1) {
                    md5StrBuff.append("0").append(Integer.toHexString(temp));
                } else {
                    md5StrBuff.append(Integer.toHexString(temp));
                }
            }
            hexString = md5StrBuff.toString();
            hexString = hexString.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.i("报错: " + e.getMessage());
            return "";
        }
        return hexString;
    }

    // 按键排序拼接参数并追加key后做MD5签名
    public static String SignHashMap(String key, Map<String, String> map) throws UnsupportedEncodingException {

        Set<String> keySet = map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);
        // Natural String order is case-sensitive, so "Z" sorts before "a".
        Collections.sort(keyList);
        StringBuffer paramBuffer = new StringBuffer();
        for (int i = 0; i < keyList.size(); i++) {
            if (map.get(keyList.get(i)) == null)
                continue;

            paramBuffer.append("&");
            paramBuffer.append(keyList.get(i) + "=" + map.get(keyList.get(i)));
        }
        // substring(1) drops the leading &. At least one non-null value is required, because an
        // empty buffer makes substring(1) throw StringIndexOutOfBoundsException.
        String returnString = paramBuffer.substring(1).toString();
        returnString += "&key=" + key;

        // For example, {b=2, a=1, c=null} with key K is hashed as "a=1&b=2&key=K".
        return new String(Hex.encodeHex(DigestUtils.md5(returnString.getBytes("UTF-8")))).toUpperCase();

    }

    /**
     * Same as SignHashMap, but each Object value is rendered through its toString().
     */
    public static String SignHashMap2(String key, Map<String, Object> map) throws UnsupportedEncodingException {

        Set<String> keySet = map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);
        Collections.sort(keyList);
        StringBuffer paramBuffer = new StringBuffer();
        for (int i = 0; i < keyList.size(); i++) {
            if (map.get(keyList.get(i)) == null)
                continue;

            paramBuffer.append("&");
            paramBuffer.append(keyList.get(i) + "=" + map.get(keyList.get(i)));
        }
        String returnString = paramBuffer.substring(1).toString();
        returnString += "&key=" + key;

        return new String(Hex.encodeHex(DigestUtils.md5(returnString.getBytes("UTF-8")))).toUpperCase();

    }

    /**
     * Gives two lowercase hex characters per byte, and returns null (not "") for null or empty
     * input.
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Same sorted, null-skipping & list as SignHashMap, but without the key suffix or hash. It
     * throws on an empty or all-null map for the same reason.
     */
    public static String StrHashMap(Map<String, String> map) {

        Set<String> keySet = map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);
        Collections.sort(keyList);
        StringBuffer paramBuffer = new StringBuffer();
        for (int i = 0; i < keyList.size(); i++) {
            if (map.get(keyList.get(i)) == null)
                continue;

            paramBuffer.append("&");
            paramBuffer.append(keyList.get(i) + "=" + map.get(keyList.get(i)));
        }
        return paramBuffer.substring(1).toString();

    }

    public static String StrHashMap2(Map<String, Object> map) {

        Set<String> keySet = map.keySet();
        List<String> keyList = new ArrayList<String>(keySet);
        Collections.sort(keyList);
        StringBuffer paramBuffer = new StringBuffer();
        for (int i = 0; i < keyList.size(); i++) {
            if (map.get(keyList.get(i)) == null)
                continue;

            paramBuffer.append("&");
            paramBuffer.append(keyList.get(i) + "=" + map.get(keyList.get(i)));
        }
        return paramBuffer.substring(1).toString();

    }

}
