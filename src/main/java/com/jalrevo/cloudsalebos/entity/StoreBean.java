/*
 * Holds one store's settings and contact data as a flat mutable bean: the full constructor takes
 * every field in declaration order, and each field has a getter that returns it as stored and a
 * setter that replaces it. Nothing is parsed, validated or derived, so codes, flags, coordinates
 * and times pass through exactly as the caller supplied them. Flags and type codes are plain ints
 * that default to 0 under the no-argument constructor; text values default to null. The only
 * relation among fields is what callers keep, since no method reads one field to set another.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class StoreBean extends BaseBean{
  /**
   * Boxed Long, so it can be null; tempId below is a primitive long and therefore reads as 0 when
   * unset, and the two are never tied together here.
   */
  private Long id;
  private long tempId;
  private int invitecode;
  /**
   * Kept as an int here, while StoreItemtype and SubmitDataBean keep spid as a String, so moving
   * the value between these beans needs explicit formatting or parsing by the caller.
   */
  private int spid;
  private String advertid;
  private int batchflag;
  /**
   * Latitude and longitude are kept as strings with no numeric parsing or range check; any text,
   * including an empty or non-numeric value, is stored and returned unchanged.
   */
  private String lat;
  private int custflag;
  private String lng;
  private int vertype;
  /**
   * The face-related values are plain strings with ordinary getters and setters, stored and
   * returned as given.
   */
  private String facesecretkey;
  private String operid;
  /**
   * Stored as a double while distprice is an int; neither is computed from the other, so changing
   * one leaves the other as it was.
   */
  private double distpricerate;
  /**
   * Time values such as this one and registtime, createtime, updatetime and faceenddate are
   * strings with no enforced format; comparing them as strings orders them by characters, not by
   * time, unless every caller writes one fixed-width format.
   */
  private String validtime;
  private int termmaxnum;
  private String linkman;
  private int vipflag;
  private String dbname;
  private int distprice;
  /**
   * The numeric dbid and the text dbname are held separately, and nothing keeps them pointing at
   * the same thing.
   */
  private int dbid;
  private String name;
  private String faceappid;
  /**
   * status and stopflag are separate ints; setting one never updates the other, so code reading
   * either must not assume they agree.
   */
  private int status;
  private String dacity;
  private String code;
  private int itemtypeconfig;
  private int shoppaytype;
  private String linkmobile;
  private int stopflag;
  private int verid;
  private String registtime;
  private int colorsizeflag;
  private int supflag;
  private String linkaddr;
  private String faceapikey;
  private String createtime;
  private int priceflag;
  private int joinflag;
  private int wxvipvertype;
  private String daprovince;
  private int mobilepay;
  private String dacounty;
  private String trade;
  private String opername;
  private String faceenddate;
  private String updatetime;
  /**
   * paytype, shoppaytype, mobilepay and shopcustpaytype are independent ints; each setter changes
   * only its own field.
   */
  private int paytype;
  private String account;
  private String areaid;
  private int shopcustpaytype;

  /**
   * Takes all 50 fields in declaration order and assigns each to the same-named field with no
   * checks. Runs of same-typed parameters, such as priceflag, joinflag and wxvipvertype, compile
   * even if swapped, so call sites must follow this exact order.
   */
  public StoreBean(Long id, long tempId, int invitecode, int spid, String advertid, int batchflag, String lat, int custflag, String lng, int vertype, String facesecretkey, String operid, double distpricerate, String validtime, int termmaxnum, String linkman, int vipflag, String dbname, int distprice, int dbid, String name, String faceappid, int status, String dacity, String code, int itemtypeconfig, int shoppaytype, String linkmobile, int stopflag, int verid, String registtime, int colorsizeflag, int supflag, String linkaddr, String faceapikey, String createtime, int priceflag, int joinflag, int wxvipvertype, String daprovince, int mobilepay, String dacounty, String trade, String opername, String faceenddate, String updatetime, int paytype, String account, String areaid, int shopcustpaytype) {
    this.id = id;
    this.tempId = tempId;
    this.invitecode = invitecode;
    this.spid = spid;
    this.advertid = advertid;
    this.batchflag = batchflag;
    this.lat = lat;
    this.custflag = custflag;
    this.lng = lng;
    this.vertype = vertype;
    this.facesecretkey = facesecretkey;
    this.operid = operid;
    this.distpricerate = distpricerate;
    this.validtime = validtime;
    this.termmaxnum = termmaxnum;
    this.linkman = linkman;
    this.vipflag = vipflag;
    this.dbname = dbname;
    this.distprice = distprice;
    this.dbid = dbid;
    this.name = name;
    this.faceappid = faceappid;
    this.status = status;
    this.dacity = dacity;
    this.code = code;
    this.itemtypeconfig = itemtypeconfig;
    this.shoppaytype = shoppaytype;
    this.linkmobile = linkmobile;
    this.stopflag = stopflag;
    this.verid = verid;
    this.registtime = registtime;
    this.colorsizeflag = colorsizeflag;
    this.supflag = supflag;
    this.linkaddr = linkaddr;
    this.faceapikey = faceapikey;
    this.createtime = createtime;
    this.priceflag = priceflag;
    this.joinflag = joinflag;
    this.wxvipvertype = wxvipvertype;
    this.daprovince = daprovince;
    this.mobilepay = mobilepay;
    this.dacounty = dacounty;
    this.trade = trade;
    this.opername = opername;
    this.faceenddate = faceenddate;
    this.updatetime = updatetime;
    this.paytype = paytype;
    this.account = account;
    this.areaid = areaid;
    this.shopcustpaytype = shopcustpaytype;
  }

  /**
   * Leaves id and every string null and every int, long and double at 0, for filling through the
   * setters.
   */
  public StoreBean() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public long getTempId() {
    return tempId;
  }

  public void setTempId(long tempId) {
    this.tempId = tempId;
  }

  public int getInvitecode() {
    return invitecode;
  }

  public void setInvitecode(int invitecode) {
    this.invitecode = invitecode;
  }

  public int getSpid() {
    return spid;
  }

  public void setSpid(int spid) {
    this.spid = spid;
  }

  public String getAdvertid() {
    return advertid;
  }

  public void setAdvertid(String advertid) {
    this.advertid = advertid;
  }

  public int getBatchflag() {
    return batchflag;
  }

  public void setBatchflag(int batchflag) {
    this.batchflag = batchflag;
  }

  public String getLat() {
    return lat;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public int getCustflag() {
    return custflag;
  }

  public void setCustflag(int custflag) {
    this.custflag = custflag;
  }

  public String getLng() {
    return lng;
  }

  public void setLng(String lng) {
    this.lng = lng;
  }

  public int getVertype() {
    return vertype;
  }

  public void setVertype(int vertype) {
    this.vertype = vertype;
  }

  public String getFacesecretkey() {
    return facesecretkey;
  }

  public void setFacesecretkey(String facesecretkey) {
    this.facesecretkey = facesecretkey;
  }

  public String getOperid() {
    return operid;
  }

  public void setOperid(String operid) {
    this.operid = operid;
  }

  public double getDistpricerate() {
    return distpricerate;
  }

  public void setDistpricerate(double distpricerate) {
    this.distpricerate = distpricerate;
  }

  public String getValidtime() {
    return validtime;
  }

  public void setValidtime(String validtime) {
    this.validtime = validtime;
  }

  public int getTermmaxnum() {
    return termmaxnum;
  }

  public void setTermmaxnum(int termmaxnum) {
    this.termmaxnum = termmaxnum;
  }

  public String getLinkman() {
    return linkman;
  }

  public void setLinkman(String linkman) {
    this.linkman = linkman;
  }

  public int getVipflag() {
    return vipflag;
  }

  public void setVipflag(int vipflag) {
    this.vipflag = vipflag;
  }

  public String getDbname() {
    return dbname;
  }

  public void setDbname(String dbname) {
    this.dbname = dbname;
  }

  public int getDistprice() {
    return distprice;
  }

  public void setDistprice(int distprice) {
    this.distprice = distprice;
  }

  public int getDbid() {
    return dbid;
  }

  public void setDbid(int dbid) {
    this.dbid = dbid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFaceappid() {
    return faceappid;
  }

  public void setFaceappid(String faceappid) {
    this.faceappid = faceappid;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getDacity() {
    return dacity;
  }

  public void setDacity(String dacity) {
    this.dacity = dacity;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public int getItemtypeconfig() {
    return itemtypeconfig;
  }

  public void setItemtypeconfig(int itemtypeconfig) {
    this.itemtypeconfig = itemtypeconfig;
  }

  public int getShoppaytype() {
    return shoppaytype;
  }

  public void setShoppaytype(int shoppaytype) {
    this.shoppaytype = shoppaytype;
  }

  public String getLinkmobile() {
    return linkmobile;
  }

  public void setLinkmobile(String linkmobile) {
    this.linkmobile = linkmobile;
  }

  public int getStopflag() {
    return stopflag;
  }

  public void setStopflag(int stopflag) {
    this.stopflag = stopflag;
  }

  public int getVerid() {
    return verid;
  }

  public void setVerid(int verid) {
    this.verid = verid;
  }

  public String getRegisttime() {
    return registtime;
  }

  public void setRegisttime(String registtime) {
    this.registtime = registtime;
  }

  public int getColorsizeflag() {
    return colorsizeflag;
  }

  public void setColorsizeflag(int colorsizeflag) {
    this.colorsizeflag = colorsizeflag;
  }

  public int getSupflag() {
    return supflag;
  }

  public void setSupflag(int supflag) {
    this.supflag = supflag;
  }

  public String getLinkaddr() {
    return linkaddr;
  }

  public void setLinkaddr(String linkaddr) {
    this.linkaddr = linkaddr;
  }

  public String getFaceapikey() {
    return faceapikey;
  }

  public void setFaceapikey(String faceapikey) {
    this.faceapikey = faceapikey;
  }

  public String getCreatetime() {
    return createtime;
  }

  public void setCreatetime(String createtime) {
    this.createtime = createtime;
  }

  public int getPriceflag() {
    return priceflag;
  }

  public void setPriceflag(int priceflag) {
    this.priceflag = priceflag;
  }

  public int getJoinflag() {
    return joinflag;
  }

  public void setJoinflag(int joinflag) {
    this.joinflag = joinflag;
  }

  public int getWxvipvertype() {
    return wxvipvertype;
  }

  public void setWxvipvertype(int wxvipvertype) {
    this.wxvipvertype = wxvipvertype;
  }

  public String getDaprovince() {
    return daprovince;
  }

  public void setDaprovince(String daprovince) {
    this.daprovince = daprovince;
  }

  public int getMobilepay() {
    return mobilepay;
  }

  public void setMobilepay(int mobilepay) {
    this.mobilepay = mobilepay;
  }

  public String getDacounty() {
    return dacounty;
  }

  public void setDacounty(String dacounty) {
    this.dacounty = dacounty;
  }

  public String getTrade() {
    return trade;
  }

  public void setTrade(String trade) {
    this.trade = trade;
  }

  public String getOpername() {
    return opername;
  }

  public void setOpername(String opername) {
    this.opername = opername;
  }

  public String getFaceenddate() {
    return faceenddate;
  }

  public void setFaceenddate(String faceenddate) {
    this.faceenddate = faceenddate;
  }

  public String getUpdatetime() {
    return updatetime;
  }

  public void setUpdatetime(String updatetime) {
    this.updatetime = updatetime;
  }

  public int getPaytype() {
    return paytype;
  }

  public void setPaytype(int paytype) {
    this.paytype = paytype;
  }

  public String getAccount() {
    return account;
  }

  public void setAccount(String account) {
    this.account = account;
  }

  public String getAreaid() {
    return areaid;
  }

  public void setAreaid(String areaid) {
    this.areaid = areaid;
  }

  public int getShopcustpaytype() {
    return shopcustpaytype;
  }

  /**
   * Like every setter in this class it overwrites without validation, so a negative or unexpected
   * code is stored as given.
   */
  public void setShopcustpaytype(int shopcustpaytype) {
    this.shopcustpaytype = shopcustpaytype;
  }
}
