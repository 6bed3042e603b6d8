/*
 * Defines a binder IPC callback that reports a print result as success or as failure with a code
 * and message. Stub is the receiving side: onTransact unpacks each incoming Parcel and calls the
 * implementor's onSuccess or onFailure. Proxy is the calling side: it packs the arguments into a
 * Parcel and sends it through the remote IBinder. asInterface returns the object itself when the
 * binder is in the same process, and otherwise wraps the binder in a Proxy. A process-wide
 * fallback set through setDefaultImpl takes calls the remote side does not handle.
 */
package com.meituan.printerservice2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrintCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure(int code, String msg) throws RemoteException;

    abstract class Stub extends Binder implements PrintCallback {
        /**
         * Proxy writes this token first in every call and Stub checks it, so both sides must use
         * the identical string.
         */
        private static final String DESCRIPTOR = "com.meituan.printerservice2.PrintCallback";
        /**
         * The transaction codes are what onTransact switches on, so caller and receiver must agree
         * on each number.
         */
        static final int TRANSACTION_onSuccess = 0x00000001;
        static final int TRANSACTION_onFailure = 0x00000002;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to
            // same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static PrintCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // This is non-null only when the binder lives in this process, so such callers skip
            // parceling entirely.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof  PrintCallback))) {
                return ((PrintCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    // enforceInterface reads the token written by writeInterfaceToken and rejects
                    // the call when it does not match.
                    data.enforceInterface(DESCRIPTOR);
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int failureCode;
                    // The int must be read before the string because Proxy.onFailure writes them
                    // in that order.
                    failureCode = data.readInt();
                    String failureMsg;
                    failureMsg = data.readString();
                    this.onFailure(failureCode, failureMsg);
                    // The empty no-exception reply is what lets the caller's readException return
                    // normally.
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling, which can make the caller's
            // transact return false.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements PrintCallback {
            private IBinder mRemote;
            /**
             * Static, so one fallback is shared by every Proxy in the process.
             */
            public static PrintCallback sDefaultImpl;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSuccess() throws RemoteException {
                // Parcels come from a pool and are recycled in finally, even when transact throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking call that waits for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    // A false status means the remote did not handle the code, so the call goes to
                    // the fallback and the reply is not read.
                    if (!_status && PrintCallback.Stub.getDefaultImpl() != null) {
                        PrintCallback.Stub.getDefaultImpl().onSuccess();
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFailure(int code, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(msg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFailure, _data, _reply, 0);
                    if (!_status && PrintCallback.Stub.getDefaultImpl() != null) {
                        PrintCallback.Stub.getDefaultImpl().onFailure(code, msg);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * A non-null impl is stored and true is returned, while null returns false and changes
         * nothing; once an impl is stored, any later call throws, even with null.
         */
        public static boolean setDefaultImpl(PrintCallback impl) {
            // Only one user of this interface can use this function
            // at a time. This is a heuristic to detect if two different
            // users in the same process use this function.
            if (PrintCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                PrintCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl has stored an implementation.
         */
        public static PrintCallback getDefaultImpl() {
            return PrintCallback.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Every method does nothing and asBinder returns null, so this object cannot be passed to
     * another process.
     */
    class Default implements PrintCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onFailure(int code, String msg) throws RemoteException {}

        @Override
        public void onSuccess() throws RemoteException {}
    }
}
