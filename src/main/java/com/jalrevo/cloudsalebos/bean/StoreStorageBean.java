/*
 * Serves as a plain mutable data holder: every field is private and reachable only through a
 * getter and setter pair that store or return the value unchanged, with no validation, conversion
 * or check between fields. No constructor sets anything, so a new instance reads 0 for each int,
 * 0.0 for batchqty and null for each String and for colorsizelist until a setter runs. No equals,
 * hashCode or toString is declared, so two instances holding the same values still compare unequal
 * and print in the default Object form.
 */
package com.jalrevo.cloudsalebos.bean;

import java.util.List;

/**
 * @desc:商家信息
 */

public class StoreStorageBean {

    /**
     * The fields carry no mapping annotations, so any reflection-based mapper that matches on
     * field names needs its keys spelled exactly as these all-lowercase names are.
     */
    private int id;
    private String name;
    private String linkman;
    private int spid;
    private String linkaddr;
    private String fax;
    /**
     * Coordinates are held as text, not numbers, so callers must parse lat and lng before any
     * arithmetic, and a null here only means the setter was never called.
     */
    private String lat;
    private String lng;
    private String dbname;
    /**
     * createtime, updatetime, validtime and the other time and date fields are plain Strings that
     * are never parsed, so compareTo orders them by characters; that matches time order only when
     * every value uses the same fixed-width layout, e.g. 09:00 sorts before 10:00 but 9:00 sorts
     * after 10:00.
     */
    private String createtime;
    private String updatetime;
    private String acctype;
    private String validtime;
    private int dbid;
    /**
     * status, stopflag and the other flag and type ints are raw codes with no enum or range check;
     * an unset one reads 0, which cannot be told apart from an explicit 0, so code that needs to
     * know whether a value was supplied cannot learn it from this class.
     */
    private int status;
    private String email;
    private int stopflag;
    private String account;
    private int vertype;
    /**
     * areaid and operid are Strings while id, spid, dbid and verid are ints, so values cannot move
     * between the two groups without a conversion, and a String one can be null where an int one
     * reads 0.
     */
    private String areaid;
    private String operid;
    private String terminalkey;
    private String trade;
    private String terminalsn;
    private String code;
    private int storestockflag;
    /**
     * machinetotal and termmaxnum are independent ints: no code here keeps one within the other,
     * and either setter accepts negative values.
     */
    private int machinetotal;
    private int verid;
    private String accname;
    private String accmobile;
    private String accaddress;
    private String accept;
    private int priceflag;
    private int custflag;
    private String acclinkman;
    private int supflag;
    private int addproductflag;
    private int joinflag;
    private int paytype;
    private int mobilepay;
    private int vipflag;
    private String opername;
    /**
     * distprice and distpricerate are ints, so a fractional rate cannot be stored; passing 12.5
     * needs an explicit cast, which truncates it to 12 before setDistpricerate receives it.
     */
    private int distprice;
    private int distpricerate;
    private int wxvipvertype;
    private String wdtorgcode;
    private String mid;
    private int termmaxnum;
    private int itemtypeflag;
    private int itemtypeconfig;
    private int colorsizeflag;
    private int shopcustpaytype;
    private String lastlogindate;
    private String faceappid;
    /**
     * facesecretkey, faceapikey, ccskey and terminalkey are stored and returned verbatim, so
     * whatever String is set is exactly what the getters hand back.
     */
    private String facesecretkey;
    private String faceapikey;
    /**
     * daprovince, dacounty and dacity are separate Strings with no link between them; setting one
     * never clears or checks the others.
     */
    private String daprovince;
    private String dacounty;
    private String dacity;
    private String advertid;
    private String ccskey;
    private String registtime;
    private int shoppaytype;
    /**
     * batchqty is the only double here, so it uses binary floating point: adding 0.1 three times
     * gives 0.30000000000000004, not 0.3, so round it or compare with a tolerance before testing
     * equality or displaying it.
     */
    private double batchqty;
    private int miniverflag;
    private String vendorcode;
    private String vendorname;
    private String advance;
    /**
     * colorsizelist stays null until setColorsizelist runs, so callers must check for null before
     * iterating it.
     */
    private List<String> colorsizelist;
    private int batchflag;
    private String clearalltime;
    private String faceenddate;
    private String linkmobile;
    private String lastworkdate;


