/*
 * Pins down the rounding and the decimal places of the money helpers in CalcUtils, ArithUtil and
 * GetNorNumUtils.
 */
package com.jalrevo.cloudsalebos.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CalcUtilsTest {

    @Test
    public void moneyIsExactAndRoundedHalfUpToCents() {
        // Plain doubles give 0.30000000000000004 here, but the helper must give exactly 0.3.
        assertEquals(0.3, CalcUtils.add(0.1, 0.2), 0);
        assertEquals(14.97, CalcUtils.multiply(3, 4.99), 0);
        assertEquals(0.05, CalcUtils.sub(12.35, 12.30), 0);
        assertEquals(3.33, CalcUtils.divide(10, 3), 0);
        // 1.005 × 2.67 = 2.68335, which is 2.68 at two places.
        assertEquals(2.68, CalcUtils.multiply(1.005, 2.67), 0);
        // 12.34 yuan in cents, as the pay dialogs send it
        assertEquals(1234L, CalcUtils.multiplyV2(12.34, 100).longValue());
    }

    @Test
    public void ratesWeightsAndExactSumsKeepTheirPlaces() {
        assertEquals(0.3333, CalcUtils.divideV2(1, 3), 0);
        assertEquals(1.235, CalcUtils.divideV3(1235, 1000), 0);
        // 5 / 3 = 1.6666…, which rounds half up to 1.667 at three places.
        assertEquals(1.667, CalcUtils.divideV3(5, 3), 0);
        assertEquals(0.2, CalcUtils.subV3(1.0, CalcUtils.divideV2(80, 100)), 0);
        assertEquals(1.0005, CalcUtils.addV4(1, 0.0005), 0);
        assertEquals(10.2, ArithUtil.sub(10.3, 0.1), 0);
    }

    @Test
    public void truncatingAnAmountKeepsThePlacesItAlreadyHas() {
        assertEquals(0.3, GetNorNumUtils.getNormalAmountPoint(0.3, 1), 0);
        // 12.39 cut at one place gives 12.3, not the rounded 12.4.
        assertEquals(12.3, GetNorNumUtils.getNormalAmountPoint(12.39, 1), 0);
    }
}
