/*
 * Holds one record of goods taken against a member: the member's number, name and mobile, item
 * code, name, barcode, unit, size, colour and spec, a quantity, operation type, two bill numbers,
 * store name, remark, operator and creation time. Every accessor is a plain store or return with
 * no validation, and unset fields read as null or 0. Because the accessors are declared in a
 * different order from the fields, neither order affects behaviour.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class VipTakeBean extends BaseBean {

    /**
     * createtime is a raw string that this class never parses.
     */
    private String createtime;
    private String code;
    private String mobile;
    private String storename;
    private String remark;
    /**
     * The item descriptors (code, name, barcode, unit, size, colour and spec) are independent
     * strings; none is derived from or checked against another.
     */
    private String sizename;
    private String specid;
    private String opername;
    private String operbillno;
    /**
     * qty is a double, so fractional quantities are allowed, and setQty does not reject zero or
     * negative values.
     */
    private double qty;
    private String vipno;
    private String name;
    /**
     * opertype is a plain int, and setOpertype accepts any value.
     */
    private int opertype;
    private String barcode;
    /**
     * cashbillno and operbillno are two separate bill numbers; setting one never fills in the
     * other.
     */
    private String cashbillno;
    private int sid;
    private String unit;
    private String colorname;
    private String vipname;

    /**
     * vipname is declared last among the fields, but its accessors come first; this placement has
     * no effect on behaviour.
     */
    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCashbillno() {
        return cashbillno;
    }

    public void setCashbillno(String cashbillno) {
        this.cashbillno = cashbillno;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getOperbillno() {
        return operbillno;
    }

    public void setOperbillno(String operbillno) {
        this.operbillno = operbillno;
    }

    public String getVipno() {
        return vipno;
    }

    public void setVipno(String vipno) {
        this.vipno = vipno;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public double getQty() {
        return qty;
    }

    /**
     * Stores the quantity exactly as given, with no rounding applied.
     */
    public void setQty(double qty) {
        this.qty = qty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpertype() {
        return opertype;
    }

    public void setOpertype(int opertype) {
        this.opertype = opertype;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * Stores the barcode text unchanged, with no format or length check.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
