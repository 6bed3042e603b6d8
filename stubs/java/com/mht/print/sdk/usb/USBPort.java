// Stand-in for the MHT printer SDK (com.mht.print), which no registry serves: a USB device is a
// printer when one of its interfaces has the USB printer class (7).
package com.mht.print.sdk.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;

public class USBPort {
    public static boolean isUsbPrinter(UsbDevice device) {
        if (device == null) {
            return false;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return true;
            }
        }
        return false;
    }
}
