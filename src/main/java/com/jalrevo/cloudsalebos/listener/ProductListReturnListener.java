/*
 * Callback fired with the product bean of a clicked list item.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.ProductBean;

public interface ProductListReturnListener {
    void clickItemProduct(ProductBean productBean);
}
