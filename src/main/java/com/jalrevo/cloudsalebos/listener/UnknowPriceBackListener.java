package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.ProductBean;

//未知价格商品选择后回调
public interface UnknowPriceBackListener {
    /**
     * Despite the parameter name, the whole product bean is passed.
     */
    void unknowPrice(ProductBean price);
}
