/*
 * Callbacks for saving parameters and showing or dismissing a dialog with text.
 */
package com.jalrevo.cloudsalebos.model.view;

public interface IBarcodeScale {
    void saveParm();
    void   showDialog(String str);
    void dismissDialog();
}
