// Stand-in for the Rongta printer/scale SDK (com.rt.printerlibrary), which no registry serves: the
// commands a Rongta serial scale takes, one ASCII line each.
package com.rt.printerlibrary.cmd;

import java.nio.charset.StandardCharsets;

public class ScaleCmd {
    public byte[] getVersionCmd() {
        return "V?\n".getBytes(StandardCharsets.US_ASCII);
    }

    public byte[] getZeroCmd() {
        return "Z\n".getBytes(StandardCharsets.US_ASCII);
    }

    public byte[] getTareCmd() {
        return "T\n".getBytes(StandardCharsets.US_ASCII);
    }
}
