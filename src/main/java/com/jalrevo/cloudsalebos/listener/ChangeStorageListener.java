/*
 * Two-way callback that returns untyped varargs on returnBack or signals cancel.
 */
package com.jalrevo.cloudsalebos.listener;

public interface ChangeStorageListener {
    void returnBack(Object... obj);

    void cancel();
}
