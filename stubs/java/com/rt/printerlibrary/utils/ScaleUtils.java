// Stand-in for the Rongta printer/scale SDK (com.rt.printerlibrary), which no registry serves. A
// Rongta serial scale sends weight frames of ten ASCII bytes, 'W', the sign, the number of
// decimals and six digits, then '\n' (W+3001234 is 1.234), and answers the version command with
// 'V', nine characters and '\n'.
package com.rt.printerlibrary.utils;

import com.rt.printerlibrary.bean.ScaleBean;

import java.nio.charset.StandardCharsets;

public class ScaleUtils {
    private static final ScaleUtils INSTANCE = new ScaleUtils();

    public static ScaleUtils getInstance() {
        return INSTANCE;
    }

    public String parseVersion(byte[] frame) {
        return new String(frame, 1, frame.length - 2, StandardCharsets.US_ASCII).trim();
    }

    public ScaleBean parseWeight(byte[] frame) {
        ScaleBean bean = new ScaleBean();
        String text = new String(frame, StandardCharsets.US_ASCII);
        if (frame.length == 10 && text.charAt(0) == 'W') {
            bean.setPlus(text.charAt(1) != '-');
            bean.setDotNumbers(text.charAt(2) - '0');
            bean.setWeight(Integer.parseInt(text.substring(3, 9)));
        }
        return bean;
    }
}
