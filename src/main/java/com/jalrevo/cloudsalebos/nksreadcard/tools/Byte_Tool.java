/*
 * Static conversions between strings of decimal digit pairs, hex text and bytes, plus an XOR
 * checksum. The qw2Byte methods add 0xA0 to each decimal pair, turn the low byte into hex through
 * int2byte and toHexString1, rebuild bytes with hexToByteArray, which drops zero bytes, and decode
 * them as GBK.
 */
package com.jalrevo.cloudsalebos.nksreadcard.tools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.math.BigInteger;

public class Byte_Tool {

    // 区位码字符串转GBK字符串
    public static String qw2Byte(String str){
        // Pairs are parsed as decimal, so a non-digit throws NumberFormatException, and an odd
        // trailing character is ignored. Example: "1601" gives 16 and 1, then 0xB0 and 0xA1, hex
        // "b0a1", and the bytes B0 A1 are decoded as GBK.
        int number = str.length() / 2;
        String[] sz = new String[number];
        byte a[][] = (byte[][]) Array.newInstance(byte.class, number, 1);
        for(int i = 0;i < number;i++){
            sz[i] = str.substring(i * 2, i * 2 + 2);
        }
        int[] n = new int[number];
        String[] sz3 = new String[number];
        String str2 = "";
        for (int i = 0; i < number; i++) {
            n[i] = Integer.parseInt(sz[i]) + 0xa0;

            a[i] = int2byte(n[i]);

            sz3[i] = toHexString1(a[i]);
            // Only the last two hex digits are kept, i.e. the low byte; a pair of 97 gives 257,
            // which becomes 01.
            str2 = str2 + sz3[i].substring(sz3[i].length() - 2, sz3[i].length());
        }
        // A pair of 96 gives 256, whose low byte 00 is dropped here, so the output can have fewer
        // bytes than pairs.
        byte[] b = hexToByteArray(str2);
        String result = "";
        try {
            result =new String(b,"GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    // 十六进制字符串转字节数组
    public static byte[] hexStringToByteArray(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < s.length(); i += 2) {
            int v = Integer.parseInt(s.substring(i, i + 2), 16);
            // Maps 128..255 to their negative byte values, the same result as a plain byte cast;
            // an odd-length input throws on the last substring.
            b[i / 2] = v <= 127 ? ((byte) v) : ((byte) (-256 + v));
            String.format("0x%x", b[i / 2]);
        }
        return b;
    }

    /*
     * 区位码字符串转GBK字符串，长度截取为4的倍数
     */
    public static String qw2Bytes(String str){
        if(str==null){
            return "";
        }
        String result = "";
        // Truncates to a multiple of four so each character gets two pairs: "16012" becomes
        // "1601".
        int aa = str.length() % 4;
        if (aa > 0) {
            str = str.substring(0, str.length() / 4 * 4);
        }
        int number = str.length() / 2;
        String[] sz = new String[number];
        byte a[][] = (byte[][]) Array.newInstance(byte.class, number, 1);
        for (int i = 0; i < number; i++) {
            sz[i] = str.substring(i * 2, i * 2 + 2);
        }
        int[] n = new int[number];
        String[] sz3 = new String[number];
        String str2 = "";
        for (int i = 0; i < number; i++) {
            n[i] = Integer.parseInt(sz[i]) + 0xa0;

            a[i] = int2byte(n[i]);

            sz3[i] = toHexString1(a[i]);
            str2 = str2 + sz3[i].substring(sz3[i].length() - 2, sz3[i].length());
        }
        byte[] b = hexToByteArray(str2);

        try {
            result =new String(b,"GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;

    }

    /*
     * int转换字节数组
     */
    public static byte[] int2byte(int res) {

        byte[] buf = intToButeArray(res);

        // Keeps the last three of the four big-endian bytes: 0xB0 gives 00 00 B0.
        byte[] b = new byte[3];
        for (int i = 0; i < 3; i++) {
            b[i] = buf[buf.length + i - 3];
        }
        return b;
    }

    /**
     * 数字转字节数组
     * @param n
     * @return
     */
    public static byte[] intToButeArray(int n){
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(buf);
            dos.writeInt(n);
            return buf.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * 字节数组转换十六进制
     */
    public static String toHexString1(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            buffer.append(toHexString1(b[i]));
        }
        return buffer.toString();
    }

    /*
     * byte转两位16进制
     */
    public static String toHexString1(byte b) {
        // Masking with 0xFF stops sign extension, so (byte) 0xB0 yields "b0" rather than
        // "ffffffb0".
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0"+s;
        } else {
            return s;
        }
    }

    /*
     * 十六进制转换字节数组，跳过值为0的字节
     */
    public static byte[] hexToByteArray(String inHex) {
        int hexlen = inHex.length();
        byte[] result;
        // Odd input gets a leading "0", so "abc" is read as "0abc".
        if (hexlen % 2 == 1) {
            hexlen++;
            result = new byte[(hexlen / 2)];
            inHex = "0" + inHex;
        } else {
            result = new byte[(hexlen / 2)];
        }
        int j = 0;
        int i = 0;

        while (i < hexlen) {
            // Zero bytes are skipped and the array is trimmed afterwards, so "00a1" yields the
            // single byte A1.
            if (hexToByte(inHex.substring(i, i + 2)) != 0) {
                result[j] = hexToByte(inHex.substring(i, i + 2));
                j++;
            }
            i += 2;
        }
        byte result2[] = new byte[j];
        System.arraycopy( result, 0, result2, 0, j );
        return result2;
    }

    /*
     * Hex字符串转byte
     */
    public static byte hexToByte(String inHex) {
        return (byte) Integer.parseInt(inHex, 16);
    }


    //字符串转换成十六进制字符串
    public static String str2HexStr(String str) {
        byte[] bas = str.getBytes();
        // Uses the platform default charset, and BigInteger drops leading zeros, so a first byte
        // below 0x10 loses a digit ("\n" gives "a") and an empty string gives "0".
        return new BigInteger(1, bas).toString(16);
    }

    /**
     * 计算校验位 得到校验位结果
     * @param str
     * @return
     */
    public static String checkXor(String str){
        int check = 0;
        // XORs each two-digit byte: "0102" gives 01 ^ 02 = "03", and an empty string gives "00".
        for (int i = 0; i < str.length(); i += 2) {
            check = check ^ Integer.parseInt(str.substring(i, i + 2), 16);
        }
        str = integerToHexString(check);
        return str;
    }

    /**
     * 将整数转成偶数位的大写16进制字符串
     * @param s
     * @return
     */
    public static String integerToHexString(int s) {
        String str = Integer.toHexString(s);
        if (str.length() % 2 != 0) {
            // Pads to an even digit count, so 0xA becomes "0A"; a negative value gives eight
            // digits.
            str = "0" + str;
        }
        return str.toUpperCase();
    }
}
