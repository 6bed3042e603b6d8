/*
 * Holds one product record as plain mutable fields with a getter and setter for each, plus a
 * positional constructor that fills most of them in one call. Apart from clone, objectClone and
 * toString, no method computes or checks anything: every price, quantity, flag and promotion value
 * is whatever a caller last set. Fields left unset keep Java defaults (0, false or null), except
 * itempromotionflag, which starts at 1. Cloneable lets clone and objectClone copy a whole record,
 * so one row can be split into two that are then edited separately. No state is shared between
 * instances, and there is no required order of calls.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * The type argument to BaseBean is this class itself. Implementing Cloneable is what lets clone
 * below call super.clone and get a copy rather than a CloneNotSupportedException, as long as no
 * superclass replaces clone.
 */
public class ProductBean extends BaseBean<ProductBean> implements Cloneable {
    /**
     * The long constructor takes no ptype, packagerate, unitIndex or pluCode, so after it these
     * stay at 0 or null until their setters run. A ptype of 0 matches neither code listed beside
     * the field.
     */
    private int ptype; //1商品，2纯打商品
    private String packagerate;//包装规格
    private String grossrate;//毛重
    /**
     * Holds an index, not a unit name. Nothing here checks it against unit or keeps it in a range,
     * so a caller that indexes a list with it must do its own bounds check.
     */
    private int unitIndex;//商品的单位索引
    /**
     * Held as an int, so a code with leading zeros loses them: "00123" stored here reads back as
     * 123.
     */
    private int pluCode;
    private String packpage;
    private String productSize6; //尺寸要求
    /**
     * Returns the String field declared further down with the per-day order limit. Because it is
     * text, callers must parse it before comparing it with a quantity, and it is null on a bean
     * built with the no-arg constructor.
     */
    public String getCustorderqtymax() {
        return custorderqtymax;
    }

