/*
 * Single-method callback that receives exactly one ProductBean argument.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.ProductBean;

//未知价格商品选择后回调
public interface UnknowPriceBackListener {
    void unknowPrice(ProductBean product);
}
