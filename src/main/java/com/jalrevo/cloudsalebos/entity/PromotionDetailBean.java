/*
 * Holds one line of a promotion as a plain mutable bean: the item it applies to, the gift item,
 * prices and discount, and per-day and total purchase limits. Values enter through the 32-argument
 * constructor or individual setters and leave through matching getters, with no conversion or
 * validation. Prices are split across types: discount and sellprice are doubles, while addmoney,
 * inprice, dcprice and presentspprice are strings, so arithmetic mixing them needs parsing first.
 * Limits and counts are strings as well, and no method compares a purchased count with its limit.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 满减赠详情
 */

public class PromotionDetailBean extends BaseBean{

    /**
     * May be null until assigned; the other numeric keys here are primitives and read 0 when
     * unset.
     */
    private Long id;
    /**
     * Its accessors are getAmoutPromotion and setAmoutPromotion, and the getter uses the get
     * prefix even though the type is boolean.
     */
    private boolean amoutPromotion;
    /**
     * flag and currentnum are ints that no method here reads or changes beyond get and set; both
     * start at 0.
     */
    private int flag;
    private int currentnum;
    /**
     * Stored as text, so a count such as "3" stays a string. Code that loops or compares on it has
     * to parse it first, and Integer.parseInt throws NumberFormatException on a null or empty
     * value.
     */
    private String limitnum;// 循环赠：购买数量
    private String productcode;// 商品编码
    private String createtime;// 满减赠创建时间
    private String productid;// 商品编号
    private String addmoney;// 加价
    private String inprice;
    /**
     * A double, unlike dcprice, so binary floating point applies. A value such as 0.1 is not held
     * exactly, which matters if it is multiplied into money and the result is compared for
     * equality.
     */
    private double discount;// 折扣
    private int spid;// 商品编号
    private int sid;// 门店编号
    private String mbillid;// 满减赠单号
    private String dcprice;// 折扣售价
    private String presentspcode;// 赠送的商品的编码
    private String presentspname;// 赠送商品名称
    private double sellprice;// 售价
    private String presentnum;
    private String productname;// 商品名称
    private String presentspprice;// 销售价
    private String beginnum;
    private String isort;// 商品条数
    private String updatetime;// 更新时间
    private String presentspid;// 赠送的商品的编号
    private int status;
    /**
     * daylimitnum and alllimitnum hold the caps, and daylimitednum and alllimitednum hold the
     * amounts already bought. The names differ only by "ed", so an accessor mix-up compiles and
     * returns the wrong figure.
     */
    private String daylimitnum;// 每天限购
    private String alllimitnum;// 累计限购
    /**
     * Nothing here increments these counters; they change only when setDaylimitednum or
     * setAlllimitednum is called. For example, 2 bought against a daily cap of 5 stays "2" until a
     * caller writes "3".
     */
    private String daylimitednum;// 每天已购
    private String alllimitednum;// 累计已购
    /**
     * A date kept as text; no method here resets the counters based on it.
     */
    private String limitlastsaledate;//3月内按每3个月重置
    /**
     * A String, so the 0/1 values have to be compared as "0" and "1". "1".equals(1) is false, and
     * the field is null after the no-argument constructor.
     */
    private String stopflag;// 是否允许缺货 0允许缺货1不允许缺货

    /**
     * Copies all 32 arguments to fields in declaration order. Several adjacent String parameters,
     * such as the four limit values near the end, can be swapped without a compile error.
     */
    public PromotionDetailBean(Long id, boolean amoutPromotion, int flag, int currentnum, String limitnum, String productcode, String createtime, String productid, String addmoney, String inprice, double discount, int spid, int sid, String mbillid, String dcprice, String presentspcode, String presentspname, double sellprice, String presentnum, String productname, String presentspprice, String beginnum, String isort, String updatetime, String presentspid, int status, String daylimitnum, String alllimitnum, String daylimitednum, String alllimitednum, String limitlastsaledate, String stopflag) {
        this.id = id;
        this.amoutPromotion = amoutPromotion;
        this.flag = flag;
        this.currentnum = currentnum;
        this.limitnum = limitnum;
        this.productcode = productcode;
        this.createtime = createtime;
        this.productid = productid;
        this.addmoney = addmoney;
        this.inprice = inprice;
        this.discount = discount;
        this.spid = spid;
        this.sid = sid;
        this.mbillid = mbillid;
        this.dcprice = dcprice;
        this.presentspcode = presentspcode;
        this.presentspname = presentspname;
        this.sellprice = sellprice;
        this.presentnum = presentnum;
        this.productname = productname;
        this.presentspprice = presentspprice;
        this.beginnum = beginnum;
        this.isort = isort;
        this.updatetime = updatetime;
        this.presentspid = presentspid;
        this.status = status;
        this.daylimitnum = daylimitnum;
        this.alllimitnum = alllimitnum;
        this.daylimitednum = daylimitednum;
        this.alllimitednum = alllimitednum;
        this.limitlastsaledate = limitlastsaledate;
        this.stopflag = stopflag;
    }

