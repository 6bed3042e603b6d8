/*
 * Callback that reports with a single boolean whether the user agreed.
 */
package com.jalrevo.cloudsalebos.listener;

public interface ProtocolReturnListener {
    void clickItemAspiration(boolean isAgree);
}
