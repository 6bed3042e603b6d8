/*
 * Single-method callback that passes back one double, the resulting sum.
 */
package com.jalrevo.cloudsalebos.listener;

//抹零
public interface RoundMoneyReturnBackListener {
    void returnBack(double sum);
}
