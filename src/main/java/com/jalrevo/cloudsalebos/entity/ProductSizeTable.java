/*
 * Holds one size entry of a product, with its pricing, packaging and bookkeeping values, as plain
 * mutable fields. It extends BaseBean and adds no rules. Getters return the stored values, and
 * setters overwrite them without checks. The full constructor fills every field except barcode and
 * name. toString prints those same constructor fields, so it is the quickest way to see what a
 * record loaded through the constructor holds.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class ProductSizeTable extends BaseBean {
    /**
     * barcode and name are declared apart from the other fields and are left out of both the full
     * constructor and toString. They change only through their setters and stay null until then.
     */
    private String barcode;
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * A boxed Long, so it can be null, unlike the primitive fields that follow, which default to
     * 0.
     */
    private Long id;

    private int spid;

    private int sid;

    private String productid;

    private String sizename;

    private String sizecode;

    /**
     * The price fields are doubles. Nothing here checks that sellprice is at least minsellprice,
     * or that any price is non-negative.
     */
    private double sellprice;

    private double minsellprice;

    private double mprice1;

    private double mprice2;

    private double mprice3;

    private String operid;

    private String opername;

    private String packageid;

    /**
     * packagenum and packagerate are ints, and no check here relates them to packageid or
     * packageflag.
     */
    private int packagenum;

    private int packagerate;

    private int psort;

    private int status;

    private int packageflag;

    private int ptype;

    private String createtime;

    private String updatetime;

    private int defsizeflag;

    /**
     * A String, unlike the int flags around it, so an unset value is null rather than 0.
     */
    private String stockout;

    private int pricingtype;

    /**
     * Assigns all 25 arguments to the fields of the same names. Long runs of adjacent double, int
     * and String parameters mean that a swapped argument compiles without error, so callers must
     * match this order exactly. barcode and name are not parameters.
     */
    public ProductSizeTable(Long id, int spid, int sid, String productid, String sizename, String sizecode, double sellprice, double minsellprice, double mprice1, double mprice2, double mprice3, String operid, String opername, String packageid, int packagenum, int packagerate, int psort, int status, int packageflag, int ptype, String createtime, String updatetime, int defsizeflag, String stockout, int pricingtype) {
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.productid = productid;
        this.sizename = sizename;
        this.sizecode = sizecode;
        this.sellprice = sellprice;
        this.minsellprice = minsellprice;
        this.mprice1 = mprice1;
        this.mprice2 = mprice2;
        this.mprice3 = mprice3;
        this.operid = operid;
        this.opername = opername;
        this.packageid = packageid;
        this.packagenum = packagenum;
        this.packagerate = packagerate;
        this.psort = psort;
        this.status = status;
        this.packageflag = packageflag;
        this.ptype = ptype;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.defsizeflag = defsizeflag;
        this.stockout = stockout;
        this.pricingtype = pricingtype;
    }

    /**
     * Leaves all fields at their defaults: 0 for numbers and null for id and the Strings.
     */
    public ProductSizeTable() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getSizecode() {
        return sizecode;
    }

    public void setSizecode(String sizecode) {
        this.sizecode = sizecode;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public double getMinsellprice() {
        return minsellprice;
    }

    public void setMinsellprice(double minsellprice) {
        this.minsellprice = minsellprice;
    }

    public double getMprice1() {
        return mprice1;
    }

    public void setMprice1(double mprice1) {
        this.mprice1 = mprice1;
    }

    public double getMprice2() {
        return mprice2;
    }

    public void setMprice2(double mprice2) {
        this.mprice2 = mprice2;
    }

    public double getMprice3() {
        return mprice3;
    }

    public void setMprice3(double mprice3) {
        this.mprice3 = mprice3;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public int getPackagenum() {
        return packagenum;
    }

    public void setPackagenum(int packagenum) {
        this.packagenum = packagenum;
    }

    public int getPackagerate() {
        return packagerate;
    }

    public void setPackagerate(int packagerate) {
        this.packagerate = packagerate;
    }

    public int getPsort() {
        return psort;
    }

    public void setPsort(int psort) {
        this.psort = psort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPackageflag() {
        return packageflag;
    }

    public void setPackageflag(int packageflag) {
        this.packageflag = packageflag;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getDefsizeflag() {
        return defsizeflag;
    }

    public void setDefsizeflag(int defsizeflag) {
        this.defsizeflag = defsizeflag;
    }

    public String getStockout() {
        return stockout;
    }

    public void setStockout(String stockout) {
        this.stockout = stockout;
    }

    public int getPricingtype() {
        return pricingtype;
    }

    public void setPricingtype(int pricingtype) {
        this.pricingtype = pricingtype;
    }

    /**
     * Prints String fields between single quotes and numbers bare. For example, with sizename null
     * and sellprice 12.5, the output contains sizename='null' and sellprice=12.5. A quoted 'null'
     * here therefore means the field is null, not that it holds the text null. barcode and name do
     * not appear.
     */
    @Override
    public String toString() {
        return "ProductSizeTable{" +
                "id=" + id +
                ", spid=" + spid +
                ", sid=" + sid +
                ", productid='" + productid + '\'' +
                ", sizename='" + sizename + '\'' +
                ", sizecode='" + sizecode + '\'' +
                ", sellprice=" + sellprice +
                ", minsellprice=" + minsellprice +
                ", mprice1=" + mprice1 +
                ", mprice2=" + mprice2 +
                ", mprice3=" + mprice3 +
                ", operid='" + operid + '\'' +
                ", opername='" + opername + '\'' +
                ", packageid='" + packageid + '\'' +
                ", packagenum=" + packagenum +
                ", packagerate=" + packagerate +
                ", psort=" + psort +
                ", status=" + status +
                ", packageflag=" + packageflag +
                ", ptype=" + ptype +
                ", createtime='" + createtime + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", defsizeflag=" + defsizeflag +
                ", stockout='" + stockout + '\'' +
                ", pricingtype=" + pricingtype +
                '}';
    }
}
