/*
 * Groups one InfoBean header with a list of DetailListBean rows: PurchaseInfoBean stores the
 * header under info and the rows under detailList, and both are read and written through plain
 * accessors. InfoBean and DetailListBean are static nested classes, so each can be created and
 * filled without an enclosing PurchaseInfoBean and attached afterwards. No method computes or
 * checks anything. Amounts, prices and quantities are stored exactly as given, and nothing ties a
 * row's amount to its quantity and price or the rows to the header totals. Both nested classes
 * implement Serializable, while the outer class takes its supertype from RootDataBean.
 */
package com.jalrevo.cloudsalebos.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Until the setters run, info and detailList are both null, so callers must null-check before
 * reading the header or iterating the rows.
 */
public class PurchaseInfoBean extends RootDataBean {

    /**
     * info基本信息
     */
    private InfoBean info;
    /**
     * detailList 明细列表
     */
    private List<DetailListBean> detailList;

    /**
     * Returns the same InfoBean instance that was stored, so changes made through it are seen by
     * everyone holding this PurchaseInfoBean.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Returns the stored list itself rather than a copy; adding or removing rows through the
     * result changes this bean's content directly.
     */
    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * also appear here; null is accepted and stored.
     */
    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so Java derives one from the
     * class structure; adding, removing or retyping a member changes it, and streams written
     * before such a change then fail to read back. The Object-typed fields must hold serializable
     * values at write time, or serialization throws NotSerializableException.
     */
    public static class InfoBean implements Serializable{

        /**
         * id, sid, bsid and spid default to 0 when unset, so 0 cannot be told apart from a missing
         * value.
         */
        private int id;
        private int sid;
        private int bsid;
        private int spid;
        /**
         * billtype and refbilltype are bare ints; no list of allowed values is enforced here, and
         * any int is stored.
         */
        private int billtype;
        private String billid;
        private String billno;
        private String refbillid;
        private String refbillno;
        private int refbilltype;
        /**
         * createtime, signtime and billdate are kept as strings that nothing parses, so their
         * format is whatever the caller supplied.
         */
        private String createtime;
        private String signtime;
        private String supname;
        private String supcode;
        private String supid;
        private String mobile;
        private String linkman;
        private String taxid;
        private String bank;
        private String address;
        private String businesslicense;
        private String bankaccount;
        private String signid;
        private String signname;
        private String buyername;
        private String buyerid;
        private String buyermobile;
        private String payname;
        /**
         * paydate is an Object rather than a String, so it can hold a value of any type or null,
         * and readers must check what it is.
         */
        private Object paydate;
        private String createid;
        private String createname;
        private String remark;
        private String clienttype;
        private String advance;
        /**
         * status and retstatus are independent ints; setting one never changes the other.
         */
        private int status;
        private String wdtdisbillno;
        private Object wdtorgcode;
        private int retstatus;
        /**
         * billamt and billsellamt are doubles kept without rounding, while freeamt is an Object,
         * so reading freeamt as a number needs a type check and cast first.
         */
        private double billamt;
        private double billsellamt;
        private Object freeamt;
        private String billdate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getBsid() {
            return bsid;
        }

        public void setBsid(int bsid) {
            this.bsid = bsid;
        }

        public int getSpid() {
            return spid;
        }

