// Stand-in for Caysn's AutoReplyPrint library (a JNA binding to a native library), which no
// registry serves. Ports are the same as those of printerlibs_caysnpos: opening one here gives a
// handle that printerlibs_caysnpos prints on and reads back. The opened/failed/closed events are
// raised for the callbacks registered when a port opens or closes.
package com.caysn.autoreplyprint;

import com.caysn.printerlibs.printerlibs_caysnpos.printerlibs_caysnpos;
import com.sun.jna.Pointer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the native library, events here are raised only from opening and closing a port: a
 * registered printer status callback is never called. Each callback gets Pointer.NULL instead of
 * the private data passed when it was registered.
 */
public interface AutoReplyPrint {

    AutoReplyPrint INSTANCE = new Events();

    Pointer CP_Port_OpenUsb(String name, int autoReplyMode);

    Pointer CP_Port_OpenBtSpp(String address, int autoReplyMode);

    boolean CP_Port_Close(Pointer handle);

    boolean CP_Port_AddOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback, Pointer privateData);

    boolean CP_Port_AddOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback, Pointer privateData);

    boolean CP_Port_AddOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback, Pointer privateData);

    boolean CP_Printer_AddOnPrinterStatusEvent(CP_OnPrinterStatusEvent_Callback callback, Pointer privateData);

    boolean CP_Port_RemoveOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback);

    boolean CP_Port_RemoveOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback);

    boolean CP_Port_RemoveOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback);

    boolean CP_Printer_RemoveOnPrinterStatusEvent(CP_OnPrinterStatusEvent_Callback callback);

    interface CP_OnPortOpenedEvent_Callback {
        void CP_OnPortOpenedEvent(Pointer handle, String name, Pointer privateData);
    }

    interface CP_OnPortOpenFailedEvent_Callback {
        void CP_OnPortOpenFailedEvent(Pointer handle, String name, Pointer privateData);
    }

    interface CP_OnPortClosedEvent_Callback {
        void CP_OnPortClosedEvent(Pointer handle, Pointer privateData);
    }

    interface CP_OnPrinterStatusEvent_Callback {
        void CP_OnPrinterStatusEvent(Pointer handle, long errorStatus, long infoStatus, Pointer privateData);
    }

    /** Error and info bits of a printer status event. */
    class CP_PrinterStatus {
        private final long error;
        private final long info;

        public CP_PrinterStatus(long errorStatus, long infoStatus) {
            this.error = errorStatus;
            this.info = infoStatus;
        }

        public boolean ERROR_OCCURED() {
            return error != 0;
        }

        public boolean ERROR_CUTTER() {
            return (error & 0x01) != 0;
        }

        public boolean ERROR_FLASH() {
            return (error & 0x02) != 0;
        }

        public boolean ERROR_NOPAPER() {
            return (error & 0x04) != 0;
        }

        public boolean ERROR_VOLTAGE() {
            return (error & 0x08) != 0;
        }

        public boolean ERROR_MARKER() {
            return (error & 0x10) != 0;
        }

        public boolean ERROR_ENGINE() {
            return (error & 0x20) != 0;
        }

        public boolean ERROR_OVERHEAT() {
            return (error & 0x40) != 0;
        }

        public boolean ERROR_COVERUP() {
            return (error & 0x80) != 0;
        }

        public boolean ERROR_MOTOR() {
            return (error & 0x100) != 0;
        }

        public boolean INFO_LABELMODE() {
            return (info & 0x01) != 0;
        }

        public boolean INFO_LABELPAPER() {
            return (info & 0x02) != 0;
        }

        public boolean INFO_PAPERNOFETCH() {
            return (info & 0x04) != 0;
        }
    }

    class Events implements AutoReplyPrint {
        private final List<CP_OnPortOpenedEvent_Callback> opened = new CopyOnWriteArrayList<>();
        private final List<CP_OnPortOpenFailedEvent_Callback> failed = new CopyOnWriteArrayList<>();
        private final List<CP_OnPortClosedEvent_Callback> closed = new CopyOnWriteArrayList<>();
        private final List<CP_OnPrinterStatusEvent_Callback> status = new CopyOnWriteArrayList<>();

        private Pointer open(String name) {
            Pointer handle = printerlibs_caysnpos.Ports.open(name);
            if (handle == Pointer.NULL) {
                for (CP_OnPortOpenFailedEvent_Callback callback : failed) {
                    callback.CP_OnPortOpenFailedEvent(handle, name, Pointer.NULL);
                }
            } else {
                for (CP_OnPortOpenedEvent_Callback callback : opened) {
                    callback.CP_OnPortOpenedEvent(handle, name, Pointer.NULL);
                }
            }
            return handle;
        }

        /**
         * Both open calls ignore autoReplyMode, which in the native library decides whether the
         * printer reports its status on its own; here no status event follows either way.
         */
        @Override
        public Pointer CP_Port_OpenUsb(String name, int autoReplyMode) {
            return open(name);
        }

        @Override
        public Pointer CP_Port_OpenBtSpp(String address, int autoReplyMode) {
            return open(address);
        }

        @Override
        public boolean CP_Port_Close(Pointer handle) {
            boolean wasOpen = printerlibs_caysnpos.INSTANCE.CaysnPos_Close(handle) != 0;
            if (wasOpen) {
                for (CP_OnPortClosedEvent_Callback callback : closed) {
                    callback.CP_OnPortClosedEvent(handle, Pointer.NULL);
                }
            }
            return wasOpen;
        }

        @Override
        public boolean CP_Port_AddOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback, Pointer privateData) {
            return opened.add(callback);
        }

        @Override
        public boolean CP_Port_AddOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback, Pointer privateData) {
            return failed.add(callback);
        }

        @Override
        public boolean CP_Port_AddOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback, Pointer privateData) {
            return closed.add(callback);
        }

        @Override
        public boolean CP_Printer_AddOnPrinterStatusEvent(CP_OnPrinterStatusEvent_Callback callback, Pointer privateData) {
            return status.add(callback);
        }

        @Override
        public boolean CP_Port_RemoveOnPortOpenedEvent(CP_OnPortOpenedEvent_Callback callback) {
            return opened.remove(callback);
        }

        @Override
        public boolean CP_Port_RemoveOnPortOpenFailedEvent(CP_OnPortOpenFailedEvent_Callback callback) {
            return failed.remove(callback);
        }

        @Override
        public boolean CP_Port_RemoveOnPortClosedEvent(CP_OnPortClosedEvent_Callback callback) {
            return closed.remove(callback);
        }

        @Override
        public boolean CP_Printer_RemoveOnPrinterStatusEvent(CP_OnPrinterStatusEvent_Callback callback) {
            return status.remove(callback);
        }
    }
}
