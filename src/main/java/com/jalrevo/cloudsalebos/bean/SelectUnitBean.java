/*
 * Holds one product row for a selection list: identity and naming, several price fields, promotion
 * data, packaging, stock limits, points and discount settings, supplier and category references
 * and descriptive attributes, plus a check mark and a minimum order quantity. It extends
 * RootDataListBean and adds only private fields, each with a plain getter and setter; no method
 * reads one field to compute another. Numeric fields start at 0 or 0.0, isCheck at false, and
 * every String and prid at null, so an unset price cannot be told apart from a price of zero.
 * Flags stored as int carry no enforced range.
 */
package com.jalrevo.cloudsalebos.bean;

public class SelectUnitBean extends RootDataListBean {
    /**
     * The accessors are isCheck and setCheck, so the bean property is check while the field is
     * named isCheck; it starts false, so rows begin unselected.
     */
    private boolean isCheck;
    /**
     * Starts at 0.0 and is never compared with any quantity here, so a minimum of 0 looks the same
     * as one that was never set.
     */
    private double custorderqtymin;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public double getCustorderqtymin() {
        return custorderqtymin;
    }

    public void setCustorderqtymin(double custorderqtymin) {
        this.custorderqtymin = custorderqtymin;
    }

    /**
     * Returns null until setProductid runs; the field itself is declared below this pair of
     * accessors.
     */
    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    /**
     * productid, barcode, code, name and shortname are independent strings; nothing here checks
     * uniqueness or keeps barcode and code in step.
     */
    private String productid;//商品ID
    private String barcode;//	条码
    private String code;//商品编码
    private String name;//商品名称
    private String shortname;//商品简码
    //====================分割线===================

    private int pricetype;//售价方式
    /**
     * saleprice, sellprice, psprice, firmprice, costprice, inprice and minsellprice are separate
     * doubles; a saleprice below minsellprice is accepted, since no setter compares them.
     */
    private double saleprice;//零售价
    /**
     * mprice1 to mprice3 and pfprice1 to pfprice3 are two independent triples; setMprice1(10)
     * leaves getPfprice1() at 0.0.
     */
    private double mprice1;//批发价	1
    private double mprice2;//		2
    private double mprice3;//		3


    /**
     * itempromotionflag and promotionflag are separate ints; setting one does not change the
     * other, and neither is checked against promotionprice.
     */
    private int itempromotionflag;//商品促销标识0:无促销1：有促销
    private int promotionflag;
    private double promotionprice;//促销价
    /**
     * Promotion begin and end times are plain strings that are never parsed, so an end before the
     * begin, or any text at all, is stored as given.
     */
    private String promotionbegintime;//促销开始时间
    private String promotionendtime;//促销结束时间


    /**
     * packnum and packagenum are doubles while ypackagenum is a String; the two package-count
     * fields are not converted into each other, so setYpackagenum("12") leaves getPackagenum() at
     * 0.0.
     */
    private String packageid;//包装单位ID
    private double packnum;//包装数量
    private String ypackagenum;//大包装数量(ypackagenum)
    private double packagenum;//大包装数量(packagenum)
    private String unit;//单位(unit)
    private String size;//规格
    private String fabric;//面料
    private String lining;//里料

    /**
     * Typed Object, so callers get back whatever they stored and must cast it themselves; null
     * until set.
     */
    private Object prid;
    //====================分割线===================

    private String years;//年度

    /**
     * Only records the setting; nothing in this class reads it or any stock figure.
     */
    private int stockflag;//是否显示库存


    private String seasons;//季节
    private String brandname;//品牌
    /**
     * updatetime and createtime are strings with no format check and no ordering enforced between
     * them.
     */
    private String updatetime;//更新时间
    private int presentflag;//是否赠送品

    private String createtime;//创建时间
    private String imageurl;//图片

    /**
     * The values in the field comment are not enforced; setStatus(5) stores 5.
     */
    private int status;//状态0启用1禁用

    /**
     * These int flags all default to 0 and accept any value; their meanings exist only in the
     * field comments.
     */
    private int colorsizeflag;//色码管理标识
    private int dscflag;//是否允许减折(dscflag)
    private int selltype;//商品销售类型
    private int itemstatus;//商品状态
    private int pointbase;//商品参与积分标识
    private int pointtype;//商品积分类型
    private int sellflag;//商品限价规则类型
    private int validday;//有效期
    private int snflag;//是否允许手工录入条码(snflag)

    private int changepriceflag;//是否允许变价(changepriceflag)