    public void setCustorderqtymax(String custorderqtymax) {
        this.custorderqtymax = custorderqtymax;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public String getPackagerate() {
        return packagerate;
    }

    public void setPackagerate(String packagerate) {
        this.packagerate = packagerate;
    }

    public String getGrossrate() {
        return grossrate;
    }

    public void setGrossrate(String grossrate) {
        this.grossrate = grossrate;
    }

    public int getUnitIndex() {
        return unitIndex;
    }

    public void setUnitIndex(int unitIndex) {
        this.unitIndex = unitIndex;
    }

    public int getPluCode() {
        return pluCode;
    }

    public void setPluCode(int pluCode) {
        this.pluCode = pluCode;
    }

    public String getPackpage() {
        return packpage;
    }

    public void setPackpage(String packpage) {
        this.packpage = packpage;
    }

    public String getProductSize6() {
        return productSize6;
    }

    public void setProductSize6(String productSize6) {
        this.productSize6 = productSize6;
    }

    /**
     * Leaves every field at its Java default, except the initializer on itempromotionflag, which
     * sets it to 1. Under the codes in the field comments, a fresh bean reads as itemstatus 0
     * normal, status 0 normal, stockflag 0 stock not managed, pointflag 0 no points, dscflag 0 not
     * discounted, bxxpxxflag 0 not enjoyed. Boxed fields such as id, memoaddpric, orderqty,
     * stockout and wmToatal start as null.
     */
    public ProductBean() {
    }


    /**
     * Arguments are positional and copied one to one into the fields in the body. Many neighbours
     * share a type, so swapping two of them, such as inprice and amt, still compiles and stores
     * each value in the other's field. Fields it does not take, such as selected, check,
     * promotion, discounted, presented, the promotion-calculation fields and posisflag, keep their
     * defaults. Field initializers run before this body, so the itempromotionflag argument
     * replaces the initial 1.
     */
    public ProductBean(Long id, String productid, int pointtype, String packageid, int itemstatus, double joinrate,
                       double minstock, String brandname, int pstype, double deductvalue, String typeid, int deducttype, int stockflag,
                       int presentflag, int pointbase, String operid, String size, int pointflag, String name, int changepriceflag, int status,
                       String code, double point, String colorgroupid, int sellflag, String helpcode, double maxstock,
                       String createtime, String vendorid, int dscflag, double psprice, String sizegroupid, String opername,
                       double minsellprice, int selltype, String updatetime, String typename, double inprice, double amt, String sizep,
                       double orderedqty, double costprice, String sizename, int spid, int sid, int colorsizeflag, double storeageqty,
                       String rate, double pfprice3, String price, double sellprice, String jianshu, String productname, int pricetype,
                       String barcode, String sizeid, String colorid, String presentqty, double mprice1, int validday, double pfprice2,
                       double mprice3, double pfprice1, double mprice2, String colorname, String unit, String mbillid, int itemtype,
                       double qty, double batchqty, int isort, String jiner, double packagenum, String home, String imageurl,
                       boolean edit, boolean isUnfold, String vendorname, int packageqty, double oddqty, double applyqty,
                       double applyamt, double inamt, String remark, String batchno, double oldprice, double zhprice, double appqty,
                       String productcode, int changePrice, String cscodeflag, int count, String cscode, String sizecode,
                       String colorcode, String isOK, int promotionflag, String custorderqtymax, double initstorage,
                       String memoflag, String labelflag, String grossrate, String packpage, String productSize6,
                       long tempId, double finalPrice, double unitPrice, double roundPrice, String clerkName, String clerkCode,
                       String specid, double promotionprice, String promotionbegintime, String promotionendtime,
                       int itempromotionflag, String intaxrate, String outtaxrate, String shopapplyqtymax, String packageflag,
                       String snflag, String serialno, String sizedata, String zhxx, String tjdbxx, String ylsz, String codes) {
        // id is a boxed Long, so a null argument is stored as null and only fails later, if some
        // caller unboxes it.
        this.id = id;
        this.productid = productid;
        this.pointtype = pointtype;
        this.packageid = packageid;
        this.itemstatus = itemstatus;
        this.joinrate = joinrate;
        this.minstock = minstock;
        this.brandname = brandname;
        this.pstype = pstype;
        this.deductvalue = deductvalue;
        this.typeid = typeid;
        this.deducttype = deducttype;
        this.stockflag = stockflag;
        this.presentflag = presentflag;
        this.pointbase = pointbase;
        this.operid = operid;
        this.size = size;
        this.pointflag = pointflag;
        this.name = name;
        this.changepriceflag = changepriceflag;
        this.status = status;
        this.code = code;
        this.point = point;
        this.colorgroupid = colorgroupid;
        this.sellflag = sellflag;
        this.helpcode = helpcode;
        this.maxstock = maxstock;
        this.createtime = createtime;
        this.vendorid = vendorid;
        this.dscflag = dscflag;
        this.psprice = psprice;
        this.sizegroupid = sizegroupid;
        this.opername = opername;
        this.minsellprice = minsellprice;
        this.selltype = selltype;
        this.updatetime = updatetime;
        this.typename = typename;
        this.inprice = inprice;
        this.amt = amt;
        this.sizep = sizep;
        this.orderedqty = orderedqty;
        this.costprice = costprice;
        this.sizename = sizename;
        this.spid = spid;
        this.sid = sid;
        this.colorsizeflag = colorsizeflag;
        this.storeageqty = storeageqty;
        this.rate = rate;
        this.pfprice3 = pfprice3;
        this.price = price;
        this.sellprice = sellprice;
        this.jianshu = jianshu;
        this.productname = productname;
        this.pricetype = pricetype;
        this.barcode = barcode;
        this.sizeid = sizeid;
        this.colorid = colorid;
        this.presentqty = presentqty;
        this.mprice1 = mprice1;
        this.validday = validday;
        this.pfprice2 = pfprice2;
        this.mprice3 = mprice3;
        this.pfprice1 = pfprice1;
        this.mprice2 = mprice2;
        this.colorname = colorname;
        this.unit = unit;
        this.mbillid = mbillid;
        this.itemtype = itemtype;
        this.qty = qty;
        this.batchqty = batchqty;
        this.isort = isort;
        this.jiner = jiner;
        this.packagenum = packagenum;
        this.home = home;
        this.imageurl = imageurl;
        // edit and isUnfold are stored as given. In this class nothing else reads them except
        // their getters and toString.
        this.edit = edit;
        this.isUnfold = isUnfold;
        this.vendorname = vendorname;
        this.packageqty = packageqty;
        this.oddqty = oddqty;
        this.applyqty = applyqty;
        this.applyamt = applyamt;
        this.inamt = inamt;
        this.remark = remark;
        this.batchno = batchno;
        this.oldprice = oldprice;
        this.zhprice = zhprice;
        this.appqty = appqty;
        this.productcode = productcode;
        this.changePrice = changePrice;
        this.cscodeflag = cscodeflag;
        this.count = count;
        this.cscode = cscode;
        this.sizecode = sizecode;
        this.colorcode = colorcode;
        this.isOK = isOK;
        this.promotionflag = promotionflag;
        // custorderqtymax and the later text fields such as intaxrate and shopapplyqtymax are
        // copied as references. An empty string and null are both stored unchanged.
        this.custorderqtymax = custorderqtymax;
        this.initstorage = initstorage;
        this.memoflag = memoflag;
        this.labelflag = labelflag;
        this.grossrate = grossrate;
        this.packpage = packpage;
        this.productSize6 = productSize6;
        this.tempId = tempId;
        this.finalPrice = finalPrice;
        this.unitPrice = unitPrice;
        this.roundPrice = roundPrice;
        this.clerkName = clerkName;
        this.clerkCode = clerkCode;
        this.specid = specid;
        this.promotionprice = promotionprice;
        this.promotionbegintime = promotionbegintime;
        this.promotionendtime = promotionendtime;
        // This assignment replaces the field initializer, so a bean built here carries whatever
        // value is passed, even 0, rather than 1.
        this.itempromotionflag = itempromotionflag;
        this.intaxrate = intaxrate;
        this.outtaxrate = outtaxrate;
        this.shopapplyqtymax = shopapplyqtymax;
        this.packageflag = packageflag;
        this.snflag = snflag;
        this.serialno = serialno;
        this.sizedata = sizedata;
        this.zhxx = zhxx;
        this.tjdbxx = tjdbxx;
        this.ylsz = ylsz;
        this.codes = codes;
    }

    public String getPackageflag() {
        return packageflag;
    }

    public void setPackageflag(String packageflag) {
        this.packageflag = packageflag;
    }

    public String getSizedata() {
        return sizedata;
    }

    public void setSizedata(String sizedata) {
        this.sizedata = sizedata;
    }

    public String getZhxx() {
        return zhxx;
    }

    public void setZhxx(String zhxx) {
        this.zhxx = zhxx;
    }

    public String getTjdbxx() {
        return tjdbxx;
    }

    public void setTjdbxx(String tjdbxx) {
        this.tjdbxx = tjdbxx;
    }

    public String getYlsz() {
        return ylsz;
    }

    public void setYlsz(String ylsz) {
        this.ylsz = ylsz;
    }

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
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

    public String getShopapplyqtymax() {
        return shopapplyqtymax;
    }

    public void setShopapplyqtymax(String shopapplyqtymax) {
        this.shopapplyqtymax = shopapplyqtymax;
    }

    /**
     * The tax rates, the shop apply limit and the packaging flag are kept as text. Arithmetic on
     * them needs parsing first, and none of them appears in toString output.
     */
    private String intaxrate;
    private String outtaxrate;
    private String shopapplyqtymax;
    private String packageflag;
    private String sizedata;
    private String zhxx;
    private String tjdbxx;
    private String ylsz;
    private String codes;

    /**
     * Reads a flag that is separate from the boolean promotion field behind getPromotion and from
     * the int promotionflag. Setting any one of the three leaves the other two unchanged.
     */
    public boolean isInPromotion() {
        return isInPromotion;
    }

    public void setInPromotion(boolean inPromotion) {
        isInPromotion = inPromotion;
    }

    /**
     * Not set by the long constructor and not printed by toString, so it is visible only through
     * isInPromotion.
     */
    private boolean isInPromotion;

    /**
     * Returns the boxed id, which can be null. Assigning it to a primitive long in that state
     * throws NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public int getPointtype() {
        return pointtype;
    }

    public void setPointtype(int pointtype) {
        this.pointtype = pointtype;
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

    public double getJoinrate() {
        return joinrate;
    }

    public void setJoinrate(double joinrate) {
        this.joinrate = joinrate;
    }

    /**
     * Minimum and maximum stock are stored separately. Nothing here checks that minstock is at
     * most maxstock, or compares either of them with a quantity.
     */
    public double getMinstock() {
        return minstock;
    }

    public void setMinstock(double minstock) {
        this.minstock = minstock;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public int getPstype() {
        return pstype;
    }

    public void setPstype(int pstype) {
        this.pstype = pstype;
    }

    public double getDeductvalue() {
        return deductvalue;
    }

    public void setDeductvalue(double deductvalue) {
        this.deductvalue = deductvalue;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public int getDeducttype() {
        return deducttype;
    }

    public void setDeducttype(int deducttype) {
        this.deducttype = deducttype;
    }

    public int getStockflag() {
        return stockflag;
    }

    public void setStockflag(int stockflag) {
        this.stockflag = stockflag;
    }

    public int getPresentflag() {
        return presentflag;
    }

    public void setPresentflag(int presentflag) {
        this.presentflag = presentflag;
    }

    public int getPointbase() {
        return pointbase;
    }

    public void setPointbase(int pointbase) {
        this.pointbase = pointbase;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getPointflag() {
        return pointflag;
    }

    public void setPointflag(int pointflag) {
        this.pointflag = pointflag;
    }

    /**
     * name and productname both carry the product-name comment but are two fields. Setting one
     * does not update the other, so a screen reading getProductname sees null after only setName
     * was called.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * changepriceflag and changePrice are separate int fields with different comments.
     * getChangepriceflag and getChangePrice never return each other's value.
     */
    public int getChangepriceflag() {
        return changepriceflag;
    }

    public void setChangepriceflag(int changepriceflag) {
        this.changepriceflag = changepriceflag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * code and productcode are independent Strings. Neither is derived from the other here.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public String getColorgroupid() {
        return colorgroupid;
    }

    public void setColorgroupid(String colorgroupid) {
        this.colorgroupid = colorgroupid;
    }

    public int getSellflag() {
        return sellflag;
    }

    public void setSellflag(int sellflag) {
        this.sellflag = sellflag;
    }

    public String getHelpcode() {
        return helpcode;
    }

    public void setHelpcode(String helpcode) {
        this.helpcode = helpcode;
    }

    public double getMaxstock() {
        return maxstock;
    }

    public void setMaxstock(double maxstock) {
        this.maxstock = maxstock;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public int getDscflag() {
        return dscflag;
    }

    public void setDscflag(int dscflag) {
        this.dscflag = dscflag;
    }

    public double getPsprice() {
        return psprice;
    }

    public void setPsprice(double psprice) {
        this.psprice = psprice;
    }

    public String getSizegroupid() {
        return sizegroupid;
    }

    public void setSizegroupid(String sizegroupid) {
        this.sizegroupid = sizegroupid;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    /**
     * The minimum selling price is only stored. setSellprice does not compare the new price
     * against it, so enforcing the floor is up to callers.
     */
    public double getMinsellprice() {
        return minsellprice;
    }

    public void setMinsellprice(double minsellprice) {
        this.minsellprice = minsellprice;
    }

    public int getSelltype() {
        return selltype;
    }

    public void setSelltype(int selltype) {
        this.selltype = selltype;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public double getInprice() {
        return inprice;
    }

    public void setInprice(double inprice) {
        this.inprice = inprice;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getSizep() {
        return sizep;
    }

    public void setSizep(String sizep) {
        this.sizep = sizep;
    }

    public double getOrderedqty() {
        return orderedqty;
    }

    public void setOrderedqty(double orderedqty) {
        this.orderedqty = orderedqty;
    }

    public double getCostprice() {
        return costprice;
    }

    public void setCostprice(double costprice) {
        this.costprice = costprice;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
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

    public int getColorsizeflag() {
        return colorsizeflag;
    }

    public void setColorsizeflag(int colorsizeflag) {
        this.colorsizeflag = colorsizeflag;
    }

    public double getStoreageqty() {
        return storeageqty;
    }

    public void setStoreageqty(double storeageqty) {
        this.storeageqty = storeageqty;
    }

    /**
     * rate is a String, validday is an int and shelf_life is another String, and all three carry a
     * shelf-life label. They are independent, so one can be filled while the others stay null or
     * 0.
     */
    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public double getPfprice3() {
        return pfprice3;
    }

    public void setPfprice3(double pfprice3) {
        this.pfprice3 = pfprice3;
    }

    /**
     * price is kept as text, unlike sellprice, inprice and the other prices, which are doubles. It
     * is null until set, and callers must parse it before doing arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public String getJianshu() {
        return jianshu;
    }

    public void setJianshu(String jianshu) {
        this.jianshu = jianshu;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public int getPricetype() {
        return pricetype;
    }

    public void setPricetype(int pricetype) {
        this.pricetype = pricetype;
    }

    /**
     * Returns the whole barcode list as one string. Two codes come back joined by a comma, for
     * example "a,b", and callers split it themselves.
     */
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSizeid() {
        return sizeid;
    }

    public void setSizeid(String sizeid) {
        this.sizeid = sizeid;
    }

    public String getColorid() {
        return colorid;
    }

    public void setColorid(String colorid) {
        this.colorid = colorid;
    }

    public String getPresentqty() {
        return presentqty;
    }

    public void setPresentqty(String presentqty) {
        this.presentqty = presentqty;
    }

    /**
     * The three mprice fields and memberPrice are separate doubles. Nothing here picks one of them
     * based on quantity or member level; each is only stored and returned.
     */
    public double getMprice1() {
        return mprice1;
    }

    public void setMprice1(double mprice1) {
        this.mprice1 = mprice1;
    }

    public int getValidday() {
        return validday;
    }

    public void setValidday(int validday) {
        this.validday = validday;
    }

    public double getPfprice2() {
        return pfprice2;
    }

    public void setPfprice2(double pfprice2) {
        this.pfprice2 = pfprice2;
    }

    public double getMprice3() {
        return mprice3;
    }

    public void setMprice3(double mprice3) {
        this.mprice3 = mprice3;
    }

    public double getPfprice1() {
        return pfprice1;
    }

    public void setPfprice1(double pfprice1) {
        this.pfprice1 = pfprice1;
    }

    public double getMprice2() {
        return mprice2;
    }

    public void setMprice2(double mprice2) {
        this.mprice2 = mprice2;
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

    public String getMbillid() {
        return mbillid;
    }

    public void setMbillid(String mbillid) {
        this.mbillid = mbillid;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public double getBatchqty() {
        return batchqty;
    }

    public void setBatchqty(double batchqty) {
        this.batchqty = batchqty;
    }

    public int getIsort() {
        return isort;
    }

    public void setIsort(int isort) {
        this.isort = isort;
    }

    public String getJiner() {
        return jiner;
    }

    public void setJiner(String jiner) {
        this.jiner = jiner;
    }

    /**
     * The minimum purchase quantity is only stored. setQty does not round up to it or reject
     * smaller values.
     */
    public double getPackagenum() {
        return packagenum;
    }

    public void setPackagenum(double packagenum) {
        this.packagenum = packagenum;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean getIsUnfold() {
        return isUnfold;
    }

    public void setIsUnfold(boolean isUnfold) {
        this.isUnfold = isUnfold;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public int getPackageqty() {
        return packageqty;
    }

    public void setPackageqty(int packageqty) {
        this.packageqty = packageqty;
    }

    public double getOddqty() {
        return oddqty;
    }

    public void setOddqty(double oddqty) {
        this.oddqty = oddqty;
    }

    /**
     * applyqty is not computed in this class, whatever its comment describes. It returns exactly
     * what the last setApplyqty or constructor call stored.
     */
    public double getApplyqty() {
        return applyqty;
    }

    public void setApplyqty(double applyqty) {
        this.applyqty = applyqty;
    }

    /**
     * applyamt is likewise only stored. This class never adds amt and applyqty, so the value is
     * whatever a caller supplied.
     */
    public double getApplyamt() {
        return applyamt;
    }

    public void setApplyamt(double applyamt) {
        this.applyamt = applyamt;
    }

    public double getInamt() {
        return inamt;
    }

    public void setInamt(double inamt) {
        this.inamt = inamt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    public double getZhprice() {
        return zhprice;
    }

    public void setZhprice(double zhprice) {
        this.zhprice = zhprice;
    }

    public double getAppqty() {
        return appqty;
    }

    public void setAppqty(double appqty) {
        this.appqty = appqty;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public int getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(int changePrice) {
        this.changePrice = changePrice;
    }

    /**
     * cscodeflag is a String, so a check for it must compare text, not a boolean or int.
     */
    public String getCscodeflag() {
        return cscodeflag;
    }

    public void setCscodeflag(String cscodeflag) {
        this.cscodeflag = cscodeflag;
    }

    /**
     * count is an int while qty is a double. The two are separate fields and are not kept in step
     * here.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCscode() {
        return cscode;
    }

    public void setCscode(String cscode) {
        this.cscode = cscode;
    }

    public String getSizecode() {
        return sizecode;
    }

    public void setSizecode(String sizecode) {
        this.sizecode = sizecode;
    }

    public String getColorcode() {
        return colorcode;
    }

    public void setColorcode(String colorcode) {
        this.colorcode = colorcode;
    }

    /**
     * isOK is a String despite the is prefix, so getIsOK returns text, not a boolean. Tests on it
     * must compare strings and allow for null.
     */
    public String getIsOK() {
        return isOK;
    }

    public void setIsOK(String isOK) {
        this.isOK = isOK;
    }

    public double getInitstorage() {
        return initstorage;
    }

    public void setInitstorage(double initstorage) {
        this.initstorage = initstorage;
    }

    /**
     * tempId is a primitive long that defaults to 0. The value is whatever the caller set and is
     * not filled from a clock here.
     */
    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    /**
     * selected, check and itemSelect are three independent booleans with their own accessors.
     * Marking a row through one does not change the others.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Boxed, so null until set, unlike the primitive promotionId, which defaults to 0.
     */
    private Long id;

    //商品编号
    private String productid;

    //计价方式 0=重量,1=单价
    private int pointtype;

    //商品口码
    private String packageid;

    /**
     * Returns shelf_life, declared near the end of the class. Note the underscore in the accessor
     * names, which differs from every other property here.
     */
    public String getShelf_life() {
        return shelf_life;
    }

    public void setShelf_life(String shelf_life) {
        this.shelf_life = shelf_life;
    }

    //商品状态 0=正常，1=停用，2=作废，3=临时
    private int itemstatus;

    //积分系数（仅对商品）
    private double joinrate;

    //最小库存量
    private double minstock;

    //品牌名称
    private String brandname;

    //商品属性 0-普通商品；1-称重商品
    private int pstype;

    //积分抵减基数
    private double deductvalue;

    //商品分类
    private String typeid;

    //积分抵减方式 0=定值，1=比例
    private int deducttype;

    //0=不管理商品库存
    private int stockflag;

    //能否开票赠送
    private int presentflag;

    //积分基础方式 0=进货价，1=零售价，2=旧零售价，3=配送价，4=会员价
    private int pointbase;

    //最后录入人 operator.code
    private String operid;

    //商品规格
    private String size;

    //1表示商品可以积分，0表示不能积分
    private int pointflag;

    //商品名称
    private String name;

    //0表示再次购买时不能修改价格，1表示再买时可以修改价
    private int changepriceflag;

    //状态 0=正常，1=已作废
    private int status;

    //商品编码
    private String code;

    //可获积分
    private double point;

    //颜色
    private String colorgroupid;

    //在销售中不足此数量就提醒
    private int sellflag;

    //助记符
    private String helpcode;

    //最大库存量
    private double maxstock;

    //创建时间
    private String createtime;

    //供货方 company.id
    private String vendorid;

    //是否打折商品 0=不打折，1=打折
    private int dscflag;

    //配送价
    private double psprice;

    //尺码
    private String sizegroupid;

    //创建人
    private String opername;

    //商品最低销售价
    private double minsellprice;

    //销售方式 0=现销，1=赊销
    private int selltype;

    //数据最后修改时间
    private String updatetime;

    //商品分类品名
    private String typename;

    //进价
    private double inprice;

    //金额
    private double amt;

    //商品规格大小代码（用于进货模块）
    private String sizep;

    //订货数量
    private double orderedqty;

    //成本价
    private double costprice;

    //尺码名称
    private String sizename;

    //商品特价编号
    private int spid;

    /**
     * A plain int taken by the long constructor and printed by toString. Nothing else in this
     * class reads it.
     */
    private int sid;

    //是否根据尺码生成颜色  0没有  1 有
    private int colorsizeflag;

    /**
     * A double, so fractional quantities such as 0.5 are held exactly as passed.
     */
    private double storeageqty;

    //保质期
    private String rate;

    //批发价3
    private double pfprice3;

    //专柜吊牌价
    private String price;

    //零售价
    private double sellprice;

    //简名
    private String jianshu;

    //商品名称
    private String productname;

    //价格类型 0=定额，1=变量
    private int pricetype;

    //条码 0个或多个 多个之间用,分隔
    private String barcode;

    //尺码id
    private String sizeid;

    //颜色id
    private String colorid;

    //赠送产品及数量
    private String presentqty;

    //会员价3	大于等于选中该会员价的数量就打折
    private double mprice1;

    //保质期
    private int validday;

    //批发价2
    private double pfprice2;

    //会员价4  折扣
    private double mprice3;

    //批发价1
    private double pfprice1;

    //会员价2	大于等于选中该会员价的数量就打折
    private double mprice2;

    //颜色名称
    private String colorname;

    //计量单位
    private String unit;

    private String mbillid;

    //类型 0进货，1转入，2转出，3赠货
    private int itemtype;

    //数量
    private double qty;

    private double batchqty;

    //排序
    private int isort;

    /**
     * Kept as text, unlike amt and inamt, which are doubles.
     */
    private String jiner;

    //最小购买量
    private double packagenum;

    private String home;

    //图片
    private String imageurl;

    //是否可编辑
    private boolean edit;

    //是否展开
    private boolean isUnfold;

    //供货商名称
    private String vendorname;

    //包装数量
    private int packageqty;

    //零数
    private double oddqty;

    //updateshoporderitem SUM(qty)+(delproduct为剩余尾单,仓库存的尾单)
    private double applyqty;

    //amt+applyqty
    private double applyamt;

    //入账金额
    private double inamt;

    //备注
    private String remark;

    //批次号
    private String batchno;

    //原旧价格
    private double oldprice;

    //入账吊牌价
    private double zhprice;

    //updatepoporderitem SUM(qty)+(delproduct为剩余尾单,仓库存的尾单)
    private double appqty;

    //商品号
    private String productcode;

    //1.改价（基准价修改后，该商品在单据中的特卖价是否进行相应的修改，1=改，0=不改）
    private int changePrice;

    //打印是否出料吗
    private String cscodeflag;

    //件数
    private int count;

    //出料号
    private String cscode;

    //规格码
    private String sizecode;

    //颜色码
    private String colorcode;

    /**
     * The only String among the fields whose names start with is. Its accessors are getIsOK and
     * setIsOK.
     */
    private String isOK;

    //标记商品是否为促销商品 0=未添加，1=会员，prmpoint,2=特价,prmdpt,3=现送,prmpresent,4积点,prmpoint
    private int promotionflag;

    //商品每日订货最大值
    private String custorderqtymax;

    //初始库存
    private double initstorage;

    //打印备注
    private String memoflag;

    //标签类型
    private String labelflag;

    //记录商品 添加时间
    private long tempId;

    /**
     * Read through getSelected rather than isSelected. It is printed by toString but not set by
     * the long constructor.
     */
    private boolean selected;

    /**
     * Accessed through isCheck and setCheck, and printed by toString as check.
     */
    private boolean check;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The covariant return type lets callers use the copy as a ProductBean without a cast. The
     * copy has the same field values as this row, and the Strings and boxed numbers are shared
     * references. Since those types cannot be changed in place, changing a field on the copy
     * through a setter leaves the original untouched.
     */
    @Override
    public ProductBean clone() {
        // Starts at null, so the method returns null if copying fails.
        ProductBean bean=null;
       try {
            // Object.clone returns an object of the same runtime class, so the cast holds for
            // ProductBean and any subclass.
            bean= (ProductBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // The failure is only printed. The method then returns the null set above, so callers
            // that dereference the result must allow for null.
            e.printStackTrace();

        }
        // Returns either the copy or null. There is no third outcome.
        return bean;
    }

    /**
     * 复制一份商品行，用于拆分数量
     */
    public ProductBean objectClone() {
        // Delegates to clone and shares its null-on-failure result. Example of a split: a row with
        // qty 5 is copied, the copy gets setQty(2) and the original setQty(3). Each row then
        // reports its own qty, and the other fields match until either row is changed.
        return clone();
    }

    //计算价格用
    private double finalPrice;
    /**
     * finalPrice, unitPrice and roundPrice are plain stored values. No method here derives one
     * from another or from sellprice, so their relation depends on the caller that sets them.
     */
    private double unitPrice;
    /**
     * promotion, discounted and presented are independent booleans, read through getPromotion,
     * getDiscounted and getPresented. They are not taken by the long constructor.
     */
    private boolean promotion;
    private boolean discounted;
    private boolean presented;
    private double roundPrice;
    private String clerkName;
    private String clerkCode;
    private boolean beyondSpePrice;//超出
    private boolean limitCountFlag;//限量标志
    /**
     * Per-unit points as a double, separate from the point field. Neither is computed from the
     * other here.
     */
    private double pointDouble;//每件刷卡赠送积分

    public double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getPromotionflag() {
        return promotionflag;
    }

    public void setPromotionflag(int promotionflag) {
        this.promotionflag = promotionflag;
    }

    public boolean getPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public boolean getDiscounted() {
        return discounted;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public boolean getPresented() {
        return presented;
    }

    public void setPresented(boolean presented) {
        this.presented = presented;
    }

    public double getRoundPrice() {
        return roundPrice;
    }

    public void setRoundPrice(double roundPrice) {
        this.roundPrice = roundPrice;
    }

    public String getClerkName() {
        return clerkName;
    }

    public void setClerkName(String clerkName) {
        this.clerkName = clerkName;
    }

    public String getClerkCode() {
        return clerkCode;
    }

    public void setClerkCode(String clerkCode) {
        this.clerkCode = clerkCode;
    }

    public boolean getBeyondSpePrice() {
        return beyondSpePrice;
    }

    public void setBeyondSpePrice(boolean beyondSpePrice) {
        this.beyondSpePrice = beyondSpePrice;
    }

    public boolean getLimitCountFlag() {
        return limitCountFlag;
    }

    public void setLimitCountFlag(boolean limitCountFlag) {
        this.limitCountFlag = limitCountFlag;
    }

    public double getPointDouble() {
        return pointDouble;
    }

    public void setPointDouble(double pointDouble) {
        this.pointDouble = pointDouble;
    }

    //**************打折用**********/

    private String specid; //特价单据编号
    /**
     * specid is set by the long constructor and returned unchanged.
     */
    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    //**************促销用***********/

    private String promotionName;
    private String promotionDes;
    /**
     * The send count, add price and starting count are doubles, so fractional values pass through
     * untouched. Nothing here checks that the send count is positive or that the starting count
     * has been reached.
     */
    private double promotionSendCount;//买商品后 赠品赠送数量
    private double promotionAddPrice;//买商品后加价购的加价
    private double promotionStartSendCount;//买商品后 赠品起买数量
    private boolean buyOneSendOneFlag;
    private boolean buySendLeftFlag;//买商品送左边产品
    private boolean buySendRightFlag;//买商品送右边产品
    private boolean buySendAddCountFlag;//买商品送数量 显示
    private boolean buySendShowFlag;//买商品送右边产品 显示
    private String buySendProductCode; //买商品，赠送的商品
    /**
     * fbillid and billid are two separate bill-number fields, each with its own accessors. Setting
     * one never fills the other.
     */
    private String fbillid;//满减或满折单据编号
    //促销加价购使用的
    private String billid;

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionDes() {
        return promotionDes;
    }

    public void setPromotionDes(String promotionDes) {
        this.promotionDes = promotionDes;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    //************满折或满减
    private int promotionType;//1特价，2会员，3满赠,4现赠,5积赠,6满减，7满折
    /**
     * privilege is an int with no code list beside it. Any value is accepted.
     */
    private int privilege;//贵宾打折
    private double upMoney;//进入下一档优惠所需金额
    /**
     * upMoney, decMoney, currentCount and currentMoney are only stored. No method here works out
     * the next tier from the current amount.
     */
    private double decMoney;//当前档优惠折扣
    private double currentCount;//超出达到下一档数量
    private double currentMoney;//超出达到下一档金额

    /**
     * promotionType, type and fullType use separate code sets, so one number means different
     * things in each. 3 is 满赠 in promotionType but 满减 in type and fullType, and 1 is 特价, 贵宾折扣 and
     * 赠送 respectively.
     */
    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public int getPrivilege() {
        return privilege;
    }

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public double getUpMoney() {
        return upMoney;
    }

    public void setUpMoney(double upMoney) {
        this.upMoney = upMoney;
    }

    public double getDecMoney() {
        return decMoney;
    }

    public void setDecMoney(double decMoney) {
        this.decMoney = decMoney;
    }

    /**
     * The display name is stored separately and is not derived from promotionType, so it can
     * disagree with the code if only one of them is updated.
     */
    private String promotionTypeName;

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    private int type;//1贵宾折扣，2满折，3满减

    /**
     * Returns the 1–3 code from the type field. A fresh bean returns 0, which is outside that
     * list.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read and written as a plain double with no range check.
     */
    public double getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(double currentCount) {
        this.currentCount = currentCount;
    }

    public double getCurrentMoney() {
        return currentMoney;
    }

    public void setCurrentMoney(double currentMoney) {
        this.currentMoney = currentMoney;
    }

    private int fullType;//1赠送，2加价购，3满减，4满折

    /**
     * Returns the 1–4 code from fullType. The default is 0, which none of the listed codes use.
     */
    public int getFullType() {
        return fullType;
    }

    public void setFullType(int fullType) {
        this.fullType = fullType;
    }

    public double getPromotionSendCount() {
        return promotionSendCount;
    }

    public void setPromotionSendCount(double promotionSendCount) {
        this.promotionSendCount = promotionSendCount;
    }

    public double getPromotionStartSendCount() {
        return promotionStartSendCount;
    }

    public void setPromotionStartSendCount(double promotionStartSendCount) {
        this.promotionStartSendCount = promotionStartSendCount;
    }


    public boolean getBuyOneSendOneFlag() {
        return buyOneSendOneFlag;
    }

    public void setBuyOneSendOneFlag(boolean buyOneSendOneFlag) {
        this.buyOneSendOneFlag = buyOneSendOneFlag;
    }

    public boolean getBuySendLeftFlag() {
        return buySendLeftFlag;
    }

    public void setBuySendLeftFlag(boolean buySendLeftFlag) {
        this.buySendLeftFlag = buySendLeftFlag;
    }

    public boolean getBuySendRightFlag() {
        return buySendRightFlag;
    }

    public void setBuySendRightFlag(boolean buySendRightFlag) {
        this.buySendRightFlag = buySendRightFlag;
    }

    public double getPromotionAddPrice() {
        return promotionAddPrice;
    }

    public void setPromotionAddPrice(double promotionAddPrice) {
        this.promotionAddPrice = promotionAddPrice;
    }

    public boolean getBuySendAddCountFlag() {
        return buySendAddCountFlag;
    }

    public void setBuySendAddCountFlag(boolean buySendAddCountFlag) {
        this.buySendAddCountFlag = buySendAddCountFlag;
    }

    public boolean getBuySendShowFlag() {
        return buySendShowFlag;
    }

    public void setBuySendShowFlag(boolean buySendShowFlag) {
        this.buySendShowFlag = buySendShowFlag;
    }

    public String getBuySendProductCode() {
        return buySendProductCode;
    }

    public void setBuySendProductCode(String buySendProductCode) {
        this.buySendProductCode = buySendProductCode;
    }

    public String getFbillid() {
        return fbillid;
    }

    public void setFbillid(String fbillid) {
        this.fbillid = fbillid;
    }

    /**
     * A primitive boolean, so a fresh bean reads as not sellable until setCanFlag(true) is called.
     */
    private boolean canFlag;//商品的可售标记

    public boolean getCanFlag() {
        return canFlag;
    }

    public void setCanFlag(boolean canFlag) {
        this.canFlag = canFlag;
    }


    //    特价的特价标记0，1， 特价基准10，基准价9
    private int specpriceflag;

    /**
     * Any int is accepted. Per the field comment, the codes in use are 0, 1, 9 and 10, and a fresh
     * bean holds 0.
     */
    public int getSpecpriceflag() {
        return specpriceflag;
    }

    public void setSpecpriceflag(int specpriceflag) {
        this.specpriceflag = specpriceflag;
    }

//    不享受标记 1代表享受, 0代表不享受 -- bxxpxxflag

    private int bxxpxxflag;

    /**
     * The field is an int defaulting to 0, which the field comment defines as not enjoyed. A bean
     * must have setBxxpxxflag(1) called before it reads as enjoyed.
     */
    public int getBxxpxxflag() {
        return bxxpxxflag;
    }

    public void setBxxpxxflag(int bxxpxxflag) {
        this.bxxpxxflag = bxxpxxflag;
    }

    /**
     * hasQty is not compared with qty here, so it can exceed it.
     */
    private double hasQty;//已提货数量

    public double getHasQty() {
        return hasQty;
    }

    public void setHasQty(double hasQty) {
        this.hasQty = hasQty;
    }

    /**
     * A primitive boolean that starts false and changes only through setHasDispose.
     */
    private boolean hasDispose;//是否已经处理

    public boolean getHasDispose() {
        return hasDispose;
    }

    public void setHasDispose(boolean hasDispose) {
        this.hasDispose = hasDispose;
    }

    //****到店自提

    private double promotionprice;//促销价


    /**
     * promotionprice and promotionPrice differ only in letter case. They are two fields with two
     * accessor pairs, getPromotionprice and getPromotionPrice, and only the lowercase one is taken
     * by the long constructor.
     */
    public double getPromotionprice() {
        return promotionprice;
    }

    public void setPromotionprice(double promotionprice) {
        this.promotionprice = promotionprice;
    }

    public String getPromotionbegintime() {
        return promotionbegintime;
    }

    public void setPromotionbegintime(String promotionbegintime) {
        this.promotionbegintime = promotionbegintime;
    }

    public String getPromotionendtime() {
        return promotionendtime;
    }

    public void setPromotionendtime(String promotionendtime) {
        this.promotionendtime = promotionendtime;
    }

    /**
     * Begin and end times are kept as text. Nothing here parses them or checks that the begin time
     * comes before the end time.
     */
    private String promotionbegintime;//促销开始时间
    private String promotionendtime;//促销结束时间

    //****限价
    private int itempromotionflag = 1;//0营养标签（过滤包装口径）   1限价厅（过滤所有商品）

    /**
     * Defaults to 1 through the field initializer for beans from the no-arg constructor. The long
     * constructor overwrites it with its argument.
     */
    public int getItempromotionflag() {
        return itempromotionflag;
    }

    public void setItempromotionflag(int itempromotionflag) {
        this.itempromotionflag = itempromotionflag;
    }

    /**
     * limitnum and dcprice are not taken by the long constructor and are not printed by toString.
     * They are reachable only through their own accessors.
     */
    private double limitnum;
    private double dcprice;//打尺价

    public double getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(double limitnum) {
        this.limitnum = limitnum;
    }

    public double getDcprice() {
        return dcprice;
    }

    public void setDcprice(double dcprice) {
        this.dcprice = dcprice;
    }

    /**
     * 判断当前商品是否是秤商品
     */
    private boolean isScaleProduct;

    /**
     * isScaleProduct is its own boolean and is not derived from pstype or pointtype. It starts
     * false even for a bean whose pstype is 1.
     */
    public boolean getScaleProduct() {
        return isScaleProduct;
    }

    public void setScaleProduct(boolean scaleProduct) {
        isScaleProduct = scaleProduct;
    }

    private double promotionPrice;//促销价

    /**
     * Returns the camel-case promotionPrice, not the lowercase promotionprice set by the long
     * constructor.
     */
    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    /**
     * 会员价
     */
    private double memberPrice;

    /**
     * memberPrice is separate from mprice1, mprice2 and mprice3, and defaults to 0.0.
     */
    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    /**
     * Accessed through isItemSelect and printed by toString as itemSelect.
     */
    private boolean itemSelect;

    /**
     * A primitive long, so "no promotion" and promotion id 0 look the same.
     */
    private long promotionId;//促销id

    public long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(long promotionId) {
        this.promotionId = promotionId;
    }

    public boolean isItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }

    private String serialno;//序列号

    /**
     * The serial number is returned as stored. Nothing here checks it against snflag.
     */
    public String getSerialno() {
        return serialno;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    //序列号标识 0：不启用 1：启用
    private String snflag;

    /**
     * snflag is a String holding "0" or "1" per its comment. A test written as
     * "1".equals(getSnflag()) treats a null flag as not enabled instead of throwing.
     */
    public String getSnflag() {
        return snflag;
    }

    public void setSnflag(String snflag) {
        this.snflag = snflag;
    }


    //显示商品限额
    private double upNum = 0;

    /**
     * Starts at 0 through its initializer, the same as the Java default.
     */
    public double getUpNum() {
        return upNum;
    }

    public void setUpNum(double upNum) {
        this.upNum = upNum;
    }


    /**
     * Stored as a boolean, so the 0 and 1 in its comment correspond to false and true.
     */
    private boolean NthSpecialOffer;//第n件特价  0No 1Yes

    public boolean getNthSpecialOffer() {
        return NthSpecialOffer;
    }

    public void setNthSpecialOffer(boolean nthSpecialOffer) {
        NthSpecialOffer = nthSpecialOffer;
    }

    private String memodata;//备注内容
    /**
     * memoaddpric is a boxed Double and null until set. Adding it to a price unboxes it, which
     * throws NullPointerException while it is null.
     */
    private Double memoaddpric;//加价金额

    public String getMemoflag() {
        return memoflag;
    }

    public void setMemoflag(String memoflag) {
        this.memoflag = memoflag;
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

    public String getLabelflag() {
        return labelflag;
    }

    public void setLabelflag(String labelflag) {
        this.labelflag = labelflag;
    }

    /**
     * orderqty and stockout are boxed Doubles, unlike qty and storeageqty. They are null on a
     * fresh bean and need a null check before arithmetic.
     */
    private Double orderqty;//点餐数量
    private Double stockout;//库存

    public Double getOrderqty() {
        return orderqty;
    }

    public void setOrderqty(Double orderqty) {
        this.orderqty = orderqty;
    }

    public Double getStockout() {
        return stockout;
    }

    public void setStockout(Double stockout) {
        this.stockout = stockout;
    }

    /**
     * Returns the primitive discount declared below, which starts at 0.0. No method here applies
     * it to any price.
     */
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Returns the boxed wmToatal, null until set. The accessor names follow the field's spelling.
     */
    public Double getWmToatal() {
        return wmToatal;
    }

    public void setWmToatal(Double wmToatal) {
        this.wmToatal = wmToatal;
    }

    private double discount;//折扣

    private Double wmToatal;
    public String getTasteData() {
        return tasteData;
    }

    public void setTasteData(String tasteData) {
        this.tasteData = tasteData;
    }

    private String tasteData;//口味

    /**
     * Boxed Long, null on a fresh bean. It is neither set by the long constructor nor printed by
     * toString.
     */
    public Long getProductHotsaleId() {
        return productHotsaleId;
    }

    public void setProductHotsaleId(Long productHotsaleId) {
        this.productHotsaleId = productHotsaleId;
    }

    //商品热销ID
    private Long productHotsaleId;

    /**
     * Starts at 0 through its initializer. It is not printed by toString.
     */
    private double upPrice = 0;

    public double getUpPrice() {
        return upPrice;
    }

    public void setUpPrice(double upPrice) {
        this.upPrice = upPrice;
    }

    /**
     * Prints most fields as name=value pairs, with String fields in single quotes. ptype,
     * packagerate, unitIndex, pluCode, custorderqtymax, intaxrate, outtaxrate, shopapplyqtymax,
     * packageflag, isInPromotion, limitnum, dcprice, tasteData, productHotsaleId, upPrice and
     * posisflag are not included.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset name prints as
        // name='null', and an unset Double such as orderqty prints as orderqty=null.
        return "ProductBean{" +
                "id=" + id +
                ", productid='" + productid + '\'' +
                ", pointtype=" + pointtype +
                ", packageid='" + packageid + '\'' +
                ", itemstatus=" + itemstatus +
                ", joinrate=" + joinrate +
                ", minstock=" + minstock +
                ", brandname='" + brandname + '\'' +
                ", pstype=" + pstype +
                ", deductvalue=" + deductvalue +
                ", typeid='" + typeid + '\'' +
                ", deducttype=" + deducttype +
                ", stockflag=" + stockflag +
                ", presentflag=" + presentflag +
                ", pointbase=" + pointbase +
                ", operid='" + operid + '\'' +
                ", size='" + size + '\'' +
                ", pointflag=" + pointflag +
                ", name='" + name + '\'' +
                ", changepriceflag=" + changepriceflag +
                ", status=" + status +
                ", code='" + code + '\'' +
                ", point=" + point +
                ", colorgroupid='" + colorgroupid + '\'' +
                ", sellflag=" + sellflag +
                ", helpcode='" + helpcode + '\'' +
                ", maxstock=" + maxstock +
                ", createtime='" + createtime + '\'' +
                ", vendorid='" + vendorid + '\'' +
                ", dscflag=" + dscflag +
                ", psprice=" + psprice +
                ", sizegroupid='" + sizegroupid + '\'' +
                ", opername='" + opername + '\'' +
                ", minsellprice=" + minsellprice +
                ", selltype=" + selltype +
                ", updatetime='" + updatetime + '\'' +
                ", typename='" + typename + '\'' +
                ", inprice=" + inprice +
                ", amt=" + amt +
                ", sizep='" + sizep + '\'' +
                ", orderedqty=" + orderedqty +
                ", costprice=" + costprice +
                ", sizename='" + sizename + '\'' +
                ", spid=" + spid +
                ", sid=" + sid +
                ", colorsizeflag=" + colorsizeflag +
                ", storeageqty=" + storeageqty +
                ", rate='" + rate + '\'' +
                ", pfprice3=" + pfprice3 +
                ", price='" + price + '\'' +
                ", sellprice=" + sellprice +
                ", jianshu='" + jianshu + '\'' +
                ", productname='" + productname + '\'' +
                ", pricetype=" + pricetype +
                ", barcode='" + barcode + '\'' +
                ", sizeid='" + sizeid + '\'' +
                ", colorid='" + colorid + '\'' +
                ", presentqty='" + presentqty + '\'' +
                ", mprice1=" + mprice1 +
                ", validday=" + validday +
                ", pfprice2=" + pfprice2 +
                ", mprice3=" + mprice3 +
                ", pfprice1=" + pfprice1 +
                ", mprice2=" + mprice2 +
                ", colorname='" + colorname + '\'' +
                ", unit='" + unit + '\'' +
                ", mbillid='" + mbillid + '\'' +
                ", itemtype=" + itemtype +
                ", qty=" + qty +
                ", batchqty=" + batchqty +
                ", isort=" + isort +
                ", jiner='" + jiner + '\'' +
                ", packagenum=" + packagenum +
                ", home='" + home + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", edit=" + edit +
                ", isUnfold=" + isUnfold +
                ", vendorname='" + vendorname + '\'' +
                ", packageqty=" + packageqty +
                ", oddqty=" + oddqty +
                ", applyqty=" + applyqty +
                ", applyamt=" + applyamt +
                ", inamt=" + inamt +
                ", remark='" + remark + '\'' +
                ", batchno='" + batchno + '\'' +
                ", oldprice=" + oldprice +
                ", zhprice=" + zhprice +
                ", appqty=" + appqty +
                ", productcode='" + productcode + '\'' +
                ", changePrice=" + changePrice +
                ", cscodeflag='" + cscodeflag + '\'' +
                ", count=" + count +
                ", cscode='" + cscode + '\'' +
                ", sizecode='" + sizecode + '\'' +
                ", colorcode='" + colorcode + '\'' +
                ", isOK='" + isOK + '\'' +
                ", promotionflag=" + promotionflag +
                ", initstorage=" + initstorage +
                ", memoflag='" + memoflag + '\'' +
                ", labelflag='" + labelflag + '\'' +
                ", grossrate='" + grossrate + '\'' +
                ", packpage='" + packpage + '\'' +
                ", tempId=" + tempId +
                ", finalPrice=" + finalPrice +
                ", unitPrice=" + unitPrice +
                ", roundPrice=" + roundPrice +
                ", clerkName='" + clerkName + '\'' +
                ", clerkCode='" + clerkCode + '\'' +
                ", specid='" + specid + '\'' +
                ", promotionprice=" + promotionprice +
                ", promotionbegintime='" + promotionbegintime + '\'' +
                ", promotionendtime='" + promotionendtime + '\'' +
                ", itempromotionflag=" + itempromotionflag +
                ", snflag='" + snflag + '\'' +
                ", serialno='" + serialno + '\'' +
                ", sizedata='" + sizedata + '\'' +
                ", zhxx='" + zhxx + '\'' +
                ", tjdbxx='" + tjdbxx + '\'' +
                ", ylsz='" + ylsz + '\'' +
                ", codes='" + codes + '\'' +
                ", selected=" + selected +
                ", itemSelect=" + itemSelect +
                ", discount=" + discount +
                ", promotion=" + promotion +
                ", discounted=" + discounted +
                ", presented=" + presented +
                ", beyondSpePrice=" + beyondSpePrice +
                ", limitCountFlag=" + limitCountFlag +
                ", pointDouble=" + pointDouble +
                ", promotionName='" + promotionName + '\'' +
                ", promotionDes='" + promotionDes + '\'' +
                ", promotionSendCount=" + promotionSendCount +
                ", promotionAddPrice=" + promotionAddPrice +
                ", promotionStartSendCount=" + promotionStartSendCount +
                ", buyOneSendOneFlag=" + buyOneSendOneFlag +
                ", buySendLeftFlag=" + buySendLeftFlag +
                ", buySendRightFlag=" + buySendRightFlag +
                ", buySendAddCountFlag=" + buySendAddCountFlag +
                ", buySendShowFlag=" + buySendShowFlag +
                ", buySendProductCode='" + buySendProductCode + '\'' +
                ", fbillid='" + fbillid + '\'' +
                ", promotionType=" + promotionType +
                ", privilege=" + privilege +
                ", upMoney=" + upMoney +
                ", decMoney=" + decMoney +
                ", currentCount=" + currentCount +
                ", currentMoney=" + currentMoney +
                ", fullType=" + fullType +
                ", promotionTypeName='" + promotionTypeName + '\'' +
                ", type=" + type +
                ", canFlag=" + canFlag +
                ", specpriceflag=" + specpriceflag +
                ", bxxpxxflag=" + bxxpxxflag +
                ", hasQty=" + hasQty +
                ", hasDispose=" + hasDispose +
                ", isScaleProduct=" + isScaleProduct +
                ", promotionPrice=" + promotionPrice +
                ", memberPrice=" + memberPrice +
                ", billid='" + billid + '\'' +
                ", promotionId=" + promotionId +
                ", upNum=" + upNum +
                ", NthSpecialOffer=" + NthSpecialOffer +
                ", memodata='" + memodata + '\'' +
                ", memoaddpric=" + memoaddpric +
                ", orderqty=" + orderqty +
                ", stockout=" + stockout +
                ", wmToatal=" + wmToatal +
                ", check=" + check +
                ", productSize6=" + productSize6 +
                ", shelf_life='" + shelf_life + '\'' +
                '}';
    }

    /**
     * The field behind getShelf_life. It is printed last in toString.
     */
    private String shelf_life;

    //商品行已修改（备注）
    private boolean posisflag;

    /**
     * posisflag has only this setter in the class and is not printed by toString.
     */
    public void setPosisflag(boolean posisflag) {
        this.posisflag = posisflag;
    }

}