        public void setSpid(int spid) {
            this.spid = spid;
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

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getRefbillid() {
            return refbillid;
        }

        public void setRefbillid(String refbillid) {
            this.refbillid = refbillid;
        }

        public String getRefbillno() {
            return refbillno;
        }

        public void setRefbillno(String refbillno) {
            this.refbillno = refbillno;
        }

        public int getRefbilltype() {
            return refbilltype;
        }

        public void setRefbilltype(int refbilltype) {
            this.refbilltype = refbilltype;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getSigntime() {
            return signtime;
        }

        public void setSigntime(String signtime) {
            this.signtime = signtime;
        }

        public String getSupname() {
            return supname;
        }

        public void setSupname(String supname) {
            this.supname = supname;
        }

        public String getSupcode() {
            return supcode;
        }

        public void setSupcode(String supcode) {
            this.supcode = supcode;
        }

        public String getSupid() {
            return supid;
        }

        public void setSupid(String supid) {
            this.supid = supid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTaxid() {
            return taxid;
        }

        public void setTaxid(String taxid) {
            this.taxid = taxid;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinesslicense() {
            return businesslicense;
        }

        public void setBusinesslicense(String businesslicense) {
            this.businesslicense = businesslicense;
        }

        public String getBankaccount() {
            return bankaccount;
        }

        public void setBankaccount(String bankaccount) {
            this.bankaccount = bankaccount;
        }

        public String getSignid() {
            return signid;
        }

        public void setSignid(String signid) {
            this.signid = signid;
        }

        public String getSignname() {
            return signname;
        }

        public void setSignname(String signname) {
            this.signname = signname;
        }

        public String getBuyername() {
            return buyername;
        }

        public void setBuyername(String buyername) {
            this.buyername = buyername;
        }

        public String getBuyerid() {
            return buyerid;
        }

        public void setBuyerid(String buyerid) {
            this.buyerid = buyerid;
        }

        public String getBuyermobile() {
            return buyermobile;
        }

        public void setBuyermobile(String buyermobile) {
            this.buyermobile = buyermobile;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        /**
         * Returns Object; callers must test the runtime type before treating it as a date or text,
         * and it is null when never set.
         */
        public Object getPaydate() {
            return paydate;
        }

        public void setPaydate(Object paydate) {
            this.paydate = paydate;
        }

        public String getCreateid() {
            return createid;
        }

        public void setCreateid(String createid) {
            this.createid = createid;
        }

        public String getCreatename() {
            return createname;
        }

        public void setCreatename(String createname) {
            this.createname = createname;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getClienttype() {
            return clienttype;
        }

        public void setClienttype(String clienttype) {
            this.clienttype = clienttype;
        }

        public String getAdvance() {
            return advance;
        }

        public void setAdvance(String advance) {
            this.advance = advance;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getWdtdisbillno() {
            return wdtdisbillno;
        }

        public void setWdtdisbillno(String wdtdisbillno) {
            this.wdtdisbillno = wdtdisbillno;
        }

        /**
         * Returns the Object exactly as stored, with no conversion; it is null unless
         * setWdtorgcode was called.
         */
        public Object getWdtorgcode() {
            return wdtorgcode;
        }

        public void setWdtorgcode(Object wdtorgcode) {
            this.wdtorgcode = wdtorgcode;
        }

        public int getRetstatus() {
            return retstatus;
        }

        public void setRetstatus(int retstatus) {
            this.retstatus = retstatus;
        }

        public double getBillamt() {
            return billamt;
        }

        public void setBillamt(double billamt) {
            this.billamt = billamt;
        }

        public double getBillsellamt() {
            return billsellamt;
        }

        public void setBillsellamt(double billsellamt) {
            this.billsellamt = billsellamt;
        }

        /**
         * Returns Object, so for a numeric use the caller must check for null and for a Number
         * before calling doubleValue or similar.
         */
        public Object getFreeamt() {
            return freeamt;
        }

        public void setFreeamt(Object freeamt) {
            this.freeamt = freeamt;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }
    }

    /**
     * Serializable under the same rules as InfoBean: with no serialVersionUID declared, the id
     * follows the class shape. The serialized form also includes whatever objects sit in mprice,
     * promotionprice and snitems, so those values and the list elements must be serializable too.
     */
    public static class DetailListBean implements Serializable{

        private int id;
        private int sid;
        private int spid;
        private String typeid;
        private String typename;
        private String productname;
        private int isort;
        private String code;
        private String name;
        private String barcode;
        private int validday;
        /**
         * Price fields such as sellprice, pfprice, pfprice1, psprice, price, oldprice, mprice1,
         * inprice and promotioninprice are separate doubles; setting one never updates another.
         */
        private double sellprice;
        private String validdate;
        private String sizegroupid;
        private String sizeid;
        private String sizename;
        private String colorgroupid;
        private String colorid;
        private String colorname;
        private String vendorid;
        private String brandname;
        private String batchno;
        private String sizep;
        private String unit;
        private double pfprice;
        private double pfprice1;
        private double psprice;
        private double price;
        private double oldprice;
        private double mprice1;
        /**
         * mprice is an Object while mprice1 is a double; they are distinct fields and no
         * conversion happens between them.
         */
        private Object mprice;
        private double inprice;
        private String remark;
        private String shelves;
        private String colorsizecode;
        private double promotioninprice;
        private Object promotionprice;
        private double presentqty;
        private double batchqty;
        /**
         * Quantities (qty, presentqty, batchqty, orderedqty, returnedqty, packagenum) are doubles,
         * so fractional amounts can be stored through their own setters.
         */
        private double qty;
        private String intaxrate;
        private String birthdate;
        private String mbillid;
        private int itemtype;
        private int stockflag;
        private int snflag;
        private double orderedqty;
        private double returnedqty;
        private double packagenum;
        /**
         * amt is stored on its own and never recomputed: with qty 3 and price 2.5, amt reads 7.5
         * only if a caller set it so, and otherwise keeps its last value or 0.0.
         */
        private double amt;
        private int colorsizeflag;
        private String home;
        /**
         * Declared as List<?>, so elements come out typed as Object and nothing but null can be
         * added through the returned reference.
         */
        private List<?> snitems;

        /**
         * 是否需要选择
         */
        private boolean isCheck;

        /**
         * Under the JavaBeans rules, isCheck() with setCheck(boolean) exposes a boolean property
         * named check; the backing field starts as false.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntaxrate() {
            return intaxrate;
        }

        public void setIntaxrate(String intaxrate) {
            this.intaxrate = intaxrate;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        /**
         * Reads a field declared further down; member order does not matter in Java, so productid
         * is already null before any call.
         */
        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        /**
         * Sits among the methods rather than with the other fields, but behaves like them: a
         * String that starts null and is changed only through setProductid.
         */
        private String productid;

        public String getSizep() {
            return sizep;
        }

        public void setSizep(String sizep) {
            this.sizep = sizep;
        }

        public String getSizename() {
            return sizename;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public int getSpid() {
            return spid;
        }

        public void setSpid(int spid) {
            this.spid = spid;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        /**
         * Returns Object, so callers must check its runtime type and cast before using it as a
         * price; it is null when never set.
         */
        public Object getMprice() {
            return mprice;
        }

        public void setMprice(Object mprice) {
            this.mprice = mprice;
        }

        public String getColorid() {
            return colorid;
        }

        public void setColorid(String colorid) {
            this.colorid = colorid;
        }

        public double getMprice1() {
            return mprice1;
        }

        public void setMprice1(double mprice1) {
            this.mprice1 = mprice1;
        }

        public double getPfprice1() {
            return pfprice1;
        }

        public void setPfprice1(double pfprice1) {
            this.pfprice1 = pfprice1;
        }

        public double getReturnedqty() {
            return returnedqty;
        }

        public void setReturnedqty(double returnedqty) {
            this.returnedqty = returnedqty;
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

        public double getPfprice() {
            return pfprice;
        }

        public void setPfprice(double pfprice) {
            this.pfprice = pfprice;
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

        public int getSnflag() {
            return snflag;
        }

        public void setSnflag(int snflag) {
            this.snflag = snflag;
        }

        public double getPackagenum() {
            return packagenum;
        }

        public void setPackagenum(double packagenum) {
            this.packagenum = packagenum;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public double getOldprice() {
            return oldprice;
        }

        public void setOldprice(double oldprice) {
            this.oldprice = oldprice;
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

        /**
         * Stores the value as given, with no link to qty or price; callers that want amt equal to
         * qty times price must compute it and set it themselves.
         */
        public void setAmt(double amt) {
            this.amt = amt;
        }

        public double getOrderedqty() {
            return orderedqty;
        }

        /**
         * Takes an int that Java widens to double on assignment, so only whole quantities pass
         * through this setter, while getOrderedqty returns a double.
         */
        public void setOrderedqty(int orderedqty) {
            this.orderedqty = orderedqty;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShelves() {
            return shelves;
        }

        public void setShelves(String shelves) {
            this.shelves = shelves;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public String getColorgroupid() {
            return colorgroupid;
        }

        public void setColorgroupid(String colorgroupid) {
            this.colorgroupid = colorgroupid;
        }

        public String getColorsizecode() {
            return colorsizecode;
        }

        public void setColorsizecode(String colorsizecode) {
            this.colorsizecode = colorsizecode;
        }

        public int getColorsizeflag() {
            return colorsizeflag;
        }

        public void setColorsizeflag(int colorsizeflag) {
            this.colorsizeflag = colorsizeflag;
        }

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        /**
         * Returns Object; a numeric reading needs a null check and a cast, unlike the double-typed
         * promotioninprice.
         */
        public Object getPromotionprice() {
            return promotionprice;
        }

        /**
         * Any object or null is accepted and stored as is, with no conversion to a number.
         */
        public void setPromotionprice(Object promotionprice) {
            this.promotionprice = promotionprice;

        }

        public String getSizeid() {
            return sizeid;
        }

        public void setSizeid(String sizeid) {
            this.sizeid = sizeid;
        }

        public double getPresentqty() {
            return presentqty;
        }

        public void setPresentqty(double presentqty) {
            this.presentqty = presentqty;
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

        public double getPsprice() {
            return psprice;
        }

        public void setPsprice(double psprice) {
            this.psprice = psprice;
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

        public double getPromotioninprice() {
            return promotioninprice;
        }

        public void setPromotioninprice(double promotioninprice) {
            this.promotioninprice = promotioninprice;
        }

        public String getSizegroupid() {
            return sizegroupid;

        }

        public void setSizegroupid(String sizegroupid) {
            this.sizegroupid = sizegroupid;
        }

        public int getIsort() {
            return isort;
        }

        public void setIsort(int isort) {
            this.isort = isort;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }


        /**
         * Returns the stored list reference itself, or null if none was set; changes through it
         * affect this row.
         */
        public List<?> getSnitems() {
            return snitems;
        }

        /**
         * Stores the caller's list without copying, so later edits by the caller show through
         * getSnitems.
         */
        public void setSnitems(List<?> snitems) {
            this.snitems = snitems;
        }
    }
}
