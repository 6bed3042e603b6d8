/*
 * Maps paper-size keys to printable widths, label heights, dot counts and per-line character
 * limits, and converts fixed millimetre sizes to pixels or sp through the application context.
 */
package com.jalrevo.cloudsalebos.utils;

import com.jalrevo.cloudsalebos.application.BYCMApplication;

public class FormatSizeUtils {

    /**
     * Scales the input by 1.5 before converting millimetres to pixels, e.g. 10 becomes 15 mm.
     */
    public static float getWidth(int value) {
        return ToolsUtils.mmToPx(BYCMApplication.getContext(), value * 1.5f);
    }

    public static float getFontSize() {
        return ToolsUtils.mmToSp(BYCMApplication.getContext(), 1.5f);
    }


    /**
     * Printable width in mm for a paper key: roll sizes such as "80" map to 66, label keys "W*H"
     * map to their usable width, and any other key returns 0.
     */
    public static float kdyWidthInt(String printPaperSize) {
        float value = 0;
        switch (printPaperSize) {
            case "58"://58mm
                value = 48f;
                break;
            case "80"://80mm
                value = 66f;
                break;
            case "110"://110mm
                value = 91.5f;
                break;
            case "76"://76mm
                value = 63f;
                break;
            case "30*50":
                value = 30f;
                break;
            case "40*30":
                value = 39f;
                break;
            case "40*50":
                value = 39f;
                break;
            case "40*60":
                value = 39f;
                break;
            case "50*30":
                value = 49.5f;
                break;
        }
        return value;

    }

    /**
     * Label height in mm, defined only for "W*H" keys; roll sizes and unknown keys return 0.
     */
    public static float kdyHeightInt(String printPaperSize) {
        float value = 0;
        switch (printPaperSize) {
            case "40*30":
                value = 30F;
                break;
            case "40*50":
                value = 49.5f;
                break;
            case "40*60":
                value = 60F;
                break;
            case "50*30":
                value = 30F;
                break;
            case "30*50":
                value = 49.5f;
                break;

        }
        return value;
    }

    /**
     * Dots per line; each value is 8 dots per mm of printable width, e.g. "80" gives 66 × 8 = 528
     * and "110" gives 91.5 × 8 = 732, while the default 384 (48 × 8) covers "58" and unknown keys.
     */
    public static int getDotsBySize(String printPaperSize) {
        int value = 384;
        switch (printPaperSize) {
            case "80"://80mm
                value = 528;
                break;
            case "110"://110mm
                value = 732;
                break;
            case "76"://76mm
                value = 504;
                break;
            case "60":
                value = 480;
                break;
            case "50":
                value = 400;
                break;
            case "40":
                value = 320;
                break;
            case "30":
                value = 240;
                break;
        }
        return value;
    }

    /**
     * 获取小票最大数量
     */
    public static int getTicketMaxNum(String printPaperSize) {
        // The default of 32 covers 58 mm and unknown keys; each value equals the getDotsBySize
        // result divided by 12, e.g. 528 / 12 = 44.
        int value = 32;
        switch (printPaperSize) {
            case "80"://80mm
                value = 44;
                break;
            case "110"://110mm
                value = 61;
                break;
            case "76"://76mm
                value = 42;
                break;
        }
        return value;

    }

    /**
     * 标签品名最大数量
     * @param widthInt 进来的盒子宽度
     */
    public static int getLableMaxNum(int widthInt) {
        // Rounds down after scaling: a width of 39 gives 25.35, so 25.
        return (int) Math.floor(0.65 * widthInt);
    }


}
