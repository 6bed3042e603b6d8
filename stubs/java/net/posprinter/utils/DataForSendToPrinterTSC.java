// Stand-in for the Xprinter SDK's TSPL label command builder (net.posprinter), which no registry
// serves: each method gives one TSPL command line as GBK bytes.
package net.posprinter.utils;

/**
 * Each method formats one TSPL command with its arguments in order, ends it with CR LF and encodes
 * it as GBK; fonts, barcode types and content go in double quotes as given.
 */
public class DataForSendToPrinterTSC {
    private static byte[] line(String command) {
        return StringUtils.strTobytes(command + "\r\n");
    }

    public static byte[] sizeBymm(int width, int height) {
        return line("SIZE " + width + " mm," + height + " mm");
    }

    public static byte[] gapBymm(int gap, int offset) {
        return line("GAP " + gap + " mm," + offset + " mm");
    }

    public static byte[] direction(int direction) {
        return line("DIRECTION " + direction);
    }

    public static byte[] cls() {
        return line("CLS");
    }

    public static byte[] text(int x, int y, String font, int rotation, int xMul, int yMul, String content) {
        return line("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMul + "," + yMul + ",\"" + content + "\"");
    }

    public static byte[] bar(int x, int y, int width, int height) {
        return line("BAR " + x + "," + y + "," + width + "," + height);
    }

    public static byte[] barCode(int x, int y, String type, int height, int readable, int rotation,
                                 int narrow, int wide, String content) {
        return line("BARCODE " + x + "," + y + ",\"" + type + "\"," + height + "," + readable + "," + rotation
                + "," + narrow + "," + wide + ",\"" + content + "\"");
    }

    public static byte[] qrCode(int x, int y, String ecc, int cellWidth, String mode, int rotation,
                                String model, String mask, String content) {
        return line("QRCODE " + x + "," + y + "," + ecc + "," + cellWidth + "," + mode + "," + rotation
                + "," + model + "," + mask + ",\"" + content + "\"");
    }

    public static byte[] print(int copies) {
        return line("PRINT " + copies);
    }
}
