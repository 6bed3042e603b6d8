/*
 * Static helpers for hex text: parsing to bytes, formatting bytes as hex or binary text, additive
 * and XOR checksums, splitting 16-bit values into two bytes in either order, and charset
 * conversion. Most formatters return uppercase hex, and several pad digits to fixed widths.
 */
package com.jalrevo.cloudsalebos.nksreadcard.tools;

import com.jalrevo.cloudsalebos.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DataUtils {

    /**
     *	16进制表示的字符串转换为字节数组
     *	@param	inHex	16进制表示的字符串
     *	@return	byte[]  字节数组
     */
    public static byte[] HexToByteArr(String inHex){
        int hexlen = inHex.length();
        byte[] result;
        // Odd input gets a leading "0", so "a1b" is read as "0a1b"; unlike
        // Byte_Tool.hexToByteArray, zero bytes are kept.
        if (DataUtils.isOdd(hexlen) == 1){//奇数
            hexlen ++;
            result = new byte[(hexlen/2)];
            inHex = "0"+ inHex;
        }else {//偶数
            result = new byte[(hexlen/2)];
        }
        int j = 0, i = 0;
        while (i < hexlen){
            result[j]=HexToByte(inHex.substring(i, i+2));
            j++;i += 2;
        }
        return result;
    }

    /**
     *	16进制表示的字符串转换为字节
     *	@param	inHex	16进制表示的字符
     *	@return	byte	字节
     */
    public static byte HexToByte(String inHex){
        return (byte) Integer.parseInt(inHex,16);
    }

    public static int HexToInt(String inHex){
        return Integer.parseInt(inHex, 16);
    }

    public static String IntToHex( int intHex) {
        // Lowercase and unpadded: 10 gives "a", and a negative value gives eight digits.
        return Integer.toHexString(intHex);
    }

    /**
     * 字节转为16进制
     * @param inByte
     * @return
     */
    public static String Byte2Hex(Byte inByte){
        // %02x on a Byte prints negative values unsigned, so (byte) 0xFF becomes "FF".
        return String.format("%02x", inByte).toUpperCase();
    }

    /**
     * 字节数组
     * @param inBytArr
     * @return
     */
    public static String ByteArrToHex(byte[] inBytArr){
        StringBuilder strBuilder=new StringBuilder();
        // Each byte is followed by a space, including the last: 01 and AB give "01 AB ".
        for (Byte valueOf : inBytArr) {
            strBuilder.append(Byte2Hex(valueOf));
            strBuilder.append(" ");
        }
        return strBuilder.toString();
    }

    public static String ByteArrToHex(byte[] inBytArr, int offset, int byteCount){
        StringBuilder strBuilder=new StringBuilder();
        int j=byteCount;
        // The loop stops before index byteCount, so it acts as an end index: offset 2 and
        // byteCount 4 format bytes 2 and 3.
        for (int i = offset; i < j; i++) {
            strBuilder.append(Byte2Hex(inBytArr[i]));
        }
        return strBuilder.toString();
    }

    /**
     * 判断奇偶
     * @param num
     * @return 1:奇数 0:偶数
     */
    public static int isOdd(int num) {
        // Works for negatives too: -3 & 1 is 1.
        return (num & 0x1);
    }

    /**
     * Java 将四个字节的字节数组转成int 低字节在前，高字节在后
     * @param src 字节数组
     * @return
     */
    public static int bytes4ToInt(byte[] src) {
        // Little-endian: 01 00 00 00 gives 1; needs at least four bytes.
        return (src[0] & 0xFF)
                | ((src[1] & 0xFF)<<8)
                | ((src[2] & 0xFF)<<16)
                | ((src[3] & 0xFF)<<24);
    }

//16进制拆分
    public static List<String> getDivLines(String str, int byteNum) {
        List<String> divGroup = new ArrayList<>();

        int passBytes = 0;
        // Splits by characters, not bytes: "ABCDE" with 2 gives "AB", "CD", "E".
        int remainder = str.length() % byteNum;
        int divNum = (int) Math.floor(str.length() / byteNum);
        for(int i = 0; i < divNum; i++){
            passBytes = i * byteNum;
            divGroup.add(str.substring(passBytes, passBytes + byteNum));
        }

        if(remainder > 0){
            divGroup.add(str.substring(divNum * byteNum, str.length()));
        }

        return divGroup;
    }

    /**
     * 补足不足4位或者截取超过4位的字符串
     * @param val 要修整的字符串
     * @return
     */
    public static String twoByte(String val) {
        // Keeps the first four characters when longer, so the lowest digits are the ones dropped;
        // shorter values are left-padded, so "3" becomes "0003".
        if (val.length() > 4) {
            val = val.substring(0, 4);
        } else {
            int byteLength =  4 - val.length();
            for(int i = 0; i < byteLength; i++ ) {
                val = "0" + val;
            }
        }
        return val;
    }

    /**
     * 把十六进制的数值累加，要符合算法
     * @param str 要累加的十六进制数
     * @return 返回累加和
     */
    public static String sum(String str) {
        int sum = 0;
        // Adds every two-digit byte and appends the sum as four hex digits: "0102" sums to 3 and
        // returns "01020003". A sum of 0x10000 becomes "1000" through twoByte.
        for(String line : DataUtils.getDivLines(str, 2)) {
            sum += DataUtils.HexToInt(line);
        }
        return (str + DataUtils.twoByte(DataUtils.IntToHex(sum))).toUpperCase();
    }

    /**
     * 把两个十六进制字符串按照字节亦或运算返回十六进制的字符串
     * @param str1 字符串１
     * @param str2 字符串２
     * @return 亦或运算后的字符串
     */
    public static String hexBitwiseXOR(String str1, String str2) {
        byte[] str1InBytes = DataUtils.HexToByteArr(str1);
        byte[] str2InBytes = DataUtils.HexToByteArr(str2);
        // The length follows str1, so str2 must be at least as long; "0F" with "F0" gives "FF".
        byte[] result = new byte[str1InBytes.length];
        int i;
        for (i=0; i<str1InBytes.length; i++) {
            result[i] = (byte) (str1InBytes[i] ^ str2InBytes[i]);
        }
        return bytesToHexString(result);
    }

    public static String bytesToHexString(byte[] src)
    {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input returns null, not an empty string.
        if (src == null || src.length <= 0)
        {
            return null;
        }
        for (int i = 0; i < src.length; i++)
        {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2)
            {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv.toUpperCase());
        }
        return stringBuilder.toString();
    }

    public static String checkXor(String str) {
        int check = 0;
        // XORs each two-digit byte; "0102" gives "03".
        for (int i = 0; i < str.length(); i += 2) {
            check = check ^ Integer.parseInt(str.substring(i, i + 2), 16);
        }
        str = DataUtils.integerToHexString(check);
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
            str = "0" + str;
        }
        return str.toUpperCase();
    }

    public static String hexStringToString(String str) {
        String result="";
        // Only a 42-character input is used, taking characters 8 to 40; the loop reads 16 bytes
        // from the first 32 of them. Any other length yields an empty string.
        if (str.length()==42){
            result = str.substring(8, 41);
        }
        LogUtils.e("将16进制字符串"+result);
        //十六进制字符串转成字节
        char[] hexs = result.toCharArray();
        byte[] bytes = new byte[result.length() / 2];
        int n;
        for (int i = 0; i < bytes.length; i++) {
            // Only uppercase hex digits are found; a lowercase or other character gives -1 from
            // indexOf and a wrong byte instead of an exception.
            n = "0123456789ABCDEF".indexOf(hexs[2 * i]) * 16;
            n += "0123456789ABCDEF".indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        //再字节转成字符串
        return new String(bytes);
    }

    //byte[]转换二进制 8位
    public static String convertToBinaryString(byte[] bs) {
        LogUtils.e("convertToBinaryString   -> "+bs.length);
        StringBuilder builder = new StringBuilder();
        for (byte b : bs) {
            // Each byte becomes eight bits, most significant first: 0x05 gives "00000101".
            String bstr = Integer.toBinaryString(b&0xff);
            StringBuilder add0 = new StringBuilder();
            int temp = 8-bstr.length();
            for (int i = 0; i < temp; i++) {
                add0.append("0");
            }
            builder.append(add0.append(bstr));
        }
        LogUtils.e("convertToBinaryString   -> "+builder.toString());
        return builder.toString();
    }


    // 把字符串转成GB2312的字节数组
    public static byte[] strTobytes(String str) {
        byte[] bytes = null;
        try {
            byte[] bytesUTF_8 = str.getBytes("utf-8");
            String strUTF_8 = new String(bytesUTF_8, "utf-8");
            // Characters that GB2312 cannot encode are replaced rather than rejected; null comes
            // back only if a charset is unsupported.
            bytes = strUTF_8.getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 字符串转16进制
     * @param str
     * @return
     */
    public static String str2HexStr(String str)
    {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++)
        {
            // Two uppercase digits per byte of the default-charset encoding, with no leading-zero
            // loss: "A" gives "41".
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    /**
     * 拆分为高低两个字节，低字节在前
     * @param count
     * @return
     */
    public static String Lowhigh(Integer count){
        // Only the low 16 bits count, low byte first: 0x1234 gives "3412" and 0x12345 gives
        // "4523"; a null count throws on unboxing.
        Integer hightByte = (count & 0xff00) >> 8;
        Integer lowByte = count & 0x00ff;
        String result = Integer.toHexString(hightByte);
        if(result.length() < 2){
            result = "0" + result;
        }

        String lower = Integer.toHexString(lowByte);
        if (lower.length() < 2) {
            lower = "0" +lower;
        }
        return (lower+result).toUpperCase();
    }
    public static String highLow(Integer count){
        // High byte first: 0x1234 gives "1234".
        Integer hightByte = (count & 0xff00) >> 8;
        Integer lowByte = count & 0x00ff;
        String result = Integer.toHexString(hightByte);
        if(result.length() < 2){
            result = "0" + result;
        }

        String lower = Integer.toHexString(lowByte);
        if (lower.length() < 2) {
            lower = "0" +lower;
        }
        return (result+lower).toUpperCase();
    }


    /**
     * 整数转16进制
     * @param  n
     * @return
     */
    public static String numToHex(int n) {
        //一个字节8位, 4个字节32位
        String hex = "";
        // Emits bytes least significant first and stops when n reaches zero: 0x1234 gives "3412",
        // 0 gives "", and >>> makes a negative value end after four bytes.
        while(n != 0) {
            int x = n & 0xFF;
            String t = Integer.toString(x, 16);
            // Pads an odd-length byte to two digits: 5 becomes "05".
            while((t.length() & 0x1) == 0x1) {//奇数个字符前加0
                t = "0" + t;
            }
            hex = hex + t;
            n>>>=8;
        }
        return hex;
    }

    /**
     *
     * @param str   需要补零的数
     * @param strLength    字符串需要的长度
     * @return
     */
    public static String addZeroForNum(String str,int strLength) {
        int strLen = str.length();
        if (strLen < strLength) {
            // Pads on the right: "1A" with 4 becomes "1A00".
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append(str).append("0");//右（后）补0
                str = sb.toString();
                strLen = str.length();
            }
        }
        // str is used as the format pattern, so a "%" in it is read as a format specifier.
        return String.format(str).toUpperCase();
    }

}
