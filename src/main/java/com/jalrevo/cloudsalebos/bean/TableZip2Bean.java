/*
 * Bundles nine lists of TasteTypeBean, ProductTasteBean, BrandBean, UnitBean, SupplierBean,
 * SupplierTypeBean, ProductSizeTable, MoreBarcoBean and StoreItemtype entities into one transfer
 * object. The single constructor fills every field, and each list also has a getter and setter, so
 * any slot can be replaced later. References are kept as passed, with no copy, no null check and
 * no check that the lists relate to each other.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.entity.BrandBean;
import com.jalrevo.cloudsalebos.entity.MoreBarcoBean;
import com.jalrevo.cloudsalebos.entity.ProductSizeTable;
import com.jalrevo.cloudsalebos.entity.ProductTasteBean;
import com.jalrevo.cloudsalebos.entity.StoreItemtype;
import com.jalrevo.cloudsalebos.entity.SupplierBean;
import com.jalrevo.cloudsalebos.entity.SupplierTypeBean;
import com.jalrevo.cloudsalebos.entity.TasteTypeBean;
import com.jalrevo.cloudsalebos.entity.UnitBean;

import java.util.List;

public class TableZip2Bean {
    private List<TasteTypeBean> tasteTypeBeans;
    private List<ProductTasteBean> productTasteBeans;
    /**
     * Field names do not follow their element types: productBrandBeans holds BrandBean and
     * productSuppliereBeans holds SupplierBean. The accessors keep the field spelling, so callers
     * must use these names exactly as written.
     */
    private List<BrandBean> productBrandBeans;
    private List<UnitBean> productUnitBeans;
    private List<SupplierBean> productSuppliereBeans;
    private List<SupplierTypeBean> productSuppliereTypeBeans;
    private List<ProductSizeTable> productSizeTables;
    private List<MoreBarcoBean> moreBarcoBeans;
    private List<StoreItemtype> storeItemtypeList;

    /**
     * Accessors hand out and take the list objects themselves. Edits made through a returned list
     * therefore change this bean's content too.
     */
    public List<StoreItemtype> getStoreItemtypeList() {
        return storeItemtypeList;
    }

    public void setStoreItemtypeList(List<StoreItemtype> storeItemtypeList) {
        this.storeItemtypeList = storeItemtypeList;
    }

    public List<MoreBarcoBean> getMoreBarcoBeans() {
        return moreBarcoBeans;
    }

    public void setMoreBarcoBeans(List<MoreBarcoBean> moreBarcoBeans) {
        this.moreBarcoBeans = moreBarcoBeans;
    }

    public List<ProductSizeTable> getProductSizeTables() {
        return productSizeTables;
    }

    public void setProductSizeTables(List<ProductSizeTable> productSizeTables) {
        this.productSizeTables = productSizeTables;
    }

    public List<SupplierTypeBean> getProductSuppliereTypeBeans() {
        return productSuppliereTypeBeans;
    }

    /**
     * Setters replace the whole list reference with no merge, so the previous list is simply
     * dropped from this bean. Passing null clears the slot.
     */
    public void setProductSuppliereTypeBeans(
            List<SupplierTypeBean> productSuppliereTypeBeans) {
        this.productSuppliereTypeBeans = productSuppliereTypeBeans;
    }

    public List<UnitBean> getProductUnitBeans() {
        return productUnitBeans;
    }

    public void setProductUnitBeans(List<UnitBean> productUnitBeans) {
        this.productUnitBeans = productUnitBeans;
    }

    public List<SupplierBean> getProductSuppliereBeans() {
        return productSuppliereBeans;
    }

    public void setProductSuppliereBeans(
            List<SupplierBean> productSuppliereBeans) {
        this.productSuppliereBeans = productSuppliereBeans;
    }

    public List<BrandBean> getProductBrandBeans() {
        return productBrandBeans;
    }

    public void setProductBrandBeans(List<BrandBean> productBrandBeans) {
        this.productBrandBeans = productBrandBeans;
    }

    /**
     * Parameter order matches the field declaration order. Every parameter has a different element
     * type, so the compiler rejects a call that swaps two typed lists. A null argument is stored
     * as null.
     */
    public TableZip2Bean(List<TasteTypeBean> tasteTypeBeans,
                         List<ProductTasteBean> productTasteBeans, List<BrandBean> productBrandBeans,
                         List<UnitBean> productUnitBeans,List<SupplierBean> productSuppliereBeans,
                         List<SupplierTypeBean> productSuppliereTypeBeans,List<ProductSizeTable> productSizeTables,
                         List<MoreBarcoBean> moreBarcoBeans,List<StoreItemtype> storeItemtypeList) {
        this.tasteTypeBeans = tasteTypeBeans;
        this.productTasteBeans = productTasteBeans;
        this.productBrandBeans = productBrandBeans;
        this.productUnitBeans = productUnitBeans;
        this.productSuppliereBeans = productSuppliereBeans;
        this.productSuppliereTypeBeans = productSuppliereTypeBeans;
        this.productSizeTables = productSizeTables;
        this.moreBarcoBeans = moreBarcoBeans;
        this.storeItemtypeList = storeItemtypeList;
    }

    /**
     * The taste accessors work like the others: direct reads and writes of the field with no
     * checks.
     */
    public List<TasteTypeBean> getTasteTypeBeans() {
        return tasteTypeBeans;
    }
    public void setTasteTypeBeans(List<TasteTypeBean> tasteTypeBeans) {
        this.tasteTypeBeans = tasteTypeBeans;
    }
    public List<ProductTasteBean> getProductTasteBeans() {
        return productTasteBeans;
    }
    public void setProductTasteBeans(List<ProductTasteBean> productTasteBeans) {
        this.productTasteBeans = productTasteBeans;
    }
}
