// Stand-in for the Xprinter SDK's bitmap conversion options (net.posprinter), which no registry
// serves.
package net.posprinter.utils;

public class BitmapToByteData {
    public enum BmpType {
        Dithering, Threshold
    }

    public enum AlignType {
        Left, Center, Right
    }
}
