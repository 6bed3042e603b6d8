/*
 * Generic confirm-or-cancel callback, where confirm carries a bean of type T.
 */
package com.jalrevo.cloudsalebos.listener;

public interface SureCancelCallBack<T> {
    void cancel();

    void sure(T bean);
}
