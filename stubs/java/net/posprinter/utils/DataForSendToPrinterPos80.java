// Stand-in for the Xprinter SDK's ESC/POS command builder for 80 mm printers (net.posprinter),
// which no registry serves: each method gives the bytes of one ESC/POS command; a bitmap becomes a
// GS v 0 raster image.
package net.posprinter.utils;

import android.graphics.Bitmap;

/**
 * Builds ESC/POS bytes, mostly by reusing the 58 mm builder; printRasterBmp packs a bitmap into a
 * GS v 0 image, one bit per dot, set where alpha exceeds 127 and grey falls below a threshold.
 */
public class DataForSendToPrinterPos80 {
    public static byte[] initializePrinter() {
        return DataForSendToPrinterPos58.initializePrinter();
    }

    public static byte[] printAndFeedForward(int lines) {
        return DataForSendToPrinterPos58.printAndFeedForward(lines);
    }

    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }

    public static byte[] selectAlignment(int alignment) {
        return DataForSendToPrinterPos58.selectAlignment(alignment);
    }

    public static byte[] printRasterBmp(int mode, Bitmap bitmap, BitmapToByteData.BmpType type,
                                        BitmapToByteData.AlignType align, int paperWidth) {
        int width = Math.min(bitmap.getWidth(), paperWidth);
        int height = bitmap.getHeight();
        int rowBytes = (paperWidth + 7) / 8;
        int offset = align == BitmapToByteData.AlignType.Center ? (paperWidth - width) / 2
                : align == BitmapToByteData.AlignType.Right ? paperWidth - width : 0;
        byte[] data = new byte[8 + rowBytes * height];
        data[0] = 0x1D;
        data[1] = 'v';
        data[2] = '0';
        data[3] = (byte) mode;
        data[4] = (byte) rowBytes;
        data[5] = (byte) (rowBytes >> 8);
        data[6] = (byte) height;
        data[7] = (byte) (height >> 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int grey = (((pixel >> 16) & 0xFF) * 30 + ((pixel >> 8) & 0xFF) * 59 + (pixel & 0xFF) * 11) / 100;
                boolean dark = (pixel >>> 24) > 0x7F && (type == BitmapToByteData.BmpType.Dithering
                        ? grey < ((x + y) % 2 == 0 ? 96 : 160) : grey < 128);
                if (dark) {
                    int column = x + offset;
                    data[8 + y * rowBytes + column / 8] |= (byte) (0x80 >> (column % 8));
                }
            }
        }
        return data;
    }
}
