/*
 * Holds one user record as a flat set of private fields: names and codes, contact and login
 * details, a password string, several int flags and privilege strings, and a few numbers. Each
 * field is read and written only through its own getter and setter pair, and each setter stores
 * its argument unchanged with no validation, conversion or derived value. A field that is never
 * set reads back as the Java default: 0 for int, 0.0 for double and null for String. No method
 * depends on any other, so setters can be called in any order.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * Extends BaseBean, so whatever BaseBean declares is inherited alongside these fields; nothing in
 * this class calls or overrides it.
 */
public class User extends BaseBean {

    /**
     * lastlogin, createtime and updatetime are kept as raw strings; this class never parses or
     * checks their format, so they hold whatever text the caller supplied.
     */
    private String lastlogin;
    /**
     * The flags here and below are declared as int rather than boolean, so their setters accept
     * any int, not just 0 or 1, and readers decide how other values are treated.
     */
    private int wxmnpflag;
    private int dsc;
    /**
     * inpriceflag is a separate field from inpricefalg further down; each has its own getter and
     * setter, and writing one leaves the other unchanged.
     */
    private int inpriceflag;
    private String lastip;
    private int id;
    private String name;
    private int cashflag;
    private int saleflag;
    private int newinpriceflag;//(设置单品批次售价)
    private String rfid;
    private int stopflag;
    private int rechargeflag;
    private int logincount;
    private String createtime;
    private String opername;
    private String operid;
    private String code;
    private String mobile;
    private String userid;
    private String updatetime;
    private String roleid;
    /**
     * maxround is a double, and its setter accepts any value, including negative numbers and NaN.
     */
    private double maxround;
    private int status;
    private int adminflag;
    /**
     * pwd is stored and returned exactly as given; no transformation of the string happens in this
     * class.
     */
    private String pwd;
    private String wxopenid;
    private int spid;
    /**
     * cashprvi and cashprvi2 are independent strings; setting one never fills or clears the other.
     */
    private String cashprvi;
    /**
     * perpagecnt reads as 0 until setPerpagecnt is called, so code that uses it as a count has to
     * allow for zero.
     */
    private int perpagecnt;
    private int sid;
    private int inpricefalg;//是否有商品进货价查看权限
    private String wxmnptprvi;
    private String cashprvi2;

    /**
     * Returns the inpricefalg field, not inpriceflag; callers must use the exact accessor name for
     * the field they mean.
     */
    public int getInpricefalg() {
        return inpricefalg;
    }

    public void setInpricefalg(int inpricefalg) {
        this.inpricefalg = inpricefalg;
    }

    public void setWxmnptprvi(String wxmnptprvi) {
        this.wxmnptprvi = wxmnptprvi;
    }

    public String getWxmnptprvi() {
        return wxmnptprvi;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSpid() {
        return spid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setLogincount(int logincount) {
        this.logincount = logincount;
    }

    public int getLogincount() {
        return logincount;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setStopflag(int stopflag) {
        this.stopflag = stopflag;
    }

    public int getStopflag() {
        return stopflag;
    }

    public void setCashprvi(String cashprvi) {
        this.cashprvi = cashprvi;
    }

    public String getCashprvi() {
        return cashprvi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSaleflag(int saleflag) {
        this.saleflag = saleflag;
    }

    public int getSaleflag() {
        return saleflag;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    /**
     * Writes only inpriceflag, leaving inpricefalg as it was.
     */
    public void setInpriceflag(int inpriceflag) {
        this.inpriceflag = inpriceflag;
    }

    public int getInpriceflag() {
        return inpriceflag;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setLastip(String lastip) {
        this.lastip = lastip;
    }

    public String getLastip() {
        return lastip;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCashflag(int cashflag) {
        this.cashflag = cashflag;
    }

    public int getCashflag() {
        return cashflag;
    }

    public void setWxmnpflag(int wxmnpflag) {
        this.wxmnpflag = wxmnpflag;
    }

    public int getWxmnpflag() {
        return wxmnpflag;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOperid() {
        return operid;
    }

    public void setAdminflag(int adminflag) {
        this.adminflag = adminflag;
    }

    public int getAdminflag() {
        return adminflag;
    }

    public void setDsc(int dsc) {
        this.dsc = dsc;
    }

    public int getDsc() {
        return dsc;
    }

    public void setMaxround(double maxround) {
        this.maxround = maxround;
    }

    public double getMaxround() {
        return maxround;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getOpername() {
        return opername;
    }

    public void setRechargeflag(int rechargeflag) {
        this.rechargeflag = rechargeflag;
    }

    public int getRechargeflag() {
        return rechargeflag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getRfid() {
        return rfid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setPerpagecnt(int perpagecnt) {
        this.perpagecnt = perpagecnt;
    }

    public int getPerpagecnt() {
        return perpagecnt;
    }

    /**
     * Returns 0 until setNewinpriceflag is called; the setter accepts any int.
     */
    public int getNewinpriceflag() {
        return newinpriceflag;
    }

    public void setNewinpriceflag(int newinpriceflag) {
        this.newinpriceflag = newinpriceflag;
    }

    public String getCashprvi2() {
        return cashprvi2;
    }

    /**
     * Writes only cashprvi2; the value returned by getCashprvi is unaffected.
     */
    public void setCashprvi2(String cashprvi2) {
        this.cashprvi2 = cashprvi2;
    }
}
