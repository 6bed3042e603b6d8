/*
 * Contract for handing a string back through onReturnString and reading it with getResult.
 */
package com.jalrevo.cloudsalebos.utils;

public interface PrinterCallback {
    /**
     * 将数据回写
     */
    void onReturnString(String value);
    String getResult();
}
