/*
 * Builds a count-card consumption serial as "MR", the stored machine number and a 15-digit
 * timestamp.
 */
package com.jalrevo.cloudsalebos.utils;

public class TimeCardConsumeBillnoUtils {
    /**
     * 获取计次卡消费流水号
     */
    public static String getTimeCardConsumeBillNo() {
        Object MACHNO = SharedPreferencesUtils.get("MACHNO", "");
        // Millisecond resolution means two calls in the same millisecond on one machine give the
        // same serial.
        String CurrentTime = DateUtils.getTimeStamp("yyMMddHHmmssSSS");
        return "MR" + MACHNO + CurrentTime;
    }
}
