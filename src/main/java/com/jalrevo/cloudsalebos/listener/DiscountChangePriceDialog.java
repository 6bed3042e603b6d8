/*
 * Callback that returns an amount plus a flag saying whether it is a discount.
 */
package com.jalrevo.cloudsalebos.listener;

public interface DiscountChangePriceDialog {
    void returnBack(double money, boolean isDiscount);

}
