/*
 * Holds one RechargeSendBean entry as private fields with getters and setters that only store and
 * return values. frommoney and tomoney are independent doubles, and begintime and endtime are
 * independent strings. No ordering or range between them is enforced, and nothing is computed from
 * them. Unset ints and doubles read as 0, and unset strings read as null.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class RechargeSendBean extends BaseBean {

    /**
     * Every int field here, including id and the return settings, can hold any int and defaults to
     * 0 when not set.
     */
    private int id;
    private double rechargpoint;
    private double frommoney;
    private double tomoney;
    private int returntype;
    private int returncondition;
    private int returntime;
    private int returnmonths;
    /**
     * begintime and endtime are raw strings; comparing them as text orders them correctly only if
     * both use the same fixed-width format.
     */
    private String begintime;
    private String endtime;
    private double returnmoney;
    private String bsidname;
    private int rechargetype;
    private double rechargeset;

	public double getRechargpoint() {
		return rechargpoint;
	}

	public void setRechargpoint(double rechargpoint) {
		this.rechargpoint = rechargpoint;
	}

	public double getFrommoney() {
		return frommoney;
	}

	public void setFrommoney(double frommoney) {
		this.frommoney = frommoney;
	}

	public double getTomoney() {
		return tomoney;
	}

	public void setTomoney(double tomoney) {
		this.tomoney = tomoney;
	}

	public String getBsidname() {
		return bsidname;
	}

	public void setBsidname(String bsidname) {
		this.bsidname = bsidname;
	}

	public double getRechargeset() {
		return rechargeset;
	}

	public void setRechargeset(double rechargeset) {
		this.rechargeset = rechargeset;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public int getRechargetype() {
		return rechargetype;
	}

	public void setRechargetype(int rechargetype) {
		this.rechargetype = rechargetype;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Returns the stored int unchanged; returntype, returncondition, returntime and returnmonths
	 * are separate values that no method here checks against each other.
	 */
	public int getReturntype() {
		return returntype;
	}

	public void setReturntype(int returntype) {
		this.returntype = returntype;
	}

	public int getReturnmonths() {
		return returnmonths;
	}

	public void setReturnmonths(int returnmonths) {
		this.returnmonths = returnmonths;
	}

	public double getReturnmoney() {
		return returnmoney;
	}

	public void setReturnmoney(double returnmoney) {
		this.returnmoney = returnmoney;
	}

	public int getReturntime() {
		return returntime;
	}

	public void setReturntime(int returntime) {
		this.returntime = returntime;
	}

	public int getReturncondition() {
		return returncondition;
	}

	public void setReturncondition(int returncondition) {
		this.returncondition = returncondition;
	}
}
