/*
 * Holds one line of a consumption record: the bill number and date, the product with its code,
 * colour, size and unit, the quantity, rrprice and rramt, and a selected flag for the caller's own
 * use. Every member is a plain getter or setter. No method derives rramt from qty and rrprice or
 * checks them against each other.
 */
package com.jalrevo.cloudsalebos.bean;

/**
 * 消费详情
 */
public class ConsumeDetailBean {

    private String billno;
    private String billdate;
    private String productname;
    private String productcode;
    /**
     * Numeric values are primitives, so a missing quantity or amount reads as 0 and cannot be told
     * apart from a real zero.
     */
    private double qty;
    private double rramt;
    private String unit;
    /**
     * seq, sid and spid are ints with no range check, so any value given to their setters,
     * negative ones included, is kept as is.
     */
    private int seq;
    private int sid;
    private int spid;
    private String colorname;
    private String sizename;
    private double rrprice;
    /**
     * This flag is not part of the consumption data. It defaults to false and changes only through
     * setSelected.
     */
    private boolean selected;

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setRrprice(double rrprice) {
        this.rrprice = rrprice;
    }

    public double getRrprice() {
        return rrprice;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getColorname() {
        return colorname;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setRramt(double rramt) {
        this.rramt = rramt;
    }

    public double getRramt() {
        return rramt;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getQty() {
        return qty;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductname() {
        return productname;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillno() {
        return billno;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getSeq() {
        return seq;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
