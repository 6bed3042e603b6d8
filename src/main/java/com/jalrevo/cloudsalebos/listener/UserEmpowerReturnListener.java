/*
 * Callback that reports the userEmpower outcome as a single boolean flag.
 */
package com.jalrevo.cloudsalebos.listener;

public interface UserEmpowerReturnListener {
    void userEmpower(boolean isOk);
}
