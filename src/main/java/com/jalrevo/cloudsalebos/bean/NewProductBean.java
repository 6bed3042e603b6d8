/*
 * Holds only a ProductBean in data and declares no status fields of its own.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;
import com.jalrevo.cloudsalebos.entity.ProductBean;

/**
 * 新增商品的返回：data 为云端保存后的商品
 */
public class NewProductBean extends BaseBean {
    private ProductBean data;

    public ProductBean getData() {
        return data;
    }

    public void setData(ProductBean data) {
        this.data = data;
    }
}
