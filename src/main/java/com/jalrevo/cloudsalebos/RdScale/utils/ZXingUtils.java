/*
 * Renders text as a black-on-white QR code bitmap using ZXing's QRCodeWriter with UTF-8 text
 * encoding and a one-module margin.
 */
package com.jalrevo.cloudsalebos.RdScale.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR codes for the receipts and the customer display.
 */
public class ZXingUtils {

    /**
     * Black-on-white QR code of the text, width x height pixels; null when the text is empty or
     * cannot be encoded.
     */
    public static Bitmap createQRImage(String text, int width, int height) {
        // Sizes below one pixel return null like empty text, since no bitmap can be made for them.
        if (text == null || text.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Margin 1 keeps a thin quiet zone instead of ZXing's wider default border.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The writer scales the code up to the requested size, so the matrix covers width by
            // height.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: pixel x 3, y 2 at width 100 lands at index 203.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 keeps the opaque black and white values exactly as set.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
