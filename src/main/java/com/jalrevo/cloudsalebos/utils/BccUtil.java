/*
 * Computes an XOR checksum over a hex string, byte by byte.
 */
package com.jalrevo.cloudsalebos.utils;

class BccUtil {
    /**
     * Expects an even-length hex string, since an odd length throws; an empty string yields "00".
     */
    static String checkXor(String hexString) {
        int intData = 0;
        int intNumber;
        for (int i = 0; i < hexString.length(); i += 2) {
            intNumber = Integer.parseInt(hexString.substring(i, i + 2), 16);
            intData = intData ^ intNumber;
        }
        return integerToHexString(intData);
    }


    private static String integerToHexString(int s) {
        String ss = Integer.toHexString(s);
        if (ss.length() % 2 != 0) {
            ss = "0" + ss;//0F格式
        }
        return ss.toUpperCase();

    }
}
