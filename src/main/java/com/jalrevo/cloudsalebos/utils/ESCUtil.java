package com.jalrevo.cloudsalebos.utils;

import android.graphics.Bitmap;

import java.nio.charset.Charset;

/**
 * ESC/POS commands for the built-in printers that take raw bytes (Sunmi, Jiayi).
 */
public class ESCUtil {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    public static byte[] alignLeft() {
        return new byte[]{ESC, 'a', 0};
    }

    public static byte[] alignCenter() {
        return new byte[]{ESC, 'a', 1};
    }

    public static byte[] boldOn() {
        return new byte[]{ESC, 'E', 1};
    }

    public static byte[] boldOff() {
        return new byte[]{ESC, 'E', 0};
    }

    /**
     * Character size: 0 is normal, every 3 steps add one to the width and height multipliers
     * (4 and 5 print double, 6 triple).
     */
    public static byte[] setTextSize(int size) {
        int zoom = Math.min(Math.max(size, 0) / 3, 7);
        return new byte[]{GS, '!', (byte) ((zoom << 4) | zoom)};
    }

    /**
     * Prints and feeds the given number of lines.
     */
    public static byte[] nextLine(int lines) {
        return new byte[]{ESC, 'd', (byte) lines};
    }

    /**
     * Pulse on both drawer pins.
     */
    public static byte[] openCashdrawer() {
        return new byte[]{ESC, 'p', 0, 0x32, 0x32, ESC, 'p', 1, 0x32, 0x32};
    }

    /**
     * QR code of the text (GS ( k): module size 1-16, error correction 0-3 (L, M, Q, H).
     */
    public static byte[] getPrintQRCode(String text, int moduleSize, int errorLevel) {
        byte[] data = text.getBytes(Charset.forName("GBK"));
        int length = data.length + 3;
        byte[] head = {GS, '(', 'k', 3, 0, '1', 'C', (byte) moduleSize,
                GS, '(', 'k', 3, 0, '1', 'E', (byte) (48 + errorLevel),
                GS, '(', 'k', (byte) length, (byte) (length >> 8), '1', 'P', '0'};
        byte[] print = {GS, '(', 'k', 3, 0, '1', 'Q', '0'};
        return concat(head, data, print);
    }

    /**
     * CODE128 barcode of the data in code set A, B or C: height in dots, module width 2-6, HRI
     * text position 0 none, 1 above, 2 below, 3 both.
     */
    public static byte[] getPrint128Code(String codeSet, String data, int height, int width, int textPosition) {
        byte[] content = "C".equals(codeSet) ? packCodeC(data)
                : ("{" + codeSet + data).getBytes(Charset.forName("US-ASCII"));
        byte[] head = {GS, 'h', (byte) height, GS, 'w', (byte) width, GS, 'H', (byte) textPosition,
                GS, 'k', 73, (byte) content.length};
        return concat(head, content);
    }

    /**
     * The bitmap as a GS v 0 raster image, a pixel printed where it is darker than mid grey.
     */
    public static byte[] printBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rowBytes = (width + 7) / 8;
        byte[] data = new byte[8 + rowBytes * height];
        data[0] = GS;
        data[1] = 'v';
        data[2] = '0';
        data[4] = (byte) rowBytes;
        data[5] = (byte) (rowBytes >> 8);
        data[6] = (byte) height;
        data[7] = (byte) (height >> 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int grey = (((pixel >> 16) & 0xFF) * 30 + ((pixel >> 8) & 0xFF) * 59 + (pixel & 0xFF) * 11) / 100;
                if ((pixel >>> 24) > 0x7F && grey < 128) {
                    data[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }

    private static byte[] packCodeC(String data) {
        int pairs = data.length() / 2;
        byte[] packed = new byte[pairs];
        for (int i = 0; i < pairs; i++) {
            packed[i] = (byte) (Character.digit(data.charAt(2 * i), 10) * 10 + Character.digit(data.charAt(2 * i + 1), 10));
        }
        byte[] tail = data.length() % 2 == 0 ? new byte[0]
                : ("{B" + data.charAt(data.length() - 1)).getBytes(Charset.forName("US-ASCII"));
        return concat(new byte[]{'{', 'C'}, packed, tail);
    }

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] all = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, all, offset, part.length);
            offset += part.length;
        }
        return all;
    }
}
