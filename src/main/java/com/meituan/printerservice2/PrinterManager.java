/*
 * Defines a printer service contract that works across processes over Android Binder. A client
 * turns an IBinder into a PrinterManager with Stub.asInterface, which hands back the local object
 * when the binder lives in the same process and otherwise wraps it in a Proxy. Each Proxy method
 * writes the interface token and its arguments into a Parcel and sends it under a fixed
 * transaction code, then reads back an exception marker and any result. On the service side,
 * Stub.onTransact matches that code, checks the token, reads the arguments in the same order,
 * calls the concrete method and writes the reply. Default supplies do-nothing answers, and one
 * fallback implementation can be registered for transactions the remote side reports as unhandled.
 */
package com.meituan.printerservice2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException because a Proxy call crosses a process boundary; the int
 * and String getters return whatever the service writes, and no meaning for those values is
 * defined here.
 */
public interface PrinterManager extends IInterface {
    /**
     * Sends the raw byte payload and the callback in one transaction; the callback travels as a
     * binder, so the service side can call back into the caller's process.
     */
    public void print(byte[] bytes, PrintCallback printCallback) throws RemoteException;

    /**
     * Like print, but an order id string is written ahead of the bytes and the callback, and
     * onTransact reads them back in that same order.
     */
    public void printOrder(String orderId, byte[] bytes, PrintCallback printCallback) throws RemoteException;

    boolean checkPrinterConnection() throws RemoteException;

    boolean isPrinterExist() throws RemoteException;

    int getPaperType() throws RemoteException;

    int getPrinterType() throws RemoteException;

    int getPrintedLength() throws RemoteException;

    int getCutPaperTimes() throws RemoteException;

    String getFirmwareVersion() throws RemoteException;

    String getHardwareVersion() throws RemoteException;

    String getBrandName() throws RemoteException;

    String getPrinterSerialNo() throws RemoteException;

    int getPrinterStatus() throws RemoteException;

    /**
     * Implementation that does nothing: the void methods return at once, and the queries answer
     * false, 0 or null. Its shape fits it as the fallback passed to Stub.setDefaultImpl.
     */
    public static class Default implements PrinterManager {

        public void print(byte[] bytes, PrintCallback printCallback) throws RemoteException {}

        public void printOrder(String orderId, byte[] bytes, PrintCallback printCallback) throws RemoteException {}

        public boolean checkPrinterConnection() throws RemoteException {
            return false;
        }

        public boolean isPrinterExist() throws RemoteException {
            return false;
        }


        public int getPaperType() throws RemoteException {
            return 0;
        }
        public int getPrinterType() throws RemoteException {
            return 0;
        }

        public int getPrintedLength() throws RemoteException {
            return 0;
        }

        public int getCutPaperTimes() throws RemoteException {
            return 0;
        }

        public String getFirmwareVersion() throws RemoteException {
            return null;
        }

        public String getHardwareVersion() throws RemoteException {
            return null;
        }

        public String getBrandName() throws RemoteException {
            return null;
        }

        public String getPrinterSerialNo() throws RemoteException {
            return null;
        }

        public int getPrinterStatus() throws RemoteException {
            return 0;
        }


        @Override
        public IBinder asBinder() {
            // There is no binder behind this object, so it cannot be written into a Parcel as a
            // remote reference.
            return null;
        }
    }

