/*
 * Callback that passes untyped varargs back on confirm, or cancels with no data.
 */
package com.jalrevo.cloudsalebos.listener;

public interface TableNoListener {
    void returnBack(Object... obj);

    void cancel();
}
