// Stand-in for the Gprinter SDK's ESC/POS command builder (com.example.gbprinter), which no
// registry serves: collects the bytes of each command added, text in GBK.
package com.example.gbprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    public enum FONT {
        FONTA, FONTB
    }

    public enum ENABLE {
        OFF, ON
    }

    public enum WIDTH_ZOOM {
        MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8
    }

    public enum HEIGHT_ZOOM {
        MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    public void addUserCommand(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    public void addSelectCharacterFont(FONT font) {
        add(0x1B, 0x4D, font.ordinal());
    }

    public void addText(String text) {
        addUserCommand(text.getBytes(Charset.forName("GBK")));
    }

    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    public void addPrintAndFeedPaper(byte units) {
        add(0x1B, 0x4A, units);
    }

    public void addCutPaper() {
        add(0x1D, 0x56, 0x01);
    }

    public void addSetAbsolutePrintPosition(short dots) {
        add(0x1B, 0x24, dots & 0xFF, (dots >> 8) & 0xFF);
    }

    public void addSetPrintingAreaWidth(short dots) {
        add(0x1D, 0x57, dots & 0xFF, (dots >> 8) & 0xFF);
    }

    public void addSetCharcterSize(WIDTH_ZOOM width, HEIGHT_ZOOM height) {
        add(0x1D, 0x21, (width.ordinal() << 4) | height.ordinal());
    }

    public void addTurnEmphasizedModeOnOrOff(ENABLE enable) {
        add(0x1B, 0x45, enable.ordinal());
    }

    public void addSetBarcodeWidth(byte width) {
        add(0x1D, 0x77, width);
    }

    public void addSetBarcodeHeight(byte height) {
        add(0x1D, 0x68, height);
    }

    public void addUPCA(String code) {
        add(0x1D, 0x6B, 0x00);
        addText(code);
        add(0x00);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
