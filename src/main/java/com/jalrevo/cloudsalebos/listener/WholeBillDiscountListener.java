package com.jalrevo.cloudsalebos.listener;

/**
 * Callback that receives one double discount value for the whole bill.
 */
public interface WholeBillDiscountListener {
    void returnBack(double discount);
}
