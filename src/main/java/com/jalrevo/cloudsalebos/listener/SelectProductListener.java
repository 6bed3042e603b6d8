/*
 * Callback that hands back a list of product beans in one call.
 */
package com.jalrevo.cloudsalebos.listener;

import com.jalrevo.cloudsalebos.entity.ProductBean;

import java.util.List;

public interface SelectProductListener {

    void returnBack(List<ProductBean> list);

}
