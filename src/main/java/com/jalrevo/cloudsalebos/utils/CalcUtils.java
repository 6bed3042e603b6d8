package com.jalrevo.cloudsalebos.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on doubles, free of binary rounding noise. Each family rounds half up to its
 * own number of places:
 * add, sub, multiply, divide: 2 (money);
 * sub2, multiplyV2, divideV2: 4 (unit prices, rates and points);
 * addV3, subV3, multiplyV3, divideV3: 3 (weights and quantities);
 * addV4, multiplyV4: not rounded, the exact decimal result.
 */
public class CalcUtils {

    private static final int MONEY = 2;
    private static final int RATE = 4;
    private static final int QTY = 3;

    private static BigDecimal big(double v) {
        return BigDecimal.valueOf(v);
    }

    private static Double round(BigDecimal v, int scale) {
        return v.setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double add(double v1, double v2) {
        return round(big(v1).add(big(v2)), MONEY);
    }

    public static Double sub(double v1, double v2) {
        return round(big(v1).subtract(big(v2)), MONEY);
    }

    public static Double multiply(double v1, double v2) {
        return round(big(v1).multiply(big(v2)), MONEY);
    }

    public static Double divide(double v1, double v2) {
        return big(v1).divide(big(v2), MONEY, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double sub2(double v1, double v2) {
        return round(big(v1).subtract(big(v2)), RATE);
    }

    public static Double multiplyV2(double v1, double v2) {
        return round(big(v1).multiply(big(v2)), RATE);
    }

    public static Double divideV2(double v1, double v2) {
        return big(v1).divide(big(v2), RATE, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double addV3(double v1, double v2) {
        return round(big(v1).add(big(v2)), QTY);
    }

    public static Double subV3(double v1, double v2) {
        return round(big(v1).subtract(big(v2)), QTY);
    }

    public static Double multiplyV3(double v1, double v2) {
        return round(big(v1).multiply(big(v2)), QTY);
    }

    public static Double divideV3(double v1, double v2) {
        return big(v1).divide(big(v2), QTY, RoundingMode.HALF_UP).doubleValue();
    }

    public static Double addV4(double v1, double v2) {
        return big(v1).add(big(v2)).doubleValue();
    }

    public static Double multiplyV4(double v1, double v2) {
        return big(v1).multiply(big(v2)).doubleValue();
    }
}
