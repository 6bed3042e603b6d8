/*
 * Holds a list whose entries each carry only a name string. The nested type is named
 * ProductUnitBean, not after the outer class.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品单位列表
 */
public class ProductBrandRootBean extends BaseBean {
    /**
     * The list is null until set.
     */
    private List<ProductUnitBean> list;

    public List<ProductUnitBean> getList() {
        return list;
    }

    public void setList(List<ProductUnitBean> list) {
        this.list = list;
    }

    public static class ProductUnitBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