    /**
     * Leaves strings and id null, ints at 0, doubles at 0.0 and amoutPromotion false.
     */
    public PromotionDetailBean() {
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public boolean getAmoutPromotion() {
        return amoutPromotion;
    }

    public void setAmoutPromotion(boolean amoutPromotion){
        this.amoutPromotion = amoutPromotion;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getCurrentnum() {
        return currentnum;
    }

    public void setCurrentnum(int currentnum) {
        this.currentnum = currentnum;
    }

    public String getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(String limitnum){
        this.limitnum = limitnum;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid){
        this.productid = productid;
    }

    public String getAddmoney() {
        return addmoney;
    }

    public void setAddmoney(String addmoney){
        this.addmoney = addmoney;
    }

    public String getInprice() {
        return inprice;
    }

    public void setInprice(String inprice){
        this.inprice = inprice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount){
        this.discount = discount;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid){
        this.spid = spid;
    }

    public int getSid(){
        return sid;
    }

    public void setSid(int sid){
        this.sid = sid;
    }

    public String getMbillid() {
        return mbillid;
    }

    public void setMbillid(String mbillid){
        this.mbillid = mbillid;
    }

    public String getDcprice() {
        return dcprice;
    }

    public void setDcprice(String dcprice){
        this.dcprice = dcprice;
    }

    public String getPresentspcode() {
        return presentspcode;
    }

    public void setPresentspcode(String presentspcode){
        this.presentspcode = presentspcode;
    }

    public String getPresentspname() {
        return presentspname;
    }

    public void setPresentspname(String presentspname){
        this.presentspname = presentspname;
    }

    public double getSellprice() {
        return sellprice;
    }

    public void setSellprice(double sellprice){
        this.sellprice = sellprice;
    }

    public String getPresentnum() {
        return presentnum;
    }

    public void setPresentnum(String presentnum){
        this.presentnum = presentnum;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname){
        this.productname = productname;
    }

    public String getPresentspprice() {
        return presentspprice;
    }

    public void setPresentspprice(String presentspprice){
        this.presentspprice = presentspprice;
    }

    public String getBeginnum() {
        return beginnum;
    }

    public void setBeginnum(String beginnum){
        this.beginnum = beginnum;
    }

    public String getIsort() {
        return isort;
    }

    public void setIsort(String isort){
        this.isort = isort;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getPresentspid() {
        return presentspid;
    }

    public void setPresentspid(String presentspid){
        this.presentspid = presentspid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDaylimitnum() {
        return daylimitnum;
    }

    public void setDaylimitnum(String daylimitnum) {
        this.daylimitnum = daylimitnum;
    }

    public String getAlllimitnum() {
        return alllimitnum;
    }

    public void setAlllimitnum(String alllimitnum) {
        this.alllimitnum = alllimitnum;
    }

    public String getDaylimitednum() {
        return daylimitednum;
    }

    public void setDaylimitednum(String daylimitednum) {
        this.daylimitednum = daylimitednum;
    }

    public String getAlllimitednum() {
        return alllimitednum;
    }

    public void setAlllimitednum(String alllimitednum) {
        this.alllimitednum = alllimitednum;
    }

    public String getLimitlastsaledate() {
        return limitlastsaledate;
    }

    public void setLimitlastsaledate(String limitlastsaledate){
        this.limitlastsaledate = limitlastsaledate;
    }

    public String getStopflag() {
        return stopflag;
    }

    public void setStopflag(String stopflag) {
        this.stopflag = stopflag;
    }
}
