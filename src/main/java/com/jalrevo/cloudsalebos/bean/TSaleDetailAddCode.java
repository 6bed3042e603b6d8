/*
 * Maps a flat JSON object to and from Java fields through Gson; each @SerializedName repeats its
 * own field's name, so the JSON keys stay fixed even if a Java field is renamed. Gson reads and
 * writes the fields by reflection, not through the accessors, so logic placed in a getter or
 * setter is skipped during parsing and serialization. Keys missing from the input leave a field at
 * its default of 0, 0.0, false or null. The accessors store and return values unchanged.
 */
package com.jalrevo.cloudsalebos.bean;

import com.google.gson.annotations.SerializedName;

public class TSaleDetailAddCode {

    @SerializedName("id")
    private int id;
    @SerializedName("saleid")
    private String saleid;
    /**
     * rramt, rrprice and sellprice are doubles, while costprice, discount and saleductamt are
     * ints; the class derives none of them from the others, so each holds exactly what was set or
     * parsed.
     */
    @SerializedName("rramt")
    private double rramt;
    @SerializedName("unit")
    private String unit;
    @SerializedName("productname")
    private String productname;
    @SerializedName("sizename")
    private String sizename;
    /**
     * saleductamt is an int, so Gson rejects a JSON value with a fractional part such as 3.5 with
     * a JsonSyntaxException instead of truncating it, while a whole-valued 3.0 is accepted as 3.
     */
    @SerializedName("saleductamt")
    private int saleductamt;
    @SerializedName("addpoint")
    private int addpoint;
    @SerializedName("colorname")
    private String colorname;
    @SerializedName("spec")
    private String spec;
    /**
     * qty is a double but returnCount, canReturnCount, hasReturnCount and stockQty are ints, so
     * comparing them widens the int: a qty of 2.5 against a count of 2 compares as 2.5 > 2.0 and
     * is never rounded down.
     */
    @SerializedName("qty")
    private double qty;
    @SerializedName("productcode")
    private String productcode;
    @SerializedName("productflag")
    private int productflag;
    @SerializedName("billno")
    private String billno;
    @SerializedName("typename")
    private String typename;
    /**
     * costprice and discount follow the same int rule given for saleductamt, unlike rrprice and
     * sellprice, which accept fractions.
     */
    @SerializedName("costprice")
    private int costprice;
    @SerializedName("rrprice")
    private double rrprice;
    @SerializedName("sizeid")
    private String sizeid;
    @SerializedName("discount")
    private int discount;
    @SerializedName("productid")
    private String productid;
    @SerializedName("productno")
    private String productno;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("sid")
    private int sid;
    @SerializedName("supid")
    private String supid;
    /**
     * The JSON key is spelled rtnqyt exactly as here, so input using any other spelling leaves
     * this field at 0.
     */
    @SerializedName("rtnqyt")
    private int rtnqyt;
    @SerializedName("colorsizeflag")
    private int colorsizeflag;
    @SerializedName("colorid")
    private String colorid;
    @SerializedName("typeid")
    private String typeid;
    /**
     * sellprice has two setters; Gson uses neither and writes the double field directly.
     */
    @SerializedName("sellprice")
    private double sellprice;
    @SerializedName("supname")
    private String supname;
    @SerializedName("spid")
    private int spid;
    @SerializedName("specpriceflag")
    private int specpriceflag;
    /**
     * The blank line does not detach the annotation: it still applies to bxxpxxflag, the next
     * declaration.
     */
    @SerializedName("bxxpxxflag")

    private int bxxpxxflag;
    @SerializedName("presentflag")
    private int presentflag;
    @SerializedName("daylimitnumflag")
    private int daylimitnumflag;
    /**
     * returnCount, canReturnCount and hasReturnCount are set independently; nothing here checks
     * that the counts add up or that any of them stays at or above zero.
     */
    @SerializedName("returnCount")
    private int returnCount;//可退总数量
    @SerializedName("stockQty")
    private int stockQty;
    @SerializedName("saleno")
    private int saleno;
    @SerializedName("canReturnCount")
    private int canReturnCount;
    @SerializedName("hasReturnCount")
    private int hasReturnCount;
    @SerializedName("brand")
    private String brand; // 品牌
    /**
     * selected and checked are ordinary non-transient fields, so Gson both reads them from input
     * and writes them on output; input that lacks them leaves both false.
     */
    @SerializedName("selected")
    private boolean selected;
    /**
     * saleTime, createtime and birthdate are unparsed Strings; any date arithmetic or ordering
     * needs the caller to parse them first.
     */
    @SerializedName("saleTime")
    private String saleTime;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("checked")
    private boolean checked;

