/*
 * Opens a printer connection over USB or Bluetooth through the native printer library and keeps
 * the resulting JNA handle in one static field that both transports share. The get methods reuse
 * that handle when it is non-null and open a new one only otherwise. The set methods first close
 * and drop any handle, then reopen from the address stored in SpHelpUtils. After each open, the
 * printer status is queried and turned into toast text. Because the field is shared,
 * getUSBInstance can return a handle opened over Bluetooth, and the reverse.
 */
package com.jalrevo.cloudsalebos.utils;

import android.text.TextUtils;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

public class InitPrintUtil {

    /**
     * Shared handle for whichever transport opened last; null means nothing is open, since JNA's
     * Pointer.NULL is itself null. Both set methods close it before replacing it.
     */
    public static Pointer instance;

    /**
     *获取打印机连接实例；
     */
    public static Pointer getUSBInstance() {
        String usbAddress = SpHelpUtils.getUSBAddress();
        LogUtils.e("打印机连接：地址-》》》》》" + usbAddress);
        WriteLogUtils.getInstance().clear();
        // An address without "VID" is handled like a missing one: only the settings prompt is
        // shown, nothing is opened, and the current handle is returned, which may still be
        // non-null from an earlier open.
        if (TextUtils.isEmpty(usbAddress) || usbAddress.length() <= 0 || !usbAddress.contains("VID")) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {
            WriteLogUtils.getInstance().get().append(usbAddress).append("\n");

            LogUtils.e("instance：：：：。>>>>>" + instance);
            // An existing handle is returned untouched; the address is not reparsed and the status
            // is not queried again.
            if (instance == null) {
                String message = "";
                try {
                    // Takes the characters from index 4 up to the first comma as the decimal
                    // vendor id, so the address must begin with a four-character prefix such as
                    // "VID:"; for "VID:1234,PID:16" this gives "1234".
                    String vid = usbAddress.substring(4, usbAddress.indexOf(","));
                    String pid = "";
                    if (usbAddress.contains("(")) {
                        // The product id is the text after the last colon, cut at the first "("
                        // when a suffix is present, so "VID:1234,PID:16(USB)" and
                        // "VID:1234,PID:16" both give "16".
                        pid = usbAddress.substring(usbAddress.lastIndexOf(":") + 1, usbAddress.indexOf("("));
                    } else {
                        pid = usbAddress.substring(usbAddress.lastIndexOf(":") + 1, usbAddress.length());
                    }

                    WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, null, "自定义-usbAddress", "", "pid:" + pid + ",vid:" + vid);

                    // Parses the decimal id, round-trips it through hex text without changing the
                    // value, and formats it as lowercase hex padded with spaces to at least four
                    // characters; the next line turns the spaces into zeros, so 1234 becomes "
                    // 4d2" and then "0x04d2", and 16 becomes "0x0010". Ids above 0xffff keep all
                    // their digits.
                    String hexVid = String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(vid)), 16));
                    hexVid = "0x" + hexVid.replace(" ", "0");
                    String hexPid = String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(pid)), 16));
                    hexPid = "0x" + hexPid.replace(" ", "0");

                    WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, null, "自定义-instance-1", "", "VID:" + hexVid + ",PID:" + hexPid);
                    // Both ids go to the library as one "VID:0x....,PID:0x...." string; a null
                    // result is reported below as an initialisation failure.
                    instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenUsbVidPidStringA("VID:" + hexVid + ",PID:" + hexPid);
                    WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, null, "自定义-instance-2", "", "VID:" + hexVid + ",PID:" + hexPid);

                    LogUtils.e("打印机连接：地址-》》》》》"+instance+"vid=="+vid+"pid=="+pid+"VID:" + hexVid + ",PID:" + hexPid);
                } catch (Exception e) {
                    WriteLogUtils.getInstance().get().append(e.toString()).append("\n");
                    e.printStackTrace();
                    message += e.toString();
                    LogUtils.e("Init PrintUtil 40 line message content:" + message);
                    WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, e, "自定义", "", message);
                }
                // Pointer.NULL is null in JNA, so this is a plain null check.
                if (instance != Pointer.NULL) {
                    // 3000 is passed as the status query timeout, and the returned flags are
                    // decoded by the library's helper predicates.
                    long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                    // On USB a failed query adds nothing, so unless an exception was caught the
                    // message stays empty and no toast appears.
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                    } else {
                        // The detail flags are read only when the printer reports offline, and
                        // each set flag adds its own line; an offline printer with no paper yields
                        // "Printer offline" followed by "No paper".
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                            message += "Printer offline\r\n";
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                                message += "Cover up\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                                message += "No paper\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                                message += "Error occured\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                                message += "Cutter error\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                                message += "Unrecoverable error\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                                message += "Degree or voltage overrange\r\n";
                            }
                        } else {
                            message += "已连接";
                        }
                    }
                } else {
                    // Reached when parsing threw or the open returned null; the handle stays null,
                    // so the next call tries again.
                    message += "初始化打印机失败\r\n";
                }
                WriteErrorLogUtils.writeErrorLog(UMSLEnvelopeBuild.mContext, null, "usb打印机报错:--", "", message);
                LogUtils.e("打印机连接：ToastMsg" + message);
                // The anonymous Runnable can only read effectively final locals, hence the copy.
                final String finalToastMsg = message;
                // An empty message shows no toast.
                if (!TextUtils.isEmpty(finalToastMsg))
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessage(finalToastMsg);
                        }
                    });
            }
        }
        // Null when nothing could be opened, so callers must check the result before using it.
        return instance;
    }

    /**
     *初始化打印机连接实例；
     */
    public static void setUSBInstance() {
        // Dropping the old handle first forces a fresh open even when one exists, whichever
        // transport opened it.
        if (instance != null) {
            printerlibs_caysnpos.INSTANCE.CaysnPos_Close(instance);
            instance = null;
        }
        String usbAddress = SpHelpUtils.getUSBAddress();
        LogUtils.e("打印机连接：地址-》》》》》" + usbAddress);
        if (TextUtils.isEmpty(usbAddress) || usbAddress.length() <= 0 || !usbAddress.contains("VID")) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {
            // Unlike in getUSBInstance, this parsing is not guarded, so a malformed address throws
            // to the caller after the old handle has already been closed.
            String vid = usbAddress.substring(4, usbAddress.indexOf(","));
            String pid = "";
            if (usbAddress.contains("(")) {
                pid = usbAddress.substring(usbAddress.lastIndexOf(":") + 1, usbAddress.indexOf("("));
            } else {
                pid = usbAddress.substring(usbAddress.lastIndexOf(":") + 1, usbAddress.length());
            }
            String hexVid = String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(vid)), 16));
            hexVid = "0x" + hexVid.replace(" ", "0");
            String hexPid = String.format("%4x", Integer.parseInt(Integer.toHexString(Integer.parseInt(pid)), 16));
            hexPid = "0x" + hexPid.replace(" ", "0");
            instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenUsbVidPidStringA("VID:" + hexVid + ",PID:" + hexPid);
            LogUtils.e("打印机连接：地址-》》》》》"+instance+"vid=="+vid+"pid=="+pid+"VID:" + hexVid + ",PID:" + hexPid);
            String message = "";
            if (instance != Pointer.NULL) {
                long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                // As in getUSBInstance, a failed status query leaves the message empty and shows
                // nothing.
                if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                } else {
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                        message += "Printer offline\r\n";
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                            message += "Cover up\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                            message += "No paper\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                            message += "Error occured\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                            message += "Cutter error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                            message += "Unrecoverable error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                            message += "Degree or voltage overrange\r\n";
                        }
                    } else {
                        message += "已连接";
                    }
                }
            } else {
                message += "初始化打印机失败\r\n";
            }
            LogUtils.e("打印机连接：finalToastMsg" + message);
            final String finalToastMsg = message;
            if (!TextUtils.isEmpty(finalToastMsg))
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(finalToastMsg);
                    }
                });
        }
    }

    /**
     * Only checks the given pointer for null and never queries the printer, so any non-null handle
     * counts as connected.
     */
    public static boolean getUSBStatus(Pointer instanceV1) {
        return instanceV1 != null;
    }

    /**
     * Same null check as getUSBStatus; nothing in it is specific to Bluetooth.
     */
    public static boolean getBtStatus(Pointer instanceV1) {
        return instanceV1 != null;

    }

    /**
     * Bluetooth counterpart of getUSBInstance: it reuses the shared handle when present and
     * otherwise connects to the stored address. Unlike the USB path, it reports a failed status
     * query, but it shows no toast for a null handle or an online printer.
     */
    public static Pointer getBTInstance() {
        //仅初始化仅尝试连接上次
        String btAddress = SpHelpUtils.getBTAddress();
        //获取mac地址
        if (!TextUtils.isEmpty(btAddress)) {
            // A stored address may carry a suffix in parentheses; only the text before the first
            // "(" is passed to the library.
            if (btAddress.contains("(")) {
                btAddress = btAddress.substring(0, btAddress.indexOf("("));
            }
        } else {
            btAddress = null;
        }
        if (TextUtils.isEmpty(btAddress) || btAddress.length() <= 0) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {

            // As with USB, an already open handle, even one opened over USB, is returned without
            // reconnecting.
            if (instance == null) {
                instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenBT2ByConnectA(btAddress);
                String message = "";

                if (instance != Pointer.NULL) {
                    long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                        message += "Query Printer Status Failed\r\n";
                    } else {
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                            message += "Printer offline\r\n";
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                                message += "Cover up\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                                message += "No paper\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                                message += "Error occured\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                                message += "Cutter error\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                                message += "Unrecoverable error\r\n";
                            }
                            if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                                message += "Degree or voltage overrange\r\n";
                            }
                        }
                    }
                }

                final String finalToastMsg = message;
                if (!TextUtils.isEmpty(finalToastMsg))
                    UIUtils.runInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessage(finalToastMsg);
                        }
                    });
            }
        }
        return instance;
    }

    /**
     *初始化打印机连接实例；
     */
    public static void setBTInstance() {
        // Unlike in setUSBInstance, a close that throws an exception is swallowed here, so the
        // handle is still cleared and the reconnect still runs.
        if (instance != null) {
            try {
                printerlibs_caysnpos.INSTANCE.CaysnPos_Close(instance);
            } catch (Exception e) {

            }
            instance = null;
        }
        String btAddress = SpHelpUtils.getBTAddress();
        //获取mac地址
        if (!TextUtils.isEmpty(btAddress)) {
            if (btAddress.contains("(")) {
                btAddress = btAddress.substring(0, btAddress.indexOf("("));
            }
        } else {
            btAddress = null;
        }
        if (TextUtils.isEmpty(btAddress) || btAddress.length() <= 0) {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showMessage("请前往打印机设置界面选择打印机/钱箱");
                }
            });
        } else {
            String message = "";
            // Reconnects unconditionally, and unlike getBTInstance it also reports a null result
            // and an online printer.
            instance = printerlibs_caysnpos.INSTANCE.CaysnPos_OpenBT2ByConnectA(btAddress);
            if (instance != Pointer.NULL) {
                long status = printerlibs_caysnpos.INSTANCE.CaysnPos_QueryPrinterStatus(instance, 3000);
                if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_QUERYFAILED(status)) {
                    message += "Query Printer Status Failed\r\n";
                } else {
                    if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_OFFLINE(status)) {
                        message += "Printer offline\r\n";
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_COVERUP(status)) {
                            message += "Cover up\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_NOPAPER(status)) {
                            message += "No paper\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_ERROR_OCCURED(status)) {
                            message += "Error occured\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_CUTTER_ERROR(status)) {
                            message += "Cutter error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_UNRECOVERABLE_ERROR(status)) {
                            message += "Unrecoverable error\r\n";
                        }
                        if (printerlibs_caysnpos.PL_PRINTERSTATUS_Helper.PL_PRINTERSTATUS_DEGREE_OR_VOLTAGE_OVERRANGE(status)) {
                            message += "Degree or voltage overrange\r\n";
                        }
                    } else {
                        message += "已连接";
                    }
                }
            } else {
                message += "初始化打印机失败\r\n";
            }
            final String finalToastMsg = message;
            if (!TextUtils.isEmpty(finalToastMsg))
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showMessage(finalToastMsg);
                    }
                });
        }
    }

    /**
     * Returns the shared handle as it stands without opening anything, whichever transport opened
     * it.
     */
    public static Pointer getBtInstanceV1() {
        return instance;
    }
}
