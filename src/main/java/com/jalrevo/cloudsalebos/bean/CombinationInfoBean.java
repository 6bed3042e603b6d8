/*
 * Holds one component of a product package: the package id, the item's barcode, name, size name,
 * size and product id, and its package count and rate. All of these are strings with plain getters
 * and setters.
 */
package com.jalrevo.cloudsalebos.bean;

public class CombinationInfoBean {
    private String packageid;
    private String barcode;
    private String name;
    private String sizename;
    /**
     * packagenum and packagerate are text, so any arithmetic on them needs parsing first. A null
     * or non-numeric value fails at that parse, not here.
     */
    private String packagenum;
    private String packagerate;
    private String productid;
    private String size;


    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getPackagerate() {
        return packagerate;
    }

    public void setPackagerate(String packagerate) {
        this.packagerate = packagerate;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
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
     * The output lists six of the eight fields and leaves out productid and size, so two beans
     * that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "CombinationInfoBean{" +
                "packageid='" + packageid + '\'' +
                ", barcode='" + barcode + '\'' +
                ", name='" + name + '\'' +
                ", sizename='" + sizename + '\'' +
                ", packagenum='" + packagenum + '\'' +
                ", packagerate='" + packagerate + '\'' +
                '}';
    }
}
