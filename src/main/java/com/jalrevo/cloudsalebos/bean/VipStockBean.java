/*
 * Holds one product line that a member can deposit: product id, code and name, color and size ids
 * with their names, spec, three quantities, a leavememo and a select flag. The quantities are
 * doubles set independently, and nothing here derives one from another or caps any of them. select
 * starts false and is changed only by setSelect, so a list of these can carry each row's chosen
 * state with its data.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 会员可寄存的商品：saveQty 为已寄存数量，waitSaveQty 为本次寄存数量
 */
public class VipStockBean extends BaseBean {
    private String productid;
    private String productcode;
    private String productname;
    private String colorid;
    private String colorname;
    private String sizeid;
    private String sizename;
    private String spec;
    private double qty;
    private double saveQty;
    /**
     * waitSaveQty is stored as given, may be fractional and is not checked against qty or saveQty,
     * so a caller must keep it in range before using it.
     */
    private double waitSaveQty;
    private String leavememo;
    private boolean select;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getColorid() {
        return colorid;
    }

    public void setColorid(String colorid) {
        this.colorid = colorid;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getSizeid() {
        return sizeid;
    }

    public void setSizeid(String sizeid) {
        this.sizeid = sizeid;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getSaveQty() {
        return saveQty;
    }

    public void setSaveQty(double saveQty) {
        this.saveQty = saveQty;
    }

    public double getWaitSaveQty() {
        return waitSaveQty;
    }

    public void setWaitSaveQty(double waitSaveQty) {
        this.waitSaveQty = waitSaveQty;
    }

    public String getLeavememo() {
        return leavememo;
    }

    public void setLeavememo(String leavememo) {
        this.leavememo = leavememo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
