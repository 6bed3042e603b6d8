package com.jalrevo.cloudsalebos.model.dahua;

import java.nio.charset.Charset;

/**
 * Byte and text helpers of the Dahua scale commands.
 */
public class Utils {

    public static byte[] byteMerger(byte[] first, byte[] second) {
        byte[] merged = new byte[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }

    /**
     * A name as the scale prints it: each character as its GB2312 area and position codes, two
     * digits each ("苹果" gives "36946370"); an ASCII character as area 03 (full-width forms).
     */
    public static String StringToAreaByteCode(String text) {
        StringBuilder codes = new StringBuilder();
        if (text == null) {
            return "";
        }
        Charset gb2312 = Charset.forName("GB2312");
        for (char c : text.toCharArray()) {
            byte[] bytes = String.valueOf(c).getBytes(gb2312);
            if (bytes.length == 2) {
                codes.append(String.format("%02d%02d", (bytes[0] & 0xFF) - 0xA0, (bytes[1] & 0xFF) - 0xA0));
            } else if (c > 0x20 && c < 0x7F) {
                codes.append(String.format("03%02d", c - 0x20));
            }
        }
        return codes.toString();
    }
}
