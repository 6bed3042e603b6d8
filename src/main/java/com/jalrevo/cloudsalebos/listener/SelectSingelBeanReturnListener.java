/*
 * Generic callback that hands back one value of type T.
 */
package com.jalrevo.cloudsalebos.listener;

public interface SelectSingelBeanReturnListener<T> {
    void returnBack(T t);
}