    /**
     * wxvipopentime and wxvipexpiretime are set independently, so nothing stops an expire value
     * that sorts before the open value.
     */
    private String wxvipopentime;


    private String wxvipexpiretime;
    private String wxfaceappid;
    private String wxfacespappid;
    private String wxfacespappkey;
    private String wxfaceaccount;
    private String wxfacespno;
    /**
     * wxmallopentime and wxmallexpiretime follow the same rule: two free Strings with no order
     * checked between them.
     */
    private String wxmallopentime;
    private String wxmallexpiretime;
    private int wxmallvertype;
    /**
     * invitecode is an int, so an unset value reads 0 rather than null, and a caller cannot tell a
     * missing code from a code of 0.
     */
    private int invitecode;

    public void setInvitecode(int invitecode) {
        this.invitecode = invitecode;
    }

    public int getInvitecode() {
        return invitecode;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through getColorsizelist; passing null returns the field to its unset state.
     */
    public void setColorsizelist(List<String> colorsizelist) {
        this.colorsizelist = colorsizelist;
    }

    /**
     * Hands out the stored list directly, so a caller that adds or removes elements changes this
     * bean's state without calling the setter.
     */
    public List<String> getColorsizelist() {
        return colorsizelist;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSpid() {
        return spid;
    }

    public void setShoppaytype(int shoppaytype) {
        this.shoppaytype = shoppaytype;
    }

    public int getShoppaytype() {
        return shoppaytype;
    }

    public void setClearalltime(String clearalltime) {
        this.clearalltime = clearalltime;
    }

    public String getClearalltime() {
        return clearalltime;
    }

    public void setAdvertid(String advertid) {
        this.advertid = advertid;
    }

    public String getAdvertid() {
        return advertid;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    public String getAdvance() {
        return advance;
    }

    public void setWxvipopentime(String wxvipopentime) {
        this.wxvipopentime = wxvipopentime;
    }

    public String getWxvipopentime() {
        return wxvipopentime;
    }

    public void setAcclinkman(String acclinkman) {
        this.acclinkman = acclinkman;
    }

    public String getAcclinkman() {
        return acclinkman;
    }

    /**
     * Stores the String as given, including null or an empty string; no trimming or format check
     * happens.
     */
    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setBatchflag(int batchflag) {
        this.batchflag = batchflag;
    }

    public int getBatchflag() {
        return batchflag;
    }

    public void setWxvipexpiretime(String wxvipexpiretime) {
        this.wxvipexpiretime = wxvipexpiretime;
    }

    public String getWxvipexpiretime() {
        return wxvipexpiretime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFax() {
        return fax;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setCustflag(int custflag) {
        this.custflag = custflag;
    }

    public int getCustflag() {
        return custflag;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    public void setAccaddress(String accaddress) {
        this.accaddress = accaddress;
    }

    public String getAccaddress() {
        return accaddress;
    }

    public void setAddproductflag(int addproductflag) {
        this.addproductflag = addproductflag;
    }

    public int getAddproductflag() {
        return addproductflag;
    }

    public void setVertype(int vertype) {
        this.vertype = vertype;
    }

    public int getVertype() {
        return vertype;
    }

    public void setFacesecretkey(String facesecretkey) {
        this.facesecretkey = facesecretkey;
    }

    public String getFacesecretkey() {
        return facesecretkey;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOperid() {
        return operid;
    }

    public void setDistpricerate(int distpricerate) {
        this.distpricerate = distpricerate;
    }

    public int getDistpricerate() {
        return distpricerate;
    }

    public void setTerminalsn(String terminalsn) {
        this.terminalsn = terminalsn;
    }

    public String getTerminalsn() {
        return terminalsn;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setTermmaxnum(int termmaxnum) {
        this.termmaxnum = termmaxnum;
    }

    public int getTermmaxnum() {
        return termmaxnum;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setVipflag(int vipflag) {
        this.vipflag = vipflag;
    }

    public int getVipflag() {
        return vipflag;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getAccept() {
        return accept;
    }

    public void setWxmallopentime(String wxmallopentime) {
        this.wxmallopentime = wxmallopentime;
    }

    public String getWxmallopentime() {
        return wxmallopentime;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

    public String getDbname() {
        return dbname;
    }

    public void setStorestockflag(int storestockflag) {
        this.storestockflag = storestockflag;
    }

    public int getStorestockflag() {
        return storestockflag;
    }

    public void setDistprice(int distprice) {
        this.distprice = distprice;
    }

    public int getDistprice() {
        return distprice;
    }

    public void setAccmobile(String accmobile) {
        this.accmobile = accmobile;
    }

    public String getAccmobile() {
        return accmobile;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public int getDbid() {
        return dbid;
    }

    public void setWdtorgcode(String wdtorgcode) {
        this.wdtorgcode = wdtorgcode;
    }

    public String getWdtorgcode() {
        return wdtorgcode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Accepts NaN and infinities as well as ordinary values, since nothing checks the argument.
     */
    public void setBatchqty(double batchqty) {
        this.batchqty = batchqty;
    }

    public double getBatchqty() {
        return batchqty;
    }

    public void setFaceappid(String faceappid) {
        this.faceappid = faceappid;
    }

    public String getFaceappid() {
        return faceappid;
    }

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public String getVendorname() {
        return vendorname;
    }

    public void setWxfaceappid(String wxfaceappid) {
        this.wxfaceappid = wxfaceappid;
    }

    public String getWxfaceappid() {
        return wxfaceappid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setDacity(String dacity) {
        this.dacity = dacity;
    }

    public String getDacity() {
        return dacity;
    }

    public void setTerminalkey(String terminalkey) {
        this.terminalkey = terminalkey;
    }

    public String getTerminalkey() {
        return terminalkey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setWxfacespappid(String wxfacespappid) {
        this.wxfacespappid = wxfacespappid;
    }

    public String getWxfacespappid() {
        return wxfacespappid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMid() {
        return mid;
    }

    public void setItemtypeconfig(int itemtypeconfig) {
        this.itemtypeconfig = itemtypeconfig;
    }

    public int getItemtypeconfig() {
        return itemtypeconfig;
    }

    /**
     * Accepts any String; no format or length check applies to linkmobile or accmobile.
     */
    public void setLinkmobile(String linkmobile) {
        this.linkmobile = linkmobile;
    }

    public String getLinkmobile() {
        return linkmobile;
    }

    public void setStopflag(int stopflag) {
        this.stopflag = stopflag;
    }

    public int getStopflag() {
        return stopflag;
    }

    public void setVerid(int verid) {
        this.verid = verid;
    }

    public int getVerid() {
        return verid;
    }

    public void setRegisttime(String registtime) {
        this.registtime = registtime;
    }

    public String getRegisttime() {
        return registtime;
    }

    public void setColorsizeflag(int colorsizeflag) {
        this.colorsizeflag = colorsizeflag;
    }

    public int getColorsizeflag() {
        return colorsizeflag;
    }

    public void setWxmallexpiretime(String wxmallexpiretime) {
        this.wxmallexpiretime = wxmallexpiretime;
    }

    public String getWxmallexpiretime() {
        return wxmallexpiretime;
    }

    public void setSupflag(int supflag) {
        this.supflag = supflag;
    }

    public int getSupflag() {
        return supflag;
    }

    public void setLinkaddr(String linkaddr) {
        this.linkaddr = linkaddr;
    }

    public String getLinkaddr() {
        return linkaddr;
    }

    public void setVendorcode(String vendorcode) {
        this.vendorcode = vendorcode;
    }

    public String getVendorcode() {
        return vendorcode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setFaceapikey(String faceapikey) {
        this.faceapikey = faceapikey;
    }

    public String getFaceapikey() {
        return faceapikey;
    }

    public void setAccname(String accname) {
        this.accname = accname;
    }

    public String getAccname() {
        return accname;
    }

    /**
     * Like the other date setters, takes any String, so a malformed date only shows up when
     * something later parses it.
     */
    public void setLastworkdate(String lastworkdate) {
        this.lastworkdate = lastworkdate;
    }

    public String getLastworkdate() {
        return lastworkdate;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setShopcustpaytype(int shopcustpaytype) {
        this.shopcustpaytype = shopcustpaytype;
    }

    public int getShopcustpaytype() {
        return shopcustpaytype;
    }

    public void setMachinetotal(int machinetotal) {
        this.machinetotal = machinetotal;
    }

    public int getMachinetotal() {
        return machinetotal;
    }

    public void setPriceflag(int priceflag) {
        this.priceflag = priceflag;
    }

    public int getPriceflag() {
        return priceflag;
    }

    public void setWxfacespappkey(String wxfacespappkey) {
        this.wxfacespappkey = wxfacespappkey;
    }

    public String getWxfacespappkey() {
        return wxfacespappkey;
    }

    public void setLastlogindate(String lastlogindate) {
        this.lastlogindate = lastlogindate;
    }

    public String getLastlogindate() {
        return lastlogindate;
    }

    public void setMiniverflag(int miniverflag) {
        this.miniverflag = miniverflag;
    }

    public int getMiniverflag() {
        return miniverflag;
    }

    public void setItemtypeflag(int itemtypeflag) {
        this.itemtypeflag = itemtypeflag;
    }

    public int getItemtypeflag() {
        return itemtypeflag;
    }

    public void setJoinflag(int joinflag) {
        this.joinflag = joinflag;
    }

    public int getJoinflag() {
        return joinflag;
    }

    public void setWxvipvertype(int wxvipvertype) {
        this.wxvipvertype = wxvipvertype;
    }

    public int getWxvipvertype() {
        return wxvipvertype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getAcctype() {
        return acctype;
    }

    public void setWxfaceaccount(String wxfaceaccount) {
        this.wxfaceaccount = wxfaceaccount;
    }

    public String getWxfaceaccount() {
        return wxfaceaccount;
    }

    public void setDaprovince(String daprovince) {
        this.daprovince = daprovince;
    }

    public String getDaprovince() {
        return daprovince;
    }

    public void setMobilepay(int mobilepay) {
        this.mobilepay = mobilepay;
    }

    public int getMobilepay() {
        return mobilepay;
    }

    public void setDacounty(String dacounty) {
        this.dacounty = dacounty;
    }

    public String getDacounty() {
        return dacounty;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getTrade() {
        return trade;
    }

    public void setCcskey(String ccskey) {
        this.ccskey = ccskey;
    }

    public String getCcskey() {
        return ccskey;
    }

    /**
     * Changes only opername; operid keeps its old value, since no setter here updates more than
     * one field.
     */
    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getOpername() {
        return opername;
    }

    public void setFaceenddate(String faceenddate) {
        this.faceenddate = faceenddate;
    }

    public String getFaceenddate() {
        return faceenddate;
    }

    /**
     * Overwrites updatetime without comparing it to createtime, so a value earlier than the
     * creation time is accepted.
     */
    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setWxfacespno(String wxfacespno) {
        this.wxfacespno = wxfacespno;
    }

    public String getWxfacespno() {
        return wxfacespno;
    }

    /**
     * paytype, shoppaytype and shopcustpaytype are three separate ints; setting this one leaves
     * the other two unchanged.
     */
    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public int getPaytype() {
        return paytype;
    }

    /**
     * Accepts any int; as far as this class goes, wxmallvertype and wxvipvertype have no link.
     */
    public void setWxmallvertype(int wxmallvertype) {
        this.wxmallvertype = wxmallvertype;
    }

    public int getWxmallvertype() {
        return wxmallvertype;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Returns null until setAccount has run, since account has no initializer.
     */
    public String getAccount() {
        return account;
    }
}