    private double psprice;
    private String colorgroupid;//颜色组id
    private String sizegroupid;// 尺码组ID
    /**
     * maxstock and minstock are not checked against each other, so a minimum above the maximum is
     * stored unchanged.
     */
    private double maxstock;//最高库存
    private double minstock;//最低库存
    private double inprice;//进价
    private double shopapplyqtymax;//单次最大申请数量
    private double firmprice;
    private double sellprice;
    private String shelves;//货架号
    private String helpcode;
    private double pfprice1;//批发价1
    private double pfprice2;//批发价2
    private double pfprice3;//批发价3

    private String vendorid;//供应商id
    private String vendorname;//供应商名称
    /**
     * deducttype and deductvalue are stored apart, and nothing here applies deductvalue to any
     * price, so setting a rate leaves saleprice as it was.
     */
    private int deducttype;//折扣计算
    private double deductvalue;//折扣率
    private double minsellprice;//最低售价
    /**
     * pointflag, pointbase, pointtype and point are separate values; point is a double, and none
     * is derived from the others.
     */
    private int pointflag;//是否允许计算积分
    /**
     * Stored as given, with no range check.
     */
    private double joinrate;//参加会员折扣


    private double costprice;//成本价
    /**
     * typeid and typename are set independently, so they can name different categories.
     */
    private String typeid;//商品分类ID


    private String component;//商品成分
    /**
     * batchqty, selectproductflag, pro_price_rate and initstorage are only stored and returned;
     * selectproductflag is a String, unlike the int flags above.
     */
    private double batchqty;
    private String selectproductflag;
    private double pro_price_rate;
    private double initstorage;
    private String typename;

    /**
     * Returns promotioninprice, whose field is declared just below this pair of accessors; 0.0
     * until set.
     */
    public double getPromotioninprice() {
        return promotioninprice;
    }

    public void setPromotioninprice(double promotioninprice) {
        this.promotioninprice = promotioninprice;
    }

    private double promotioninprice;
    private double point;
    /**
     * itemtype is separate from selltype and itemstatus; nothing here relates them.
     */
    private int itemtype;
    /**
     * Null until set; never read elsewhere in this class.
     */
    private String home;

    public int getPointtype() {
        return pointtype;
    }

