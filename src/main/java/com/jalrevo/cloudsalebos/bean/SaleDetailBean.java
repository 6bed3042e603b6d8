/*
 * Holds one line of a sale bill: shop, bill and product identifiers, color, size and batch keys,
 * quantities, prices and amounts, member and salesperson details, and return counts, all as plain
 * fields behind getters and setters. Nothing here computes one value from another, so amounts and
 * return counts stay consistent only if the caller sets them together. The bean can be duplicated
 * with clone, which copies the line field by field so that one copy can change without touching
 * the other.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 销售明细（t_sale_detail）
 */
public class SaleDetailBean extends BaseBean implements Cloneable {
    /**
     * spid and sid are primitive ints, so an unset value reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int spid;
    private int sid;
    /**
     * Bill identifiers are kept as Strings, so leading zeros or letters in them are kept exactly
     * as given.
     */
    private String saleid;
    private String billno;
    /**
     * billdate, like createtime and saleTime below, is a String. No format is checked here, so
     * parsing and comparing dates is left to callers.
     */
    private String billdate;
    private int saleno;
    private String serialno;
    private String productid;
    private String productcode;
    private String productno;
    /**
     * The descriptive product fields are plain Strings held on the line itself. Their setters only
     * assign, so changing them here has no effect outside this bean.
     */
    private String productname;
    private String typeid;
    private String typename;
    private String brand;
    private String unit;
    private String spec;
    private String specid;
    private String supid;
    private String supname;
    /**
     * colorid, sizeid, cscode and batchno, together with productid and qty, share names and types
     * with the fields of RepertoryLeakProductBean, so a line can be compared with such a row field
     * by field.
     */
    private String colorid;
    private String colorname;
    private String sizeid;
    private String sizename;
    private String cscode;
    private String batchno;
    /**
     * Quantities and money values are doubles, so sums can carry binary rounding: adding 0.1 ten
     * times gives 0.9999999999999999, not 1.0.
     */
    private double qty;
    /**
     * orderqty is a separate double from qty, and the two are not tied together here.
     */
    private double orderqty;
    private double costprice;
    /**
     * costprice, sellprice and rrprice are held apart from rramt. rramt is not recomputed when a
     * price or qty changes, so setting qty from 2 to 3 leaves rramt unchanged.
     */
    private double sellprice;
    private double rrprice;
    private double rramt;
    /**
     * discount is stored as given with no range enforced, so both 0.9 and 90 are accepted and the
     * caller must know which scale applies.
     */
    private double discount;
    private double saleductamt;
    private double addpoint;
    /**
     * Tax rates are Strings, not numbers, and need parsing before any arithmetic.
     */
    private String intaxrate;
    private String outtaxrate;
    /**
     * The flag fields are ints that default to 0 when never set. No allowed values are checked
     * here.
     */
    private int colorsizeflag;
    private int presentflag;
    private int productflag;
    private int specpriceflag;
    private int daylimitnumflag;
    private int bxxpxxflag;
    /**
     * rtnqyt is a separate field from returnCount, canReturnCount and hasReturnCount further down,
     * and setting one does not update the others.
     */
    private double rtnqyt;
    private String memodata;
    /**
     * Boxed Double, unlike the primitive prices, so it can be null. Unboxing a null, for example
     * in getMemoaddpric() + 1, throws NullPointerException.
     */
    private Double memoaddpric;
    private String mpbillid;
    private String salesid;
    private String salesname;
    /**
     * There are two sets of member fields: vipno, vipname and vipmobile, and memberName, memberNum
     * and memberPhone. They are stored independently, and nothing here copies one set into the
     * other.
     */
    private String vipno;
    private String vipname;
    private String vipmobile;
    private String memberName;
    private String memberNum;
    private String memberPhone;
    private String birthdate;
    private String remark;
    private String createtime;
    private String saleTime;
    /**
     * stockQty is held next to qty but is not compared with it anywhere in this class.
     */
    private double stockQty;
    /**
     * The three return counts are independent doubles with no derived value between them. After
     * changing one, for example hasReturnCount from 2 to 3, the others keep their old values until
     * set.
     */
    private double returnCount;
    private double canReturnCount;
    private double hasReturnCount;
    /**
     * checked and selected are two separate booleans, both false on a new bean.
     */
    private boolean checked;
    private boolean selected;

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

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public int getSaleno() {
        return saleno;
    }

