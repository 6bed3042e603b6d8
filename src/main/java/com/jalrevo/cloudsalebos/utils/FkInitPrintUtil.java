/*
 * Opens and keeps one shared native printer handle from the USB or Bluetooth address saved in
 * preferences, then queries the printer's status and shows the outcome as a toast on the main
 * thread. The static instance field is shared by every open method. The get variants open a port
 * only while it is null and otherwise return the existing handle. The set variants close any
 * existing handle first and then reopen it when an address is stored. Each path reads its address
 * from SpHelpUtils, opens a port through AutoReplyPrint and checks it with printerlibs_caysnpos;
 * when no address is set, it shows a prompt to choose a printer.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;

public class FkInitPrintUtil {
    /**
     * Single native handle shared by the USB and Bluetooth paths; whichever method opened it last
     * owns it, and it is null until an open succeeds or after a set method closes it.
     */
    public static Pointer instance;

    /**
     * Returns the cached handle if one exists; otherwise parses the saved USB address, opens the
     * port, queries status once and toasts the result. With no usable address it only prompts and
     * returns whatever instance holds, which may be a handle opened earlier over Bluetooth.
     */
    public static Pointer getUSBInstance() {
        String address = SpHelpUtils.getUSBAddress();
        // An address without "VID" counts as not configured, so the user is sent to printer
        // settings and nothing is opened.
        if (TextUtils.isEmpty(address) || address.length() <= 0 || !address.contains("VID")) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {
            LogUtils.e("instance：：：：。>>>>>" + instance);
            // Opening happens only once; later calls skip parsing and status checks and return the
            // same handle.
            if (instance == null) {
                try {
                    // The address is read as "VID:<decimal>,PID:<decimal>(...)": the VID text runs
                    // from index 4 to the first comma, and the PID text from after the last colon
                    // to the first "(". A missing comma or "(" makes substring throw, which the
                    // catch below absorbs, so instance stays null.
                    String USB_VIDs = address.substring(4, address.indexOf(","));
                    String USB_PIDs = address.substring(address.lastIndexOf(":") + 1, address.indexOf("("));

                    // Both IDs are parsed as decimal; a non-numeric piece throws
                    // NumberFormatException into the same catch.
                    int USB_VID = Integer.parseInt(USB_VIDs);
                    int USB_PID = Integer.parseInt(USB_PIDs);

                    // Converting to hex and back yields the same int. %4x pads to four hex digits
                    // with spaces, and the spaces become zeros. Example: VID 1155 formats as "
                    // 483", then "0483", giving "0x0483"; PID 22304 gives "0x5720".
                    String USB_VIDh = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(USB_VID), 16)).replace(" ", "0");
                    String USB_PIDh = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(USB_PID), 16)).replace(" ", "0");
                    // Port name handed to the library, e.g. "VID:0x0483,PID:0x5720".
                    String portName = "VID:" + USB_VIDh + ",PID:" + USB_PIDh;
                    instance = AutoReplyPrint.INSTANCE.CP_Port_OpenUsb(portName, 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                String error_text = "";
                // Pointer.NULL is null, so this branch also catches the case where parsing failed
                // and no open was attempted.
                if (instance != Pointer.NULL) {
                    // One status query, with 3000 passed as the library's timeout argument; the
                    // returned status is then tested by the helper predicates below.
                    long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                    // A failed query adds no text, so on this path no toast appears at all.
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                        //Printer QueryFailed

                    } else if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                        // When the printer is offline, each detected condition appends its own
                        // line, so several problems can appear in one toast.
                        error_text += "Printer offline\r\n";
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                            error_text += "Cover up\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                            error_text += "No paper\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                            error_text += "Error occured\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                            error_text += "Cutter error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                            error_text += "Unrecoverable error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                            error_text += "Degree or voltage overrange\r\n";
                        }
                    } else {
                        // Only a query that succeeds and does not report offline produces the
                        // connected message.
                        error_text += "已连接";
                    }
                } else {
                    //Init Printer Failed
                    error_text += "初始化打印机失败\r\n";
                }
                if (!TextUtils.isEmpty(error_text)) {
                    // The text is copied into an effectively final local so the anonymous Runnable
                    // can capture it and show it on the main thread.
                    String finalError_text = error_text;
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessage(finalError_text);
                        }
                    });
                }

            }
        }
        // May be null when opening failed; getUSBStatus reduces this to a boolean.
        return instance;
    }

    /**
     * Forces a fresh USB connection: closes any current handle, whether USB or Bluetooth, and
     * reopens it from the saved address, then reports the status by toast. Parsing here has no
     * surrounding catch, so a malformed address throws to the caller after the old handle is
     * already closed.
     */
    public static void setUSBInstance() {
        if (instance != null) {
            // The old native handle is released before the field is cleared, even if the new open
            // later fails.
            printerlibs_caysnpos.INSTANCE.CaysnPos_Close(instance);
            instance = null;
        }
        final String address = SpHelpUtils.getUSBAddress();
        if (TextUtils.isEmpty(address) || address.length() <= 0 || !address.contains("VID")) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {

            // Same address format and zero-padded hex conversion as getUSBInstance.
            String USB_VIDs = address.substring(4, address.indexOf(","));
            String USB_PIDs = address.substring(address.lastIndexOf(":") + 1, address.indexOf("("));

            int USB_VID = Integer.parseInt(USB_VIDs);
            int USB_PID = Integer.parseInt(USB_PIDs);

            String USB_VIDh = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(USB_VID), 16)).replace(" ", "0");
            String USB_PIDh = "0x" + String.format("%4x", Integer.parseInt(Integer.toHexString(USB_PID), 16)).replace(" ", "0");
            String portName = "VID:" + USB_VIDh + ",PID:" + USB_PIDh;
            // Overwrites instance even when the open returns null, so a failed reopen leaves no
            // handle cached.
            instance = AutoReplyPrint.INSTANCE.CP_Port_OpenUsb(portName, 1);
            String error_text = "";
            if (instance != Pointer.NULL) {
                long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                    //Printer QueryFailed
                } else if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                    error_text += "Printer offline\r\n";
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                        error_text += "Cover up\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                        error_text += "No paper\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                        error_text += "Error occured\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                        error_text += "Cutter error\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                        error_text += "Unrecoverable error\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                        error_text += "Degree or voltage overrange\r\n";
                    }
                } else {
                    //Query Printer Status Success
                    error_text += "已连接";
                }
            } else {
                //Init Printer Failed
                error_text += "初始化打印机失败\r\n";
            }
            if (!TextUtils.isEmpty(error_text)) {
                String finalError_text = error_text;
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(finalError_text);
                    }
                });
            }

        }
    }

    /**
     * Returns the shared handle as it is, without opening anything, whichever transport created
     * it.
     */
    public static Pointer getBtInstanceV1() {
        return instance;

    }


    /**
     * Bluetooth counterpart of getUSBInstance: opens an SPP port once from the saved address and
     * reuses it afterwards.
     */
    public static Pointer getBTInstance() {
        String address = SpHelpUtils.getBTAddress();
        if (!TextUtils.isEmpty(address)) {
            // Any display suffix from "(" onward is dropped, e.g. "XX(name)" becomes "XX", so only
            // the leading part reaches the SPP open.
            if (address.contains("(")) {
                address = address.substring(0, address.indexOf("("));

            }
        } else {
            // Null sends an empty setting into the prompt branch below.
            address = null;
        }
        if (!TextUtils.isEmpty(address) && address.length() > 0) {
            if (instance == null) {
                // Opened only when nothing is cached, so an existing USB handle is returned here
                // instead of a Bluetooth one.
                instance = AutoReplyPrint.INSTANCE.CP_Port_OpenBtSpp(address, 1);
                String ps = "";
                // Unlike the other open paths, a failed open and a successful online query both
                // leave ps empty, so neither shows a toast; only a failed query or an offline
                // printer is reported.
                if (instance != Pointer.NULL) {
                    long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                        ps += "Query Printer Status Failed\r\n";
                    } else if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                        ps += "Printer offline\r\n";
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                            ps += "Cover up\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                            ps += "No paper\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                            ps += "Error occured\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                            ps += "Cutter error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                            ps += "Unrecoverable error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                            ps += "Degree or voltage overrange\r\n";
                        }
                    }
                }
                if (!TextUtils.isEmpty(ps)) {
                    String finalPs = ps;
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessage(finalPs);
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
     * Closes whatever handle is cached and reopens it over Bluetooth, then reports connected,
     * offline details, query failure or open failure by toast.
     */
    public static void setBTInstance() {
        //关闭上一个instance
        if (instance != null) {
            // Exceptions from closing are swallowed so the reopen still proceeds.
            try {
                printerlibs_caysnpos.INSTANCE.CaysnPos_Close(instance);
            } catch (Exception e) {

            }
            instance = null;
        }
        String address = SpHelpUtils.getBTAddress();
        if (!TextUtils.isEmpty(address)) {
            if (address.contains("(")) {
                address = address.substring(0, address.indexOf("("));

            }
        } else {
            address = null;
        }
        if (!TextUtils.isEmpty(address) && address.length() > 0) {
            // Assigned even if the open fails, so instance becomes null in that case.
            instance = AutoReplyPrint.INSTANCE.CP_Port_OpenBtSpp(address, 1);
            String ps = "";
            if (instance != Pointer.NULL) {
                long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                    ps += "Query Printer Status Failed\r\n";
                } else if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                    ps += "Printer offline\r\n";
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                        ps += "Cover up\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                        ps += "No paper\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                        ps += "Error occured\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                        ps += "Cutter error\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                        ps += "Unrecoverable error\r\n";
                    }
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                        ps += "Degree or voltage overrange\r\n";
                    }
                } else {
                    //Query Printer Status Success
                    ps += "已连接";
                }
            } else {
                //Init Printer Failed
                ps += "初始化打印机失败\r\n";
            }
            if (!TextUtils.isEmpty(ps)) {
                String finalPs = ps;
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(finalPs);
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

    /**
     * Only a null check: a non-null handle counts as available without querying the printer.
     */
    public static boolean getBtStatus(Pointer bt) {
        if (bt != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same null check as getBtStatus; it does not verify which transport the handle belongs to.
     */
    public static boolean getUSBStatus(Pointer usb) {
        if (usb != null) {
            return true;
        } else {
            return false;
        }
    }


}
