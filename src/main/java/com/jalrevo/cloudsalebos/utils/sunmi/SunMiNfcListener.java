package com.jalrevo.cloudsalebos.utils.sunmi;

import android.nfc.Tag;

/**
 * Receives the cards that SunMiNfcUtils reads, on the main thread.
 */
public interface SunMiNfcListener {
    void nfcReadHander(Tag tag);
}
