// Stand-in for the Landi printer service SDK (com.landi.print.service), which no registry serves.
// The printer collects a page (text lines, codes, images) and prints it on startPrint; the printed
// pages are kept as text, one line per item, and PrintBinder.printed() reads them back.
package com.landi.print.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public interface LandiPrinter extends android.os.IInterface {
    void addText(String text, int align) throws RemoteException;

    void addMixText(List<Bundle> texts, int align) throws RemoteException;

    void addBarCode(String code, Bundle format) throws RemoteException;

    void addQrCode(String code, Bundle format) throws RemoteException;

    void addImageData(byte[] image, int align) throws RemoteException;

    void setAscFormat(int width, int height) throws RemoteException;

    void setHzFormat(int width, int height) throws RemoteException;

    void setPrintFormat(int key, int value) throws RemoteException;

    void setSpace(int lineSpace, int charSpace) throws RemoteException;

    void startUnderline() throws RemoteException;

    void endUnderline() throws RemoteException;

    void feedPix(int pixels) throws RemoteException;

    void cutPaper() throws RemoteException;

    boolean exist() throws RemoteException;

    int getStatus() throws RemoteException;

    int getValidWidth() throws RemoteException;

    void startPrint(OnPrintResultListener listener) throws RemoteException;

    abstract class Stub extends android.os.Binder implements LandiPrinter {
        private static final String DESCRIPTOR = "com.landi.print.service.LandiPrinter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static LandiPrinter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof LandiPrinter ? (LandiPrinter) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
