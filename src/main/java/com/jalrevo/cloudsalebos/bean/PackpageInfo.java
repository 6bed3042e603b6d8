/*
 * Holds one package entry for a product: identifiers, labels, an int type and a double price. The
 * fields are exposed through plain accessors and summarized by toString.
 */
package com.jalrevo.cloudsalebos.bean;

public class PackpageInfo {
    private String productid;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int ptype;
    private String packageid;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    private String barcode;

    private String name;

    private String unit;

    private String sizename;

    private String packagenum;

    private String packageflag;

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

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getPackagenum() {
        return packagenum;
    }

    public void setPackagenum(String packagenum) {
        this.packagenum = packagenum;
    }

    /**
     * These price accessors are named bzsellprice but read and write the field sellprice. There is
     * no getSellprice, so this pair is the only way to reach the value.
     */
    public double getBzsellprice() {
        return sellprice;
    }

    public void setBzsellprice(double bzsellprice) {
        this.sellprice = bzsellprice;
    }

    /**
     * Defaults to 0.0 when never set, which cannot be told apart from a real zero price.
     */
    private double sellprice;

    public String getPackageflag() {
        return packageflag;
    }

    public void setPackageflag(String packageflag) {
        this.packageflag = packageflag;
    }

    /**
     * Builds a one-line summary of the fields; ptype does not appear, and the price is labelled
     * bzsellprice. A price of 12.5 appears as bzsellprice=12.5, and a null name appears as
     * name='null'.
     */
    @Override
    public String toString() {
        return "PackpageInfo{" +
                "packageid='" + packageid + '\'' +
                ", productid='" + productid + '\'' +
                ", barcode='" + barcode + '\'' +
                ", name='" + name + '\'' +
                ", unit='" + unit + '\'' +
                ", sizename='" + sizename + '\'' +
                ", packagenum='" + packagenum + '\'' +
                ", bzsellprice=" + sellprice +
                ", packageflag='" + packageflag + '\'' +
                '}';
    }
}
