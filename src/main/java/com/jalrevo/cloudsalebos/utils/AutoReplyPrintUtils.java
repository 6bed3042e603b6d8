/*
 * Keeps one USB printer port for the app and tracks whether it is connected. connect registers
 * four native event callbacks once, then opens the port on a background thread. The opened and
 * open-failed callbacks later set the connected flag on the UI thread through UIUtils.post.
 * closePort unregisters the callbacks, clears both flags and closes the handle, so the next
 * connect registers them again. The closed callback routes back into closePort, and the status
 * callback only formats and logs the printer's error and info bits.
 */
package com.jalrevo.cloudsalebos.utils;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.sun.jna.Pointer;

/**
 * Singleton around one USB printer port. The connection state is changed by the native event
 * callbacks and by closePort, not by the open call itself.
 */
public class AutoReplyPrintUtils {
    /**
     * Double-checked locking: volatile makes the fully built instance visible to threads that skip
     * the synchronized block.
     */
    private volatile static AutoReplyPrintUtils instance;
    /**
     * Native port handle, where Pointer.NULL means no port is open; it is set by the opener thread
     * under the instance lock and cleared by closePort.
     */
    private Pointer handle = Pointer.NULL;
    /**
     * Set true only by opened_callback; set false by the open-failed and closed callbacks and by
     * closePort.
     */
    private static volatile boolean connected;
    /**
     * True once the callbacks are registered; closePort resets it so that a later connect adds
     * them again.
     */
    private static volatile boolean canAddCallBack;

    private AutoReplyPrintUtils() {

    }

    public static AutoReplyPrintUtils getInstance() {
        if (instance == null) {
            synchronized (AutoReplyPrintUtils.class) {
                if (instance == null) {
                    instance = new AutoReplyPrintUtils();
                }
            }
        }
        return instance;
    }

    public void connect() {
        // Callbacks are registered on the first call after construction or closePort, and before
        // the port is opened, so the open result reaches them.
        if (!canAddCallBack) {
            addCallback();
            canAddCallBack = true;
        }

        // When already connected, a toast is shown and no second open is started; the callbacks
        // are still registered first if they had been removed.
        if (connected) {
            ToastUtils.showMessage("已经连接了");
            return;
        }
        // The open result is not read here but arrives through the callbacks, so isConnected stays
        // false right after connect returns.
        new Thread(() -> {
            synchronized (this) {
                // A handle that is already present is kept, so connect calls repeated before the
                // opened event do not open the port twice.
                if (handle == Pointer.NULL) {
                    handle = AutoReplyPrint.INSTANCE.CP_Port_OpenUsb(SpHelpUtils.getUSBAddress(), 1);
                }
            }
        }).start();
    }

    /**
     * Registered with Pointer.NULL as private data, which none of the callbacks read.
     */
    private void addCallback() {
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenedEvent(opened_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenFailedEvent(openfailed_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortClosedEvent(closed_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Printer_AddOnPrinterStatusEvent(status_callback, Pointer.NULL);
    }


    /**
     * Removes the same callback objects that addCallback registered, so these fields must not be
     * replaced while registered.
     */
    private void removeCallback() {
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenedEvent(opened_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenFailedEvent(openfailed_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortClosedEvent(closed_callback);
        AutoReplyPrint.INSTANCE.CP_Printer_RemoveOnPrinterStatusEvent(status_callback);
    }



    /**
     * Clears the flags before closing, so isConnected reports false even if the handle was never
     * opened.
     */
    public void closePort() {
        removeCallback();
        canAddCallBack = false;
        connected = false;
        if (handle != Pointer.NULL) {
            AutoReplyPrint.INSTANCE.CP_Port_Close(handle);
            handle = Pointer.NULL;
        }
    }

    /**
     * The toast and the flag change run later on the UI thread, so connected turns true slightly
     * after the native event.
     */
    AutoReplyPrint.CP_OnPortOpenedEvent_Callback opened_callback = (h, name, private_data) -> {
        UIUtils.post(() -> {
            ToastUtils.showMessage("连接成功");
            connected = true;
        });
    };

    AutoReplyPrint.CP_OnPortOpenFailedEvent_Callback openfailed_callback = (h, name, private_data) -> {
        UIUtils.post(() -> {
            ToastUtils.showMessage("连接失败");
            connected = false;
        });
    };

    /**
     * connected is cleared at once on the calling thread, while closePort, which also removes
     * callbacks and releases the handle, is posted to the UI thread.
     */
    AutoReplyPrint.CP_OnPortClosedEvent_Callback closed_callback = (h, private_data) -> {
        UIUtils.post(() -> closePort());
        connected = false;
    };



    /**
     * Each raw status is cast to long and masked to its low 16 bits before formatting, so an error
     * status of 0x10025 prints as 0x0025.
     */
    AutoReplyPrint.CP_OnPrinterStatusEvent_Callback status_callback = (h, printer_error_status, printer_info_status, private_data) -> {
        UIUtils.post(() -> {
            AutoReplyPrint.CP_PrinterStatus printerstatus = new AutoReplyPrint.CP_PrinterStatus(printer_error_status, printer_info_status);
            String strError = String.format(" Printer Error Status: 0x%04X", (long) printer_error_status & 0xFFFF);
            // Error tags are appended only when ERROR_OCCURED is set, while the info tags below
            // are checked every time.
            if (printerstatus.ERROR_OCCURED()) {
                if (printerstatus.ERROR_CUTTER()) {
                    strError += "[ERROR_CUTTER]";
                }
                if (printerstatus.ERROR_FLASH()) {
                    strError += "[ERROR_FLASH]";
                }
                if (printerstatus.ERROR_NOPAPER()) {
                    strError += "[ERROR_NOPAPER]";
                }
                if (printerstatus.ERROR_VOLTAGE()) {
                    strError += "[ERROR_VOLTAGE]";
                }
                if (printerstatus.ERROR_MARKER()) {
                    strError += "[ERROR_MARKER]";
                }
                if (printerstatus.ERROR_ENGINE()) {
                    strError += "[ERROR_MOVEMENT]";
                }
                if (printerstatus.ERROR_OVERHEAT()) {
                    strError += "[ERROR_OVERHEAT]";
                }
                if (printerstatus.ERROR_COVERUP()) {
                    strError += "[ERROR_COVERUP]";
                }
                if (printerstatus.ERROR_MOTOR()) {
                    strError += "[ERROR_MOTOR]";
                }
            }
            String strInfo = String.format(" Printer Info Status: 0x%04X", (long) printer_info_status & 0xFFFF);
            if (printerstatus.INFO_LABELMODE()) {
                strInfo += "[Label Mode]";
            }
            if (printerstatus.INFO_LABELPAPER()) {
                strInfo += "[Label Paper]";
            }
            if (printerstatus.INFO_PAPERNOFETCH()) {
                strInfo += "[Paper Not Fetch]";
            }
            LogUtils.e("青松柏打印状态错误信息--->>>" + strError);
            LogUtils.e("青松柏打印状态信息--->>>" + strInfo);
        });
    };


    /**
     * Reflects the last callback or closePort, not a live query of the printer.
     */
    public boolean isConnected() {
        return connected;
    }



    /**
     * Raw native handle for other port calls; it is Pointer.NULL when no port is open.
     */
    public Pointer getH() {
        return handle;
    }
}
