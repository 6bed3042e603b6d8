/*
 * Gson TypeToken subclass that captures the full generic type List<ProductBean>, so JSON can be
 * parsed into product beans; it also stores the fragment passed in.
 */
package com.jalrevo.cloudsalebos.fragment;

import com.jalrevo.cloudsalebos.entity.ProductBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ProductListTypeToken extends TypeToken<List<ProductBean>> {
    final ReceiveMoneyFragment receiveMoneyFragment;

    ProductListTypeToken(final ReceiveMoneyFragment receiveMoneyFragment) {
        super();
        this.receiveMoneyFragment = receiveMoneyFragment;
    }
}
