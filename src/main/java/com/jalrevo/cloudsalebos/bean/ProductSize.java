/*
 * Holds one size or package variant of a product: identifiers, barcode, names, three prices kept
 * as Strings, integer counts and flags, and a Long id. Every member is a plain getter or setter
 * except toString, which joins all twenty-five fields into one line. Nothing validates or converts
 * values, so callers must parse the prices, and int fields read 0 when unset.
 */
package com.jalrevo.cloudsalebos.bean;

public class ProductSize {

    private String productid;
    private String packageid;
    private String barcode;
    /**
     * bzsellprice, minsellprice and sellprice are Strings here, whereas PackpageInfo stores its
     * price as a double. Moving a price between the two beans needs an explicit parse such as
     * Double.parseDouble, which throws on null or non-numeric text.
     */
    private String bzsellprice;
    private String createtime;
    /**
     * defsizeflag is a String while packageflag is an int, so the two flags cannot be compared
     * directly.
     */
    private String defsizeflag;
    private String minsellprice;
    private String name;
    private String operid;
    private String opername;
    private String sellprice;
    private String sizecode;
    private String size;
    private String sizename;
    private String unit;
    private String updatetime;
    /**
     * status, stockout and pricingtype are ints with no range check; any value a caller supplies
     * is kept.
     */
    private int status;
    private int stockout;
    private int pricingtype;
    /**
     * sid and spid are ints as in PrintStyleBean, while productid and packageid are Strings.
     */
    private int sid;
    private int spid;
    /**
     * packagenum is an int here but a String in PackpageInfo and PackGoodsBean.
     */
    private int packagenum;
    private int ptype;
    /**
     * id is a boxed Long, so it is null until set, unlike the int fields that default to 0.
     * Unboxing a null id, as in long x = getId(), throws NullPointerException.
     */
    private Long id;
    private int packageflag;


    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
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

    public String getBzsellprice() {
        return bzsellprice;
    }

    public void setBzsellprice(String bzsellprice) {
        this.bzsellprice = bzsellprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDefsizeflag() {
        return defsizeflag;
    }

    public void setDefsizeflag(String defsizeflag) {
        this.defsizeflag = defsizeflag;
    }

    public String getMinsellprice() {
        return minsellprice;
    }

    public void setMinsellprice(String minsellprice) {
        this.minsellprice = minsellprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getSizecode() {
        return sizecode;
    }

    public void setSizecode(String sizecode) {
        this.sizecode = sizecode;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStockout() {
        return stockout;
    }

    public void setStockout(int stockout) {
        this.stockout = stockout;
    }

    public int getPricingtype() {
        return pricingtype;
    }

    public void setPricingtype(int pricingtype) {
        this.pricingtype = pricingtype;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getPackagenum() {
        return packagenum;
    }

    /**
     * Stores the count with no check, so zero or negative package counts are accepted.
     */
    public void setPackagenum(int packagenum) {
        this.packagenum = packagenum;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPackageflag() {
        return packageflag;
    }

    public void setPackageflag(int packageflag) {
        this.packageflag = packageflag;
    }

    /**
     * Lists every field in declaration order, so a new field appears here only if it is added to
     * this chain by hand. String fields are quoted, so a null barcode prints as barcode='null',
     * the same as the text "null", while a null id prints as id=null.
     */
    @Override
    public String toString() {
        return "ProductSize{" +
                "productid='" + productid + '\'' +
                ", packageid='" + packageid + '\'' +
                ", barcode='" + barcode + '\'' +
                ", bzsellprice='" + bzsellprice + '\'' +
                ", createtime='" + createtime + '\'' +
                ", defsizeflag='" + defsizeflag + '\'' +
                ", minsellprice='" + minsellprice + '\'' +
                ", name='" + name + '\'' +
                ", operid='" + operid + '\'' +
                ", opername='" + opername + '\'' +
                ", sellprice='" + sellprice + '\'' +
                ", sizecode='" + sizecode + '\'' +
                ", size='" + size + '\'' +
                ", sizename='" + sizename + '\'' +
                ", unit='" + unit + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", status=" + status +
                ", stockout=" + stockout +
                ", pricingtype=" + pricingtype +
                ", sid=" + sid +
                ", spid=" + spid +
                ", packagenum=" + packagenum +
                ", ptype=" + ptype +
                ", id=" + id +
                ", packageflag=" + packageflag +
                '}';
    }
}
