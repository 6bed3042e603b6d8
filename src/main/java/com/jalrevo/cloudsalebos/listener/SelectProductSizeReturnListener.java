/*
 * Callback that receives a product and the position of the chosen size.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.ProductBean;

public interface SelectProductSizeReturnListener {
    void selectSize(ProductBean productBean, int position);
}
