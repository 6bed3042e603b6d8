/*
 * Holds one store record as a plain mutable object: every field has a getter that returns it
 * unchanged and a setter that overwrites it, with no checks, conversions or derived values. Fields
 * of primitive int type read 0 until set. All other fields, including every flag except vipflag,
 * are Strings and read null until set, so callers must handle both defaults.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 登录返回的门店信息
 */
public class Store extends BaseBean {
    /**
     * The int fields id, spid, verid and vipflag cannot hold null, so a field that was never set
     * reads 0 and cannot be told apart from a real zero.
     */
    private int id;
    private int spid;
    private String code;
    private String name;
    private int verid;
    private String account;
    private String acctype;
    /**
     * The flag-named fields from here through miniverflag are Strings rather than booleans or
     * ints, so any test on them compares text and must allow for null when the flag was never set.
     */
    private String addproductflag;
    private String applynewproflag;
    private String itemtypeconfig;
    private String itemtypeflag;
    private String itemtypeprv;
    private String miniverflag;
    private String paytype;
    private String shopid;
    /**
     * terminalkey and terminalsn are stored and returned exactly as given; the accessors do no
     * formatting, masking or validation.
     */
    private String terminalkey;
    private String terminalsn;
    private String trade;
    /**
     * vipflag is the only flag held as an int, so unlike the String flags above it defaults to 0
     * rather than null and is compared numerically.
     */
    private int vipflag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVerid() {
        return verid;
    }

    public void setVerid(int verid) {
        this.verid = verid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAcctype() {
        return acctype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getAddproductflag() {
        return addproductflag;
    }

    public void setAddproductflag(String addproductflag) {
        this.addproductflag = addproductflag;
    }

    public String getApplynewproflag() {
        return applynewproflag;
    }

    public void setApplynewproflag(String applynewproflag) {
        this.applynewproflag = applynewproflag;
    }

    public String getItemtypeconfig() {
        return itemtypeconfig;
    }

    public void setItemtypeconfig(String itemtypeconfig) {
        this.itemtypeconfig = itemtypeconfig;
    }

    public String getItemtypeflag() {
        return itemtypeflag;
    }

    public void setItemtypeflag(String itemtypeflag) {
        this.itemtypeflag = itemtypeflag;
    }

    public String getItemtypeprv() {
        return itemtypeprv;
    }

    public void setItemtypeprv(String itemtypeprv) {
        this.itemtypeprv = itemtypeprv;
    }

    public String getMiniverflag() {
        return miniverflag;
    }

    public void setMiniverflag(String miniverflag) {
        this.miniverflag = miniverflag;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getTerminalkey() {
        return terminalkey;
    }

    public void setTerminalkey(String terminalkey) {
        this.terminalkey = terminalkey;
    }

    public String getTerminalsn() {
        return terminalsn;
    }

    public void setTerminalsn(String terminalsn) {
        this.terminalsn = terminalsn;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public int getVipflag() {
        return vipflag;
    }

    public void setVipflag(int vipflag) {
        this.vipflag = vipflag;
    }
}
