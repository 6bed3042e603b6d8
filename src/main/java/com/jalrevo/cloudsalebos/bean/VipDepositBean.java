/*
 * Holds one deposited-goods line for a member, with store, product, color and size descriptors and
 * three quantities held as independent doubles. By the field meanings, the amount still held is
 * addnum − decnum, for example 5 − 2 = 3. Nothing here computes that amount or checks qty against
 * it, so a caller must keep qty within it. selected marks the line as chosen and starts false.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 会员寄存商品：addnum 为存入数量，decnum 为已取数量，qty 为本次取出数量
 */
public class VipDepositBean extends BaseBean {
    private String vipid;
    /**
     * sid is an int and reads 0 when unset, while vipid is a String that reads null.
     */
    private int sid;
    private String storename;
    private String productid;
    private String code;
    /**
     * name and productname are separate fields, and no link between them is enforced.
     */
    private String name;
    private String productname;
    private String colorname;
    private String sizename;
    private double addnum;
    private double decnum;
    private double qty;
    private boolean selected;

    public String getVipid() {
        return vipid;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public double getAddnum() {
        return addnum;
    }

    public void setAddnum(double addnum) {
        this.addnum = addnum;
    }

    public double getDecnum() {
        return decnum;
    }

    public void setDecnum(double decnum) {
        this.decnum = decnum;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