    public int getAddpoint() {
        return addpoint;
    }

    public void setAddpoint(int addpoint) {
        this.addpoint = addpoint;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getBxxpxxflag() {
        return bxxpxxflag;
    }

    public void setBxxpxxflag(int bxxpxxflag) {
        this.bxxpxxflag = bxxpxxflag;
    }

    public int getCanReturnCount() {
        return canReturnCount;
    }

    public void setCanReturnCount(int canReturnCount) {
        this.canReturnCount = canReturnCount;
    }

    /**
     * Follows the JavaBeans is-prefix for a boolean, which bean introspection maps to a property
     * named checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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

    public int getColorsizeflag() {
        return colorsizeflag;
    }

    public void setColorsizeflag(int colorsizeflag) {
        this.colorsizeflag = colorsizeflag;
    }

    public int getCostprice() {
        return costprice;
    }

    public void setCostprice(int costprice) {
        this.costprice = costprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getDaylimitnumflag() {
        return daylimitnumflag;
    }

    public void setDaylimitnumflag(int daylimitnumflag) {
        this.daylimitnumflag = daylimitnumflag;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getHasReturnCount() {
        return hasReturnCount;
    }

    public void setHasReturnCount(int hasReturnCount) {
        this.hasReturnCount = hasReturnCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPresentflag() {
        return presentflag;
    }

    /**
     * presentflag, productflag, specpriceflag and the other flags are raw ints with no range
     * check; 0 is both the default and a value a caller can set.
     */
    public void setPresentflag(int presentflag) {
        this.presentflag = presentflag;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public int getProductflag() {
        return productflag;
    }

    public void setProductflag(int productflag) {
        this.productflag = productflag;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public double getQty() {
        return qty;
    }

    /**
     * Takes any double, including negatives, NaN or infinities; no check keeps qty within
     * returnCount or stockQty.
     */
    public void setQty(double qty) {
        this.qty = qty;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }

    public int getRtnqyt() {
        return rtnqyt;
    }

    public void setRtnqyt(int rtnqyt) {
        this.rtnqyt = rtnqyt;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public int getSaleductamt() {
        return saleductamt;
    }

    public void setSaleductamt(int saleductamt) {
        this.saleductamt = saleductamt;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public int getSaleno() {
        return saleno;
    }

    public void setSaleno(int saleno) {
        this.saleno = saleno;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public double getRramt() {
        return rramt;
    }

    public void setRramt(double rramt) {
        this.rramt = rramt;
    }

    public double getRrprice() {
        return rrprice;
    }

    public void setRrprice(double rrprice) {
        this.rrprice = rrprice;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    /**
     * Overload for int arguments: the int widens to double on assignment, so setSellprice(12)
     * stores 12.0, the same as setSellprice(12.0); a call with an int literal picks this overload.
     */
    public void setSellprice(int sellprice) {
        this.sellprice = sellprice;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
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

    public int getSpecpriceflag() {
        return specpriceflag;
    }

    public void setSpecpriceflag(int specpriceflag) {
        this.specpriceflag = specpriceflag;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getStockQty() {
        return stockQty;
    }

    /**
     * Writes stockQty alone; qty and the return counts are not adjusted to match.
     */
    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public String getSupid() {
        return supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getSupname() {
        return supname;
    }

    public void setSupname(String supname) {
        this.supname = supname;
    }

    public String getTypeid() {
        return typeid;
    }

    /**
     * Like supid and supname, colorid and colorname, and sizeid and sizename, typeid and typename
     * are set separately, so changing one leaves the other as it was.
     */
    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Stores the String as given, null included; unit is not checked against any list.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }
}
