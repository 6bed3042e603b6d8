/*
 * Callback that hands back a single chosen product bean.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.ProductBean;

public interface SelectProductReturnListener {
    void returnBack(ProductBean productBean);
}
