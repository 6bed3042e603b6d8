/*
 * Opens and caches a native handle to a USB receipt printer through the Caysn POS library, using
 * the device address saved in preferences. getUSBInstance opens the handle only when none is
 * cached and returns it. setUSBInstance closes any cached handle and reopens it from the current
 * saved address. Both turn the saved decimal vendor and product ids into the hex device string the
 * library expects and query printer status once after opening. Any offline details are posted as a
 * toast on the main thread.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos.PL_PRINTERSTATUS_Helper;
import com.sun.jna.Pointer;

public class USBPrintUtil {
    /**
     * Native handle shared by both methods. Null means not opened yet or the last open failed,
     * since JNA maps a NULL return to null.
     */
    private static Pointer instance;

    /**
     * Returns the cached handle and opens it on first use. A null result means no address is saved
     * or the open failed, and a later call tries again. With no saved address it shows a prompt to
     * choose a printer and returns whatever handle is already cached.
     */
    public static Pointer getUSBInstance() {
        String address = SpHelpUtils.getUSBAddress();
        String ret = "";
        // TextUtils.isEmpty treats null and "" alike, so both lead to the settings prompt in the
        // else branch.
        if (!TextUtils.isEmpty(address) && address.length() > 0) {
            if (instance == null) {
                    // The vendor id is the decimal text from index 4 up to the first comma. The
                    // product id is the text after the last colon up to the first '('. A saved
                    // address missing those markers, or holding non-digits, throws here.
                    String vid = address.substring(4, address.indexOf(","));
                String pid = address.substring(address.lastIndexOf(":") + 1, address.indexOf("("));
                // Converts decimal to four-digit hex. For vid "1155": parsing gives 1155,
                // toHexString gives "483", parsing that back as hex gives 1155 again, %4x pads it
                // to " 483", and the space becomes 0, giving "0x0483". Ids above 0xFFFF just get
                // more digits.
                vid = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(vid)), 16)).replace(" ", "0");
                pid = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(pid)), 16)).replace(" ", "0");
                // The library opens the device by this text, e.g. "VID:0x0483,PID:0x5720" for
                // decimal ids 1155 and 22304.
                String deviceName = ("VID:" + vid + ",PID:" + pid);
                instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenUsbVidPidStringA(deviceName);
                // Status is queried only after a successful open. A failed open builds no message,
                // so no toast appears for it here, unlike in setUSBInstance.
                if(instance != Pointer.NULL) {
                    long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                    // The detailed flags are only reported while the printer is offline
                    if (!PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)
                            && PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                        // Lines are joined with CRLF so the toast shows one condition per line,
                        // starting with the offline notice.
                        ret = ret + "Printer offline" + "\r\n";
                        if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                            ret = ret + "Cover up" + "\r\n";
                        }
                        if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                            ret = ret + "No paper" + "\r\n";
                        }
                        if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                            ret = ret + "Error occured" + "\r\n";
                        }
                        if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                            ret = ret + "Cutter error" + "\r\n";
                        }
                        if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                            ret = ret + "Unrecoverable error" + "\r\n";
                        }
                        if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                            ret = ret + "Degree or voltage overrange" + "\r\n";
                        }
                    }
                }
                // Toasts belong on the main thread and this method may be called off it, so
                // non-empty text is posted there.
                if(!TextUtils.isEmpty(ret)){
                    final String finalRet = ret;
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessage(finalRet);
                        }
                    });
                }
            }
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        }
        return instance;
    }

    /**
     * Forces a reopen from the currently saved address. Unlike getUSBInstance, it also reports a
     * failed open in the toast.
     */
    public static void setUSBInstance() {
        // The old native handle is closed before it is replaced, so it is not left open. Clearing
        // the field means a missing address or failed reopen leaves no handle to a closed device.
        if(instance != null){
            printerlibs_caysnpos.INSTANCE.CaysnPos_Close(instance);
            instance = null;
        }
        String address = SpHelpUtils.getUSBAddress();
        String result = "";
        if (!TextUtils.isEmpty(address) && address.length() > 0) {
            String vid = address.substring(4, address.indexOf(","));
            String pid = address.substring(address.lastIndexOf(":") + 1, address.indexOf("("));
            vid = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(vid)), 16)).replace(" ", "0");
            pid = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(pid)), 16)).replace(" ", "0");
            String deviceName = ("VID:" + vid + ",PID:" + pid);
            instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenUsbVidPidStringA(deviceName);
            if(instance != Pointer.NULL) {
                long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                if (!PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)
                        && PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                    result = result + "Printer offline" + "\r\n";
                    if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                        result = result + "Cover up" + "\r\n";
                    }
                    if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                        result = result + "No paper" + "\r\n";
                    }
                    if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                        result = result + "Error occured" + "\r\n";
                    }
                    if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                        result = result + "Cutter error" + "\r\n";
                    }
                    if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                        result = result + "Unrecoverable error" + "\r\n";
                    }
                    if (PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                        result = result + "Degree or voltage overrange" + "\r\n";
                    }
                }
            }else{
                // An open failure adds its own line so that it reaches the toast below.
                result =  result+"初始化打印机失败"+"\r\n";
            }if(!TextUtils.isEmpty(result)){
                final String finalResult = result;
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(finalResult);
                    }
                });
            }
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        }
    }

}
