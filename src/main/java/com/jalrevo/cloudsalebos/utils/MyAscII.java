package com.jalrevo.cloudsalebos.utils;

/**
 * Reads ASCII text sent by a scale as hex digits.
 */
public class MyAscII {

    /**
     * The text of hex digit pairs, one character per pair ("302E313233" gives "0.123"); an odd
     * last digit is left out.
     */
    public static String toStringHex1(String hex) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) {
            text.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        }
        return text.toString();
    }
}