    public void setSaleno(int saleno) {
        this.saleno = saleno;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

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

    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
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

    public String getCscode() {
        return cscode;
    }

    public void setCscode(String cscode) {
        this.cscode = cscode;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getOrderqty() {
        return orderqty;
    }

    public void setOrderqty(double orderqty) {
        this.orderqty = orderqty;
    }

    public double getCostprice() {
        return costprice;
    }

    public void setCostprice(double costprice) {
        this.costprice = costprice;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public double getRrprice() {
        return rrprice;
    }

    public void setRrprice(double rrprice) {
        this.rrprice = rrprice;
    }

    public double getRramt() {
        return rramt;
    }

    public void setRramt(double rramt) {
        this.rramt = rramt;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getSaleductamt() {
        return saleductamt;
    }

    public void setSaleductamt(double saleductamt) {
        this.saleductamt = saleductamt;
    }

    public double getAddpoint() {
        return addpoint;
    }

    public void setAddpoint(double addpoint) {
        this.addpoint = addpoint;
    }

    public String getIntaxrate() {
        return intaxrate;
    }

    public void setIntaxrate(String intaxrate) {
        this.intaxrate = intaxrate;
    }

    public String getOuttaxrate() {
        return outtaxrate;
    }

    public void setOuttaxrate(String outtaxrate) {
        this.outtaxrate = outtaxrate;
    }

    public int getColorsizeflag() {
        return colorsizeflag;
    }

    public void setColorsizeflag(int colorsizeflag) {
        this.colorsizeflag = colorsizeflag;
    }

    public int getPresentflag() {
        return presentflag;
    }

    public void setPresentflag(int presentflag) {
        this.presentflag = presentflag;
    }

    public int getProductflag() {
        return productflag;
    }

    public void setProductflag(int productflag) {
        this.productflag = productflag;
    }

    public int getSpecpriceflag() {
        return specpriceflag;
    }

    public void setSpecpriceflag(int specpriceflag) {
        this.specpriceflag = specpriceflag;
    }

    public int getDaylimitnumflag() {
        return daylimitnumflag;
    }

    public void setDaylimitnumflag(int daylimitnumflag) {
        this.daylimitnumflag = daylimitnumflag;
    }

    public int getBxxpxxflag() {
        return bxxpxxflag;
    }

    public void setBxxpxxflag(int bxxpxxflag) {
        this.bxxpxxflag = bxxpxxflag;
    }

    public double getRtnqyt() {
        return rtnqyt;
    }

    public void setRtnqyt(double rtnqyt) {
        this.rtnqyt = rtnqyt;
    }

    public String getMemodata() {
        return memodata;
    }

    public void setMemodata(String memodata) {
        this.memodata = memodata;
    }

    public Double getMemoaddpric() {
        return memoaddpric;
    }

    public void setMemoaddpric(Double memoaddpric) {
        this.memoaddpric = memoaddpric;
    }

    public String getMpbillid() {
        return mpbillid;
    }

    public void setMpbillid(String mpbillid) {
        this.mpbillid = mpbillid;
    }

    public String getSalesid() {
        return salesid;
    }

    public void setSalesid(String salesid) {
        this.salesid = salesid;
    }

    public String getSalesname() {
        return salesname;
    }

    public void setSalesname(String salesname) {
        this.salesname = salesname;
    }

    public String getVipno() {
        return vipno;
    }

    public void setVipno(String vipno) {
        this.vipno = vipno;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getVipmobile() {
        return vipmobile;
    }

    public void setVipmobile(String vipmobile) {
        this.vipmobile = vipmobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public double getStockQty() {
        return stockQty;
    }

    public void setStockQty(double stockQty) {
        this.stockQty = stockQty;
    }

    public double getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(double returnCount) {
        this.returnCount = returnCount;
    }

    public double getCanReturnCount() {
        return canReturnCount;
    }

    public void setCanReturnCount(double canReturnCount) {
        this.canReturnCount = canReturnCount;
    }

    public double getHasReturnCount() {
        return hasReturnCount;
    }

    public void setHasReturnCount(double hasReturnCount) {
        this.hasReturnCount = hasReturnCount;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Reads the same field as isChecked, so either name gives the same result.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * super.clone() makes a shallow field copy. Every field declared here is a primitive, a String
     * or a Double, and none of these can be changed in place, so the copy shares no changeable
     * state declared in this class. Setting qty on the clone leaves the original's qty as it was.
     * If CloneNotSupportedException is raised, the stack trace is printed and null is returned
     * instead of a copy.
     */
    @Override
    public SaleDetailBean clone() {
        SaleDetailBean bean = null;
        try {
            bean = (SaleDetailBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
