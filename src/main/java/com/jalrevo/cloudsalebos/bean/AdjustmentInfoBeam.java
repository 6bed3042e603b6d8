/*
 * Carries one line of a stock document as a mutable Serializable value object: product identity
 * (productid, barcode, colorid, sizeid), quantities, prices, document references such as billid
 * and billno, and handler, recipient and signer details. The object holds values only. Nothing
 * here derives one field from another, so amt, qty and the price fields stay consistent only if
 * callers keep them so. The check flag and the snitems list live alongside the business values,
 * and an instance can be passed through Java serialization as long as the list it holds can be.
 */
package com.jalrevo.cloudsalebos.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and streams written before the change then fail to deserialize
 * with InvalidClassException.
 */
public class AdjustmentInfoBeam implements Serializable {

    /**
     * Int fields default to 0 and String fields to null when never set, so 0 here cannot mark
     * "unset" apart from a real 0.
     */
    private int bsid;
    private String birthdate;
    private String productid;
    /**
     * Prices and quantities are binary doubles; summing them carries rounding, for example 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double saleprice;
    private String packageid;
    private int itemstatus;
    private String memo;
    private String storename;
    private double modifyqty;
    private String sizename;
    private String signtime;
    /**
     * stock_qty (double) and stockqty (int) are separate fields with separate accessors,
     * getStock_qty and getStockqty; writing one leaves the other unchanged.
     */
    private double stock_qty;
    private int outtype;
    private String barcode;
    private int stockflag;
    private String colorid;
    private String createname;
    private String changecostflag;
    private String unit;
    private String mbillid;
    private String size;
    private double qty;
    private int outflag;
    private String handlerid;
    private String name;
    private String recipientid;
    private String prosize;
    private int snflag;
    private String billno;
    private int status;
    private int packagenum;
    private String batchno;
    private double inprice;
    private String recipientname;
    /**
     * No code here multiplies qty by a price; setting qty leaves amt as it was, so a caller
     * changing either must update both.
     */
    private double amt;
    private String remark;
    private double costprice;
    private String signname;
    private int colorsizeflag;
    private int billtype;
    private String billid;
    private double sellprice;
    private String handlername;
    private String sizeid;
    private String createtime;
    /**
     * An int, so it holds whole numbers only, unlike the fractional stock_qty.
     */
    private int stockqty;
    private String validday;
    private String home;
    private String colorname;
    private String validdate;
    private int itemtype;
    /**
     * Independent of costprice; no shown method copies newcostprice into costprice or compares the
     * two.
     */
    private double newcostprice;
    private int isort;
    /**
     * Defaults to false; because the getter is isCheck, the JavaBeans property name is check.
     */
    private boolean check;
    /**
     * Kept as a String while the other monetary values are doubles, so any arithmetic with it
     * needs parsing first, and null or a non-numeric text makes Double.parseDouble throw.
     */
    private String intaxrate;
    private int spid;
    private int sid;
    private int id;
    /**
     * Null until set. Java serialization of this object succeeds only if the stored list and each
     * of its elements are Serializable at runtime; otherwise it throws NotSerializableException.
     */
    private List<Object> snitems;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getIntaxrate() {
        return intaxrate;
    }

    public void setIntaxrate(String intaxrate) {
        this.intaxrate = intaxrate;
    }

    public int getBsid() {
        return bsid;
    }

    public void setBsid(int bsid) {
        this.bsid = bsid;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public double getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(double saleprice) {
        this.saleprice = saleprice;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public int getItemstatus() {
        return itemstatus;
    }

    public void setItemstatus(int itemstatus) {
        this.itemstatus = itemstatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public double getModifyqty() {
        return modifyqty;
    }

    public void setModifyqty(double modifyqty) {
        this.modifyqty = modifyqty;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getSigntime() {
        return signtime;
    }

    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    /**
     * The underscore carries into the accessor name, so the property is stock_qty, not stockQty.
     */
    public double getStock_qty() {
        return stock_qty;
    }

    public void setStock_qty(double stock_qty) {
        this.stock_qty = stock_qty;
    }

    public int getOuttype() {
        return outtype;
    }

    public void setOuttype(int outtype) {
        this.outtype = outtype;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getStockflag() {
        return stockflag;
    }

    public void setStockflag(int stockflag) {
        this.stockflag = stockflag;
    }

    public String getColorid() {
        return colorid;
    }

    public void setColorid(String colorid) {
        this.colorid = colorid;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getChangecostflag() {
        return changecostflag;
    }

    public void setChangecostflag(String changecostflag) {
        this.changecostflag = changecostflag;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMbillid() {
        return mbillid;
    }

    public void setMbillid(String mbillid) {
        this.mbillid = mbillid;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public int getOutflag() {
        return outflag;
    }

    public void setOutflag(int outflag) {
        this.outflag = outflag;
    }

    public String getHandlerid() {
        return handlerid;
    }

    public void setHandlerid(String handlerid) {
        this.handlerid = handlerid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRecipientid() {
        return recipientid;
    }

    public void setRecipientid(String recipientid) {
        this.recipientid = recipientid;
    }

    public String getProsize() {
        return prosize;
    }

    public void setProsize(String prosize) {
        this.prosize = prosize;
    }

    public int getSnflag() {
        return snflag;
    }

    public void setSnflag(int snflag) {
        this.snflag = snflag;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPackagenum() {
        return packagenum;
    }

    public void setPackagenum(int packagenum) {
        this.packagenum = packagenum;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public double getInprice() {
        return inprice;
    }

    public void setInprice(double inprice) {
        this.inprice = inprice;
    }

    public String getRecipientname() {
        return recipientname;
    }

    public void setRecipientname(String recipientname) {
        this.recipientname = recipientname;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getCostprice() {
        return costprice;
    }

    public void setCostprice(double costprice) {
        this.costprice = costprice;
    }

    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

    public int getColorsizeflag() {
        return colorsizeflag;
    }

    public void setColorsizeflag(int colorsizeflag) {
        this.colorsizeflag = colorsizeflag;
    }

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public String getHandlername() {
        return handlername;
    }

    public void setHandlername(String handlername) {
        this.handlername = handlername;
    }

    public String getSizeid() {
        return sizeid;
    }

    public void setSizeid(String sizeid) {
        this.sizeid = sizeid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getStockqty() {
        return stockqty;
    }

    public void setStockqty(int stockqty) {
        this.stockqty = stockqty;
    }

    public String getValidday() {
        return validday;
    }

    public void setValidday(String validday) {
        this.validday = validday;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public double getNewcostprice() {
        return newcostprice;
    }

    public void setNewcostprice(double newcostprice) {
        this.newcostprice = newcostprice;
    }

    public int getIsort() {
        return isort;
    }

    public void setIsort(int isort) {
        this.isort = isort;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's items.
     */
    public List<Object> getSnitems() {
        return snitems;
    }

    /**
     * Stores the caller's list by reference without copying, so later changes the caller makes to
     * that list show up here too.
     */
    public void setSnitems(List<Object> snitems) {
        this.snitems = snitems;
    }

}
