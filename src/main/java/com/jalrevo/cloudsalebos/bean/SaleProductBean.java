/*
 * Describes one product in a sales ranking: its id, barcode, name, unit and spec, its sell price
 * and sold quantity, and a select flag.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 云端统计的热销商品
 */
public class SaleProductBean extends BaseBean {
    private String productid;
    private String barcode;
    private String name;
    private String unit;
    private String spec;
    private double sellprice;
    /**
     * saleqty is a double, so ordering by it means comparing doubles. For example, Double.compare
     * puts 2.5 after 2.0.
     */
    private double saleqty;
    /**
     * Plain boolean, false on a new bean. Its accessors are isSelect and setSelect, following the
     * field name.
     */
    private boolean select;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public double getSaleqty() {
        return saleqty;
    }

    public void setSaleqty(double saleqty) {
        this.saleqty = saleqty;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
