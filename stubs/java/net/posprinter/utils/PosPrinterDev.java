// Stand-in for the Xprinter SDK's PosPrinterDev (net.posprinter), which no registry serves: the
// names of the USB devices attached, as the USB manager lists them.
package net.posprinter.utils;

import android.content.Context;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class PosPrinterDev {
    public static List<String> GetUsbPathNames(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<String> names = new ArrayList<>();
        if (manager != null) {
            names.addAll(manager.getDeviceList().keySet());
        }
        return names;
    }
}
