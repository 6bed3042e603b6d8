package com.jalrevo.cloudsalebos.utils;

/**
 * Money sums for the change-storage screens, rounded to cents.
 */
public class GenerateDimen {

    public static double add(double v1, double v2) {
        return CalcUtils.add(v1, v2);
    }

    public static double sub(double v1, double v2) {
        return CalcUtils.sub(v1, v2);
    }
}
