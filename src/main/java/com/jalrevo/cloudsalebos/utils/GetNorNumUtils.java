/*
 * Rounds or trims doubles to a number of decimals. The BigDecimal methods build the value from the
 * double's printed text, so rounding sees the same decimal digits that print. removeCorner and
 * removeScore cut digits by splitting that text at the point, with exponent forms expanded first
 * by plainText. decimalFormat formats with a DecimalFormat pattern and parses the result back,
 * returning the input unchanged when parsing fails.
 */
package com.jalrevo.cloudsalebos.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class GetNorNumUtils {

    /**
     * Uses half-up at scale num, away from zero on a tie. For example, "2.345" at num 2 becomes
     * 2.35, and -2.345 becomes -2.35.
     */
    public static double getNormalAmount(double amount, int num) {
        BigDecimal bigDecimal = new BigDecimal(amount + "");
        return bigDecimal.setScale(num, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double getNormalAmountCeiling(double amount, int num) {
        // Built from the text form, so ceiling sees the decimal the double prints as: 0.1 at
        // scale 1 stays 0.1.
        BigDecimal bigDecimal = new BigDecimal(amount + "");
        return bigDecimal.setScale(num, BigDecimal.ROUND_CEILING).doubleValue();
    }

    /**
     * Truncates toward zero, so 1.99 at scale 1 gives 1.9 and -1.99 gives -1.9. It behaves the
     * same as getNormalAmountPoint.
     */
    public static double getNormalAmountDown(double amount, int num) {
        BigDecimal bigDecimal = new BigDecimal(amount + "");
        return bigDecimal.setScale(num, BigDecimal.ROUND_DOWN).doubleValue();
    }


    /**
     * 向下取整
     */
    public static double getNormalAmountPoint(double amount, int num) {
        // Built from the text form, so truncation sees the decimal the double prints as: 0.3 at
        // scale 1 stays 0.3.
        BigDecimal bigDecimal = new BigDecimal(amount + "");
        return bigDecimal.setScale(num, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 设置保留小数
     *
     * @param num   0.00 保留两位小数 0不要求位数  0.00数字0 不会自动进位 导致9.99变10.00
     */
    public static double decimalFormat(String num, double value) {


        // The rounding follows DecimalFormat's default mode, half-even. The text is parsed back,
        // and on any exception the unformatted value is returned.
        DecimalFormat df = new DecimalFormat(num);
        String p1 = df.format(value);
        try {
            return Double.parseDouble(p1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 抹掉小数点后面的数字 例如1.1 => 1
     */
    public static double removeCorner(double value) {
        // Zero is returned at once. Other values keep only the integer text before the point, so
        // 1.1 gives 1.0 and -1.9 gives -1.0. Plain text without a point, such as "10000000000"
        // from 1.0E10, is returned unchanged.
        if (value != 0) {
            String str = plainText(value);
            if (str.contains(".")) {
                String[] result = str.split("\\.");
                try {
                    return Double.parseDouble(result[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return value;
    }

    /**
     * 只保留一位小数  例如 1.11 => 1.1
     */
    public static double removeScore(double value) {
        if (value != 0) {
            String str = plainText(value);
            if (str.contains(".")) {
                String[] result = str.split("\\.");
                // Only cuts when there are two or more fractional digits: 1.11 becomes "1" + "." +
                // "1", which is 1.1. A single digit such as 1.1 is kept as is.
                if (result[1].length() > 1) {
                    String newValue = result[1].substring(0, 1);
                    try {
                        return Double.parseDouble(result[0] + "." + newValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return value;
    }

    /**
     * Double's text switches to E notation for very large or very small magnitudes. Expanding it
     * keeps the split at the point correct: 1.0E-4 becomes "0.00010", so removeScore turns it into
     * 0.0.
     */
    private static String plainText(double value) {
        String str = value + "";
        return str.contains("E") ? new BigDecimal(str).toPlainString() : str;
    }
}
