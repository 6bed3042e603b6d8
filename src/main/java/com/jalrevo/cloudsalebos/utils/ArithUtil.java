package com.jalrevo.cloudsalebos.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on doubles, without rounding: 10.3 - 0.1 gives 10.2, not
 * 10.200000000000001.
 */
public class ArithUtil {

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }
}