    /**
     * Base class for the service side: a subclass supplies the PrinterManager methods, and because
     * the instance is itself a Binder, incoming transactions reach onTransact, which routes them
     * to those methods.
     */
    public static abstract class Stub extends Binder implements PrinterManager {
        public Stub() {

            // Registering this object under the descriptor is what lets queryLocalInterface in
            // asInterface find it in the same process, so local callers skip parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from the same process gives the registered local
         * object. Any other binder gets a new Proxy on each call, with no caching.
         */
        public static PrinterManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check keeps a local interface registered under this descriptor but of
            // another type from being cast; such a binder falls through to a Proxy.
            if (queryLocalInterface != null && (queryLocalInterface instanceof PrinterManager)) {
                return (PrinterManager) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Both sides write and check this token on every call except the descriptor query; a peer
         * using a different token fails in enforceInterface.
         */
        private static final java.lang.String DESCRIPTOR = "com.meituan.printerservice2.PrinterManager";
        /**
         * Proxy and onTransact must agree on the number for each method. For example,
         * checkPrinterConnection is sent as 3 and dispatched from case 3. Renumbering or
         * reordering breaks compatibility with peers built against the old numbers.
         */
        static final int TRANSACTION_print = 1;
        static final int TRANSACTION_printOrder = 2;
        static final int TRANSACTION_checkPrinterConnection = 3;
        static final int TRANSACTION_isPrinterExist = 4;
        static final int TRANSACTION_getPaperType = 5;
        static final int TRANSACTION_getPrinterType = 6;
        static final int TRANSACTION_getPrintedLength = 7;
        static final int TRANSACTION_getCutPaperTimes = 8;
        static final int TRANSACTION_getFirmwareVersion = 9;
        static final int TRANSACTION_getHardwareVersion = 10;
        static final int TRANSACTION_getBrandName = 11;
        static final int TRANSACTION_getPrinterSerialNo = 12;
        static final int TRANSACTION_getPrinterStatus = 13;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the platform's descriptor query by writing the descriptor, without
                // checking any token first.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_print: {
                    // Rejects a Parcel whose leading token does not match the descriptor before
                    // any argument is read, so a caller of another interface cannot drive print.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    // Reads must follow the exact order Proxy.print writes: first the byte array,
                    // then the callback binder.
                    _arg0 = data.createByteArray();
                    android.os.IBinder print_arg0;
                    print_arg0 = data.readStrongBinder();
                    PrintCallback _arg1;
                    // The raw binder is wrapped as a PrintCallback so the implementation can call
                    // it without dealing with parceling.
                    _arg1 = PrintCallback.Stub.asInterface(print_arg0);
                    this.print(_arg0, _arg1);
                    // The no-exception marker is written only once print has returned normally;
                    // the caller's readException consumes it, and for a void call nothing else
                    // follows.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_printOrder: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // Order of reads for printOrder: order id string, byte array, then the
                    // callback binder, mirroring Proxy.printOrder.
                    _arg0 = data.readString();
                    byte[] _arg1;
                    _arg1 = data.createByteArray();
                    android.os.IBinder printOrder_arg0;
                    printOrder_arg0 = data.readStrongBinder();
                    PrintCallback _arg2;
                    _arg2 = PrintCallback.Stub.asInterface(printOrder_arg0);
                    this.printOrder(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_checkPrinterConnection: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.checkPrinterConnection();
                    reply.writeNoException();
                    // Booleans cross the wire as an int, 1 for true and 0 for false; the Proxy
                    // treats any nonzero value as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPrinterExist: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPrinterExist();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPaperType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPaperType();
                    reply.writeNoException();
                    // Int results follow the exception marker, and the Proxy reads them in that
                    // same order.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPrinterType: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPrinterType();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPrintedLength: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPrintedLength();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getCutPaperTimes: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCutPaperTimes();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getFirmwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getFirmwareVersion();
                    reply.writeNoException();
                    // The result may be null, and writeString and readString carry null across
                    // unchanged, so a null from the implementation reaches the caller as null.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getHardwareVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getHardwareVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getBrandName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getBrandName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPrinterSerialNo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getPrinterSerialNo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPrinterStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPrinterStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Binder's own handler covers its built-in codes and returns false for the rest, which
            // is the false status a Proxy checks before trying the fallback.
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * May succeed only once per process. Any call made after a non-null impl was stored
         * throws, even with a null argument. A null argument before that returns false and stores
         * nothing, so a later call can still register one.
         */
        public static boolean setDefaultImpl(PrinterManager impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static PrinterManager getDefaultImpl() {
            // Returns the fallback shared by every Proxy in the process, or null if none was set.
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Client side: each method builds a request Parcel, performs a blocking two-way transact
         * on the remote binder, and turns the reply back into a Java value or exception.
         */
        private static class Proxy implements PrinterManager {


            /**
             * The remote binder every call goes through; asBinder hands it back so the proxy can
             * itself be written into a Parcel.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Lets callers learn which contract this proxy speaks without a remote call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * One slot shared by all Proxy instances, written only through Stub.setDefaultImpl and
             * read only when a transact returns false.
             */
            public static PrinterManager sDefaultImpl;

            @Override
            public void print(byte[] order, PrintCallback value) throws RemoteException {
                // Both Parcels come from the platform pool and are recycled in finally, which runs
                // on normal return, on the fallback return and when an exception is thrown.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeByteArray(order);
                    // A null callback is sent as a null binder rather than skipped, so the service
                    // still reads the same number of fields.
                    data.writeStrongBinder((((value != null)) ? (value.asBinder()) : (null)));
                    // Flags of 0 make this a two-way call: the thread blocks until the service has
                    // written its reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_print, data, reply, 0);
                    // The fallback runs only when transact reports the code as unhandled and a
                    // default exists; with no default, a false status falls through to
                    // readException.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().print(order, value);
                        return;
                    }
                    // Rethrows an exception the service wrote into the reply; otherwise it
                    // consumes the no-exception marker.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void printOrder(String orderId, byte[] order, PrintCallback value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes happen in the order onTransact reads them: order id, bytes, then
                    // callback binder.
                    data.writeString(orderId);
                    data.writeByteArray(order);
                    data.writeStrongBinder((((value != null)) ? (value.asBinder()) : (null)));
                    // Same blocking two-way call as print, under the printOrder code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_printOrder, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().printOrder(orderId, order, value);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean checkPrinterConnection() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Declared outside try so the value read inside survives the finally block that
                // recycles the reply.
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_checkPrinterConnection, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        // Returning here still runs finally, so the unused Parcels are recycled on
                        // the fallback path too.
                        return getDefaultImpl().checkPrinterConnection();
                    }
                    reply.readException();
                    // The exception marker must be read before the int; any nonzero value becomes
                    // true, for example a reply of 1 gives true.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPrinterExist() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isPrinterExist, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().isPrinterExist();
                    }
                    reply.readException();
                    // Same decoding as checkPrinterConnection: 0 gives false, anything else gives
                    // true.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPaperType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPaperType, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPaperType();
                    }
                    reply.readException();
                    // The int written by onTransact right after the no-exception marker, passed
                    // back unchanged.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPrinterType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPrinterType, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPrinterType();
                    }
                    reply.readException();
                    // Passed back unchanged, with no range check on this side.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPrintedLength() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPrintedLength, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPrintedLength();
                    }
                    reply.readException();
                    // Read only after readException, because the marker precedes the value in the
                    // reply.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getCutPaperTimes() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getCutPaperTimes, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getCutPaperTimes();
                    }
                    reply.readException();
                    // Same reply layout as the other int queries: marker, then one int.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getFirmwareVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getFirmwareVersion, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getFirmwareVersion();
                    }
                    reply.readException();
                    // May be null when the service returned null, since the string is read just as
                    // it was written.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getHardwareVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getHardwareVersion, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getHardwareVersion();
                    }
                    reply.readException();
                    // Read after the marker; null passes through unchanged.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getBrandName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getBrandName, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getBrandName();
                    }
                    reply.readException();
                    // Same reply layout as the other String queries: marker, then one string.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getPrinterSerialNo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPrinterSerialNo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPrinterSerialNo();
                    }
                    reply.readException();
                    // Passed back as read, with no trimming or validation here.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPrinterStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPrinterStatus, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getPrinterStatus();
                    }
                    reply.readException();
                    // The final query follows the same steps: token out, blocking transact,
                    // fallback on false status, marker check, then one int read back.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }

}