    public void setPointtype(int pointtype) {
        this.pointtype = pointtype;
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

    public double getJoinrate() {
        return joinrate;
    }

    public void setJoinrate(double joinrate) {
        this.joinrate = joinrate;
    }

    public double getMinstock() {
        return minstock;
    }

    public void setMinstock(double minstock) {
        this.minstock = minstock;
    }

    public double getShopapplyqtymax() {
        return shopapplyqtymax;
    }

    public void setShopapplyqtymax(double shopapplyqtymax) {
        this.shopapplyqtymax = shopapplyqtymax;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }


    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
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

    public int getPresentflag() {
        return presentflag;
    }

    public void setPresentflag(int presentflag) {
        this.presentflag = presentflag;
    }

    public String getSeasons() {
        return seasons;
    }

    public void setSeasons(String seasons) {
        this.seasons = seasons;
    }

    public int getPointbase() {
        return pointbase;
    }

    public void setPointbase(int pointbase) {
        this.pointbase = pointbase;
    }

    public int getPromotionflag() {
        return promotionflag;
    }

    public void setPromotionflag(int promotionflag) {
        this.promotionflag = promotionflag;
    }

    public double getMprice1() {
        return mprice1;
    }

    public void setMprice1(double mprice1) {
        this.mprice1 = mprice1;
    }

    public double getPacknum() {
        return packnum;
    }

    public void setPacknum(double packnum) {
        this.packnum = packnum;
    }

    /**
     * Returns the stored Object reference unchanged, whatever its runtime type.
     */
    public Object getPrid() {
        return prid;
    }

    public void setPrid(Object prid) {
        this.prid = prid;
    }

    public double getMprice3() {
        return mprice3;
    }

    public void setMprice3(double mprice3) {
        this.mprice3 = mprice3;
    }

    public double getPfprice2() {
        return pfprice2;
    }

    public void setPfprice2(double pfprice2) {
        this.pfprice2 = pfprice2;
    }

    public double getMprice2() {
        return mprice2;
    }

    public void setMprice2(double mprice2) {
        this.mprice2 = mprice2;
    }

    public double getPfprice1() {
        return pfprice1;
    }

    public void setPfprice1(double pfprice1) {
        this.pfprice1 = pfprice1;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public int getItempromotionflag() {
        return itempromotionflag;
    }

    public void setItempromotionflag(int itempromotionflag) {
        this.itempromotionflag = itempromotionflag;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getFabric() {
        return fabric;
    }

    public void setFabric(String fabric) {
        this.fabric = fabric;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getBatchqty() {
        return batchqty;
    }

    public void setBatchqty(double batchqty) {
        this.batchqty = batchqty;
    }

    public int getChangepriceflag() {
        return changepriceflag;
    }

    public void setChangepriceflag(int changepriceflag) {
        this.changepriceflag = changepriceflag;
    }

    public int getSnflag() {
        return snflag;
    }

    public void setSnflag(int snflag) {
        this.snflag = snflag;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public double getPackagenum() {
        return packagenum;
    }

    public void setPackagenum(double packagenum) {
        this.packagenum = packagenum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getInprice() {
        return inprice;
    }

    public void setInprice(double inprice) {
        this.inprice = inprice;
    }

    public double getCostprice() {
        return costprice;
    }

    public void setCostprice(double costprice) {
        this.costprice = costprice;
    }

    public double getInitstorage() {
        return initstorage;
    }

    public void setInitstorage(double initstorage) {
        this.initstorage = initstorage;
    }

    public String getShelves() {
        return shelves;
    }

    public void setShelves(String shelves) {
        this.shelves = shelves;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public double getFirmprice() {
        return firmprice;
    }

    public void setFirmprice(double firmprice) {
        this.firmprice = firmprice;
    }

    public String getColorgroupid() {
        return colorgroupid;
    }

    public void setColorgroupid(String colorgroupid) {
        this.colorgroupid = colorgroupid;
    }

    public int getColorsizeflag() {
        return colorsizeflag;
    }

    public void setColorsizeflag(int colorsizeflag) {
        this.colorsizeflag = colorsizeflag;
    }

    public String getPromotionendtime() {
        return promotionendtime;
    }

    public void setPromotionendtime(String promotionendtime) {
        this.promotionendtime = promotionendtime;
    }

    public double getPfprice3() {
        return pfprice3;
    }

    public void setPfprice3(double pfprice3) {
        this.pfprice3 = pfprice3;
    }

    public int getSellflag() {
        return sellflag;
    }

    public void setSellflag(int sellflag) {
        this.sellflag = sellflag;
    }

    /**
     * Returns only sellprice; it does not fall back to saleprice or promotionprice when the value
     * is 0.0.
     */
    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice) {
        this.sellprice = sellprice;
    }

    public int getPricetype() {
        return pricetype;
    }

    public void setPricetype(int pricetype) {
        this.pricetype = pricetype;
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

    /**
     * Returns the stored promotion price whether or not a promotion flag is set or the begin and
     * end times cover the present.
     */
    public double getPromotionprice() {
        return promotionprice;
    }

    public void setPromotionprice(double promotionprice) {
        this.promotionprice = promotionprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * Both accessor names keep the underscore of pro_price_rate exactly.
     */
    public double getPro_price_rate() {
        return pro_price_rate;
    }

    public void setPro_price_rate(double pro_price_rate) {
        this.pro_price_rate = pro_price_rate;
    }

    public int getValidday() {
        return validday;
    }

    public void setValidday(int validday) {
        this.validday = validday;
    }

    public String getVendorid() {
        return vendorid;
    }

    public void setVendorid(String vendorid) {
        this.vendorid = vendorid;
    }

    public String getSelectproductflag() {
        return selectproductflag;
    }

    public void setSelectproductflag(String selectproductflag) {
        this.selectproductflag = selectproductflag;
    }

    public String getPromotionbegintime() {
        return promotionbegintime;
    }

    public void setPromotionbegintime(String promotionbegintime) {
        this.promotionbegintime = promotionbegintime;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    /**
     * Returned as stored; no method here consults it before any price is read.
     */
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

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public int getItemtype() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public String getSizegroupid() {
        return sizegroupid;
    }

    public void setSizegroupid(String sizegroupid) {
        this.sizegroupid = sizegroupid;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getLining() {
        return lining;
    }

    public void setLining(String lining) {
        this.lining = lining;
    }

    /**
     * Returned as stored and never compared with saleprice or sellprice in this class.
     */
    public double getMinsellprice() {
        return minsellprice;
    }

    public void setMinsellprice(double minsellprice) {
        this.minsellprice = minsellprice;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getSelltype() {
        return selltype;
    }

    public void setSelltype(int selltype) {
        this.selltype = selltype;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * Returns the String form only; packagenum is the separate numeric field and is not updated
     * from this one.
     */
    public String getYpackagenum() {
        return ypackagenum;
    }

    public void setYpackagenum(String ypackagenum) {
        this.ypackagenum = ypackagenum;
    }
}
