/*
 * Holds one Pstore record as private fields, each reached through a getter and setter that only
 * assign or return it. There is no validation, conversion or derived value, so fields can be
 * filled in any order and no field depends on another. Fields never set keep Java defaults: 0 or
 * 0.0 for numbers and null for text and for the Object-typed paytype. The class extends BaseBean
 * and adds only these accessors.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its default; a filled instance comes only from calling the setters afterwards.
 */
public class Pstore extends BaseBean {

	/**
	 * Like every String field here, it stays null until its setter is called; an empty string and
	 * null are kept apart, because nothing converts one into the other.
	 */
	private String dacity;

	private String terminalkey;
	private String code;
	private String invitecode;
	private int spid;
	private String advertid;
	private String linkmobile;
	/**
	 * Flag fields such as stopflag, priceflag, joinflag and vipflag are plain ints with no range
	 * check, so any int is stored and an unset flag reads as 0.
	 */
	private int stopflag;
	/**
	 * Time values such as registtime, createtime, validtime and updatetime are raw strings;
	 * nothing parses them, so any ordering or comparison depends on the format the caller stored.
	 */
	private String registtime;
	private String areaid;
	private String linkaddr;
	/**
	 * Being an int, an id that was never set reads as 0, which cannot be told apart from an id
	 * that really is 0.
	 */
	private int id;
	private String vendorcode;
	private String fax;
	private String email;
	private String createtime;
	private int priceflag;
	private int vertype;
	private String operid;
	/**
	 * Kept as a double with no rounding, so a rate such as 0.1 is held in binary approximation and
	 * returned exactly as it was stored.
	 */
	private double distpricerate;
	private String terminalsn;
	private String validtime;
	private int joinflag;
	private String linkman;
	private String acctype;
	private String daprovince;
	private int vipflag;
	private String accept;
	private int mobilepay;
	private String dacounty;
	private String trade;
	private String dbname;
	private int distprice;
	private String opername;
	private int dbid;
	private String name;
	private String updatetime;
	/**
	 * Typed as Object, so any value or null can be stored; callers of getPaytype must check the
	 * runtime type and cast before using it.
	 */
	private Object paytype;
	private String account;
	private int status;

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

	public void setInvitecode(String invitecode) {
		this.invitecode = invitecode;
	}

	public String getInvitecode() {
		return invitecode;
	}

	public void setSpid(int spid) {
		this.spid = spid;
	}

	public int getSpid() {
		return spid;
	}

	public void setAdvertid(String advertid) {
		this.advertid = advertid;
	}

	public String getAdvertid() {
		return advertid;
	}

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

	public void setRegisttime(String registtime) {
		this.registtime = registtime;
	}

	public String getRegisttime() {
		return registtime;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setLinkaddr(String linkaddr) {
		this.linkaddr = linkaddr;
	}

	public String getLinkaddr() {
		return linkaddr;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setVendorcode(String vendorcode) {
		this.vendorcode = vendorcode;
	}

	public String getVendorcode() {
		return vendorcode;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFax() {
		return fax;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setPriceflag(int priceflag) {
		this.priceflag = priceflag;
	}

	public int getPriceflag() {
		return priceflag;
	}

	public void setVertype(int vertype) {
		this.vertype = vertype;
	}

	public int getVertype() {
		return vertype;
	}

	public void setOperid(String operid) {
		this.operid = operid;
	}

	public String getOperid() {
		return operid;
	}

	public void setDistpricerate(double distpricerate) {
		this.distpricerate = distpricerate;
	}

	public double getDistpricerate() {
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

	public void setJoinflag(int joinflag) {
		this.joinflag = joinflag;
	}

	public int getJoinflag() {
		return joinflag;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setAcctype(String acctype) {
		this.acctype = acctype;
	}

	public String getAcctype() {
		return acctype;
	}

	public void setDaprovince(String daprovince) {
		this.daprovince = daprovince;
	}

	public String getDaprovince() {
		return daprovince;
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

	public void setDbname(String dbname) {
		this.dbname = dbname;
	}

	public String getDbname() {
		return dbname;
	}

	public void setDistprice(int distprice) {
		this.distprice = distprice;
	}

	public int getDistprice() {
		return distprice;
	}

	public void setOpername(String opername) {
		this.opername = opername;
	}

	public String getOpername() {
		return opername;
	}

	public void setDbid(int dbid) {
		this.dbid = dbid;
	}

	public int getDbid() {
		return dbid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setPaytype(Object paytype) {
		this.paytype = paytype;
	}

	public Object getPaytype() {
		return paytype;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getAccount() {
		return account;
	}

	/**
	 * Any int is accepted; no allowed set of status values and no transition between them is
	 * checked here.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
