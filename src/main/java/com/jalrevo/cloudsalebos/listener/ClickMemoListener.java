/*
 * Callback that passes untyped varargs back on confirm, or signals cancel with no data.
 */
package com.jalrevo.cloudsalebos.listener;

public interface ClickMemoListener {
    void returnBack(Object... obj);

    void cancel();
}
