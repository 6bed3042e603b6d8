package com.jalrevo.cloudsalebos.utils.sunmi;

import android.app.Activity;
import android.nfc.NfcAdapter;

/**
 * The card reader of the Sunmi D2mini, read through the system's NFC adapter in reader mode: while
 * the screen that set the listener is in front, each card laid on the reader is handed to it.
 */
public class SunMiNfcUtils {

    private static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;

    /**
     * The device's NFC adapter; null before onStartNfcAdapter and on devices without NFC.
     */
    public static NfcAdapter mNfcAdapter;

    private static volatile SunMiNfcUtils instance;
    private SunMiNfcListener nfcListener;

    private SunMiNfcUtils() {
    }

    public static SunMiNfcUtils getInstance() {
        if (instance == null) {
            synchronized (SunMiNfcUtils.class) {
                if (instance == null) {
                    instance = new SunMiNfcUtils();
                }
            }
        }
        return instance;
    }

    public void setNfcListener(SunMiNfcListener nfcListener) {
        this.nfcListener = nfcListener;
    }

    public void onStartNfcAdapter(Activity activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    }

    /**
     * Starts reading cards for the activity, which must be in front.
     */
    public void onResumeNfcAdapter(Activity activity) {
        if (mNfcAdapter == null) {
            onStartNfcAdapter(activity);
        }
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.enableReaderMode(activity, tag -> activity.runOnUiThread(() -> {
                if (nfcListener != null) {
                    nfcListener.nfcReadHander(tag);
                }
            }), READER_FLAGS, null);
        }
    }

    public void onPauseNfcAdapter(Activity activity) {
        if (mNfcAdapter != null) {
            mNfcAdapter.disableReaderMode(activity);
        }
    }
}
