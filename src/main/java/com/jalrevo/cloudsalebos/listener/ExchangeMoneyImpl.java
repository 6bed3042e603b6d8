/*
 * Single-method callback that receives a cash amount and a second, other amount.
 */
package com.jalrevo.cloudsalebos.listener;

public interface ExchangeMoneyImpl {
    void exchange(double cashMoney,double otherAmount);
}
