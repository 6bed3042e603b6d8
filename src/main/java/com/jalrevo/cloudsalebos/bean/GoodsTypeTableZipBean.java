/*
 * Bundles four lists (product types, brands, suppliers and supplier types) so they can travel as
 * one object. The constructor takes all four at once, and each list also has its own getter and
 * setter.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.entity.ProductTypeBean;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;

import java.util.List;

/**
 * 商品类别信息单项bean
 */
public class GoodsTypeTableZipBean {

    /**
     * Each field holds the exact list given to the constructor or setter, not a copy, so later
     * changes to that list by its owner are visible here. A null list is accepted and is returned
     * as null.
     */
    private List<ProductTypeBean> productTypeBeans;
    private List<BrandBean> productBrandBeans;
    private List<SupplierBean> productSuppliereBeans;
    private List<SupplierTypeBean> productSuppliereTypeBeans;

    public List<BrandBean> getProductBrandBeans() {
        return productBrandBeans;
    }

    public void setProductBrandBeans(List<BrandBean> productBrandBeans) {
        this.productBrandBeans = productBrandBeans;
    }

    public List<SupplierBean> getProductSuppliereBeans() {
        return productSuppliereBeans;
    }

    public void setProductSuppliereBeans(List<SupplierBean> productSuppliereBeans) {
        this.productSuppliereBeans = productSuppliereBeans;
    }

    public List<SupplierTypeBean> getProductSuppliereTypeBeans() {
        return productSuppliereTypeBeans;
    }

    public void setProductSuppliereTypeBeans(List<SupplierTypeBean> productSuppliereTypeBeans) {
        this.productSuppliereTypeBeans = productSuppliereTypeBeans;
    }

    /**
     * Nothing is checked, so null lists or lists of unrelated lengths pass through unchanged, and
     * readers must handle null themselves.
     */
    public GoodsTypeTableZipBean(List<ProductTypeBean> productTypeBeans, List<BrandBean> productBrandBeans,
                                 List<SupplierBean> productSuppliereBeans, List<SupplierTypeBean> productSuppliereTypeBeans) {
        this.productTypeBeans = productTypeBeans;
        this.productBrandBeans = productBrandBeans;
        this.productSuppliereBeans = productSuppliereBeans;
        this.productSuppliereTypeBeans = productSuppliereTypeBeans;
    }

    public List<ProductTypeBean> getProductTypeBeans() {
        return productTypeBeans;
    }

    public void setProductTypeBeans(List<ProductTypeBean> productTypeBeans) {
        this.productTypeBeans = productTypeBeans;
    }
}
