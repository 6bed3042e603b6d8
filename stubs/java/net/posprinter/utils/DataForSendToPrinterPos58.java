// Stand-in for the Xprinter SDK's ESC/POS command builder for 58 mm printers (net.posprinter),
// which no registry serves: each method gives the bytes of one ESC/POS command.
package net.posprinter.utils;

public class DataForSendToPrinterPos58 {
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    public static byte[] printAndFeedForward(int lines) {
        return new byte[]{0x1B, 0x64, (byte) lines};
    }

    public static byte[] selectAlignment(int alignment) {
        return new byte[]{0x1B, 0x61, (byte) alignment};
    }

    public static byte[] selectCharacterSize(int size) {
        return new byte[]{0x1D, 0x21, (byte) size};
    }

    public static byte[] creatCashboxContorlPulse(int pin, int onTime, int offTime) {
        return new byte[]{0x1B, 0x70, (byte) pin, (byte) onTime, (byte) offTime};
    }
}
