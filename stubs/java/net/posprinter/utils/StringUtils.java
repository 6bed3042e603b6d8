// Stand-in for the Xprinter SDK's StringUtils (net.posprinter), which no registry serves: text as
// the GBK bytes a Chinese ESC/POS printer takes.
package net.posprinter.utils;

import java.nio.charset.Charset;

public class StringUtils {
    public static byte[] strTobytes(String text) {
        return text == null ? new byte[0] : text.getBytes(Charset.forName("GBK"));
    }
}
