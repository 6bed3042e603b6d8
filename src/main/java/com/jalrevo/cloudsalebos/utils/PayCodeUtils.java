/*
 * Sorts a scanned payment code by its digits. Three checks run in order, and the label of the
 * first match is returned, or "" when none match.
 */
package com.jalrevo.cloudsalebos.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayCodeUtils {
    /***
     * 验证是哪种支付的二维码
     *
     * @param payCode 二维码
     */
    public static String isPayCode(String payCode){
        // payCode must not be null, because the matchers and the length check read it directly.
        String type = isWxPayCode(payCode);
        if(StringUtils.isBlank(type)){
            type = isAliPayCode(payCode);
        }
        if(StringUtils.isBlank(type)){
            type = isYunSPayCode(payCode);
        }
        return type;
    }

    /***验证支付宝的二维码
     */
    private static String isAliPayCode(String motherCode){
        String type = "";
        // Prefix 25 to 30 followed by 14 to 22 digits, so 16 to 24 digits in all.
        Pattern p = Pattern.compile("^(25|26|27|28|29|30)\\d{14,22}$");
        Matcher m =p.matcher(motherCode);
        System.out.print(m.matches());
        if (m.matches()){
            type = "支付宝";
        }
        return type;
    }
    /***验证云闪付的二维码
     */
    private static String isYunSPayCode(String motherCode){
        String type = "";
        // Exactly 19 characters starting with 62; unlike the other checks, the rest is not
        // required to be digits.
        if (motherCode.length() == 19) {
            if (motherCode.startsWith("62")) {
                type = "云闪付";
            }
        }
        return type;
    }

    /***验证微信的二维码
     */
    private static String isWxPayCode(String motherCode){
        String type = "";
        // A 1, then 0 to 5, then 16 digits: 18 digits in all, e.g. 134567890123456789.
        Pattern p = Pattern.compile("^[1][0-5]\\d{16}$");
        Matcher m =p.matcher(motherCode);
        System.out.print(m.matches());
        if (m.matches()){
            type = "微信";
        }
        return type;
    }

    /***验证微信会员码*/
    public static boolean isWxMemberCode(String motherCode){
        // True for exactly 16 characters starting with 00.
        return motherCode.length() == 16 && motherCode.startsWith("00");
    }

    public static void main(String[] args) {
        // "25" plus 16 ones is 18 digits, so the pattern matches and true is printed; the returned
        // label is ignored.
        isAliPayCode("251111111111111111");
    }
}
