/*
 * Holds one order record as fields whose Gson @SerializedName keys match the field names, plus a
 * selected flag and a detail list of OrderDetail rows. Values come in through Gson or the setters
 * and go out through the getters; the class computes nothing itself. The copy constructor
 * duplicates an existing order field by field, and toString renders the bean as JSON text with
 * fastjson. Several fields are typed Object, so their runtime type depends on what was parsed or
 * stored.
 */
package com.jalrevo.cloudsalebos.bean;

import com.alibaba.fastjson.JSONObject;
import com.jalrevo.cloudsalebos.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TackoutOrderBean extends BaseBean<TackoutOrderBean> {

    /**
     * Typed Object, like servicefee and several time fields below, so Gson stores whatever JSON
     * value arrives: a string as String, a number as Double, a nested object as a map; callers
     * must check the type before casting.
     */
    @SerializedName("realamt")
    private Object realamt;
    @SerializedName("servicefee")
    private Object servicefee;
    /**
     * Primitive fields such as this one keep 0 when the JSON key is absent, so a missing value
     * cannot be told apart from a real zero.
     */
    @SerializedName("shopfavour")
    private double shopfavour;
    @SerializedName("orderstatus")
    private int orderstatus;
    /**
     * Object-typed, while createtime, ordercreatetime and updatetime are Strings; only the
     * String-typed time fields can be read without a type check.
     */
    @SerializedName("orderconfirmtime")
    private Object orderconfirmtime;
    @SerializedName("preorderstatus")
    private int preorderstatus;
    @SerializedName("orderrefundtime")
    private Object orderrefundtime;
    /**
     * amt, rramt, deliverfee, freedeliverfee, packageamt and the favour fields are independent
     * doubles; setting one never recomputes another, so any totals must be kept in step by the
     * caller.
     */
    @SerializedName("amt")
    private double amt;
    @SerializedName("memo")
    private String memo;
    @SerializedName("deliver")
    private Object deliver;
    @SerializedName("orderview")
    private String orderview;
    /**
     * Holds the raw int as parsed; nothing here checks it against the listed codes, so 0 from an
     * absent key or any other number passes through.
     */
    @SerializedName("takeout")
    private int takeout;//订单类型,1堂食 2外卖
    @SerializedName("sid")
    private int sid;
    @SerializedName("printmark")
    private String printmark;
    /**
     * The int id and the String orderid are separate fields, and neither is derived from the
     * other.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("dinners")
    private int dinners;
    @SerializedName("wdate")
    private Object wdate;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("address")
    private String address;
    @SerializedName("orderid")
    private String orderid;
    @SerializedName("invoiced")
    private int invoiced;
    @SerializedName("backuprecipientphone")
    private Object backuprecipientphone;
    @SerializedName("freedeliverfee")
    private double freedeliverfee;
    @SerializedName("orderapprefundtime")
    private Object orderapprefundtime;
    @SerializedName("sort")
    private int sort;
    @SerializedName("orderhurrytime")
    private Object orderhurrytime;
    @SerializedName("invoicetitle")
    private Object invoicetitle;
    @SerializedName("rramt")
    private double rramt;
    @SerializedName("ordercanceltime")
    private Object ordercanceltime;
    @SerializedName("remindid")
    private Object remindid;
    @SerializedName("phonelist")
    private String phonelist;
    @SerializedName("ordercreatetime")
    private String ordercreatetime;
    @SerializedName("shopid")
    private String shopid;
    @SerializedName("takeoutfavour")
    private double takeoutfavour;
    /**
     * Holds the list reference as parsed or set; it stays null when the key is absent.
     */
    @SerializedName("detail")
    private List<OrderDetail> detail;
    @SerializedName("deliverfee")
    private double deliverfee;
    @SerializedName("updatetime")
    private String updatetime;
    @SerializedName("paytype")
    private int paytype;
    @SerializedName("packageamt")
    private double packageamt;
    @SerializedName("taxpayerid")
    private String taxpayerid;
    @SerializedName("customer")
    private String customer;

    private boolean selected;

    /**
     * Unlike the other all-lowercase keys this one is camel-cased, so the incoming JSON must use
     * exactly this spelling or the field stays null.
     */
    @SerializedName("deliveryStatusName")
    private String deliveryStatusName;

    /**
     * Copies every field declared in this class from tempBean in one flat pass; a null tempBean
     * throws NullPointerException on the first read. The copy is shallow: detail and the Object
     * fields share references with the source, so adding to or removing from the detail list
     * through one bean shows in the other. A field added to the class must also be added here or
     * copies will lose it.
     */
    public TackoutOrderBean(TackoutOrderBean tempBean) {
        this.realamt = tempBean.realamt;
        this.servicefee = tempBean.servicefee;
        this.shopfavour = tempBean.shopfavour;
        this.orderstatus = tempBean.orderstatus;
        this.orderconfirmtime = tempBean.orderconfirmtime;
        this.preorderstatus = tempBean.preorderstatus;
        this.orderrefundtime = tempBean.orderrefundtime;
        this.amt = tempBean.amt;
        this.memo = tempBean.memo;
        this.deliver = tempBean.deliver;
        this.orderview = tempBean.orderview;
        this.takeout = tempBean.takeout;
        this.sid = tempBean.sid;
        this.printmark = tempBean.printmark;
        this.id = tempBean.id;
        this.dinners = tempBean.dinners;
        this.wdate = tempBean.wdate;
        this.createtime = tempBean.createtime;
        this.address = tempBean.address;
        this.orderid = tempBean.orderid;
        this.invoiced = tempBean.invoiced;
        this.backuprecipientphone = tempBean.backuprecipientphone;
        this.freedeliverfee = tempBean.freedeliverfee;
        this.orderapprefundtime = tempBean.orderapprefundtime;
        this.sort = tempBean.sort;
        this.orderhurrytime = tempBean.orderhurrytime;
        this.invoicetitle = tempBean.invoicetitle;
        this.rramt = tempBean.rramt;
        this.ordercanceltime = tempBean.ordercanceltime;
        this.remindid = tempBean.remindid;
        this.phonelist = tempBean.phonelist;
        this.ordercreatetime = tempBean.ordercreatetime;
        this.shopid = tempBean.shopid;
        this.takeoutfavour = tempBean.takeoutfavour;
        this.detail = tempBean.detail;
        this.deliverfee = tempBean.deliverfee;
        this.updatetime = tempBean.updatetime;
        this.paytype = tempBean.paytype;
        this.packageamt = tempBean.packageamt;
        this.taxpayerid = tempBean.taxpayerid;
        this.customer = tempBean.customer;
        this.selected = tempBean.selected;
        this.deliveryStatusName = tempBean.deliveryStatusName;
    }

    /**
     * Needed because declaring the copy constructor removes Java's implicit no-argument one;
     * without it new TackoutOrderBean() would not compile and Gson would have to allocate
     * instances without running any constructor. It leaves every field at its Java default: null,
     * 0, 0.0 or false.
     */
    public TackoutOrderBean() {
    }

    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    /**
     * Getter-based tools such as fastjson derive the property name "selected" from this method,
     * the same name Gson uses for the field.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the stored Object unconverted; code that needs a number must test for Number, or
     * parse a String, itself.
     */
    public Object getRealamt() {
        return realamt;
    }

    public void setRealamt(Object realamt) {
        this.realamt = realamt;
    }

    public Object getServicefee() {
        return servicefee;
    }

    public void setServicefee(Object servicefee) {
        this.servicefee = servicefee;
    }

    public double getShopfavour() {
        return shopfavour;
    }

    public void setShopfavour(double shopfavour) {
        this.shopfavour = shopfavour;
    }

    /**
     * Returns the raw status code; this class maps no codes to names, and 0 also results from an
     * absent key.
     */
    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public Object getOrderconfirmtime() {
        return orderconfirmtime;
    }

    public void setOrderconfirmtime(Object orderconfirmtime) {
        this.orderconfirmtime = orderconfirmtime;
    }

    public int getPreorderstatus() {
        return preorderstatus;
    }

    public void setPreorderstatus(int preorderstatus) {
        this.preorderstatus = preorderstatus;
    }

    public Object getOrderrefundtime() {
        return orderrefundtime;
    }

    public void setOrderrefundtime(Object orderrefundtime) {
        this.orderrefundtime = orderrefundtime;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Object getDeliver() {
        return deliver;
    }

    public void setDeliver(Object deliver) {
        this.deliver = deliver;
    }

    public String getOrderview() {
        return orderview;
    }

    public void setOrderview(String orderview) {
        this.orderview = orderview;
    }

    public int getTakeout() {
        return takeout;
    }

    public void setTakeout(int takeout) {
        this.takeout = takeout;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getPrintmark() {
        return printmark;
    }

    public void setPrintmark(String printmark) {
        this.printmark = printmark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDinners() {
        return dinners;
    }

    public void setDinners(int dinners) {
        this.dinners = dinners;
    }

    public Object getWdate() {
        return wdate;
    }

    public void setWdate(Object wdate) {
        this.wdate = wdate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public int getInvoiced() {
        return invoiced;
    }

    public void setInvoiced(int invoiced) {
        this.invoiced = invoiced;
    }

    public Object getBackuprecipientphone() {
        return backuprecipientphone;
    }

    public void setBackuprecipientphone(Object backuprecipientphone) {
        this.backuprecipientphone = backuprecipientphone;
    }

    public double getFreedeliverfee() {
        return freedeliverfee;
    }

    public void setFreedeliverfee(double freedeliverfee) {
        this.freedeliverfee = freedeliverfee;
    }

    public Object getOrderapprefundtime() {
        return orderapprefundtime;
    }

    public void setOrderapprefundtime(Object orderapprefundtime) {
        this.orderapprefundtime = orderapprefundtime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Object getOrderhurrytime() {
        return orderhurrytime;
    }

    public void setOrderhurrytime(Object orderhurrytime) {
        this.orderhurrytime = orderhurrytime;
    }

    public Object getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(Object invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public double getRramt() {
        return rramt;
    }

    public void setRramt(double rramt) {
        this.rramt = rramt;
    }

    public Object getOrdercanceltime() {
        return ordercanceltime;
    }

    public void setOrdercanceltime(Object ordercanceltime) {
        this.ordercanceltime = ordercanceltime;
    }

    public Object getRemindid() {
        return remindid;
    }

    public void setRemindid(Object remindid) {
        this.remindid = remindid;
    }

    public String getPhonelist() {
        return phonelist;
    }

    public void setPhonelist(String phonelist) {
        this.phonelist = phonelist;
    }

    public String getOrdercreatetime() {
        return ordercreatetime;
    }

    public void setOrdercreatetime(String ordercreatetime) {
        this.ordercreatetime = ordercreatetime;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public double getTakeoutfavour() {
        return takeoutfavour;
    }

    public void setTakeoutfavour(double takeoutfavour) {
        this.takeoutfavour = takeoutfavour;
    }

    /**
     * Returns the live list, not a copy, and may return null; edits through it change this order
     * and any copy made from it.
     */
    public List<OrderDetail> getDetail() {
        return detail;
    }

    /**
     * Stores the caller's list by reference, so the caller's later edits to that list still show
     * here.
     */
    public void setDetail(List<OrderDetail> detail) {
        this.detail = detail;
    }

    public double getDeliverfee() {
        return deliverfee;
    }

    public void setDeliverfee(double deliverfee) {
        this.deliverfee = deliverfee;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Raw int code with no mapping in this class; 0 when unset.
     */
    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public double getPackageamt() {
        return packageamt;
    }

    public void setPackageamt(double packageamt) {
        this.packageamt = packageamt;
    }

    public String getTaxpayerid() {
        return taxpayerid;
    }

    public void setTaxpayerid(String taxpayerid) {
        this.taxpayerid = taxpayerid;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    /**
     * Serializes through fastjson, which builds keys from the getters and isSelected rather than
     * from the Gson annotations, and by default leaves out fields whose value is null. The detail
     * list is rendered with its contents at the time of the call.
     */
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }

}
