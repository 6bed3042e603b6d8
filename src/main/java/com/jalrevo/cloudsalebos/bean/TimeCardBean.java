/*
 * Holds one record of fields with getters and setters and no logic, extending the raw BaseBean
 * type without a type argument. Prices and counts are split between numeric and String types, so
 * some values must be parsed by callers, and qty starts at 1 instead of 0. An isSelected flag sits
 * beside the data fields with the same accessor pattern.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class TimeCardBean extends BaseBean{

	private int id;
	private int sid;
	private String code;
	private String name;
	private String barcode;
	private String shortname;
	/**
	 * havenum, decnum and addnum are doubles, so fractional amounts are kept; nothing in this
	 * class keeps them consistent with one another.
	 */
	private double havenum;
	private String vipname;
	/**
	 * mprice3, mprice2 and minsellprice are Strings while mprice1 and sellprice are doubles;
	 * converting between them is left to callers, and a String here may be null or not numeric.
	 */
	private String mprice3;
	private String productid;
	private String vipid;
	private int status;
	private String minsellprice;
	private double decnum;
	private String mprice2;
	private double mprice1;
	private double addnum;
	private int validflag;
	private double sellprice;
	private String updatetime;
	private String validdate;
	private int spid;
	private String vipno;
	private String createtime;
	private String typeid;
	private String saleid;
	private String salename;
	/**
	 * Starts at 1 through the field initializer, which runs in the implicit no-arg constructor; a
	 * mapper that builds beans through that constructor keeps 1 when no qty value is supplied,
	 * while one that skips constructors would leave 0.
	 */
	private double qty=1;
	/**
	 * The field is named isSelected but its accessors are isSelected and setSelected, so
	 * field-based mappers such as Gson use the key "isSelected" while getter-based ones such as
	 * fastjson use "selected".
	 */
	private boolean isSelected;

	public String getTypeid() {
		return typeid;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public double getQty() {
		return qty;
	}

	/**
	 * Accepts any double, including 0, negatives and fractions; no range check is made here.
	 */
	public void setQty(double qty) {
		this.qty = qty;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setVipname(String vipname){
		this.vipname = vipname;
	}

	public String getVipname(){
		return vipname;
	}

	public void setCreatetime(String createtime){
		this.createtime = createtime;
	}

	public String getCreatetime(){
		return createtime;
	}

	public void setHavenum(double havenum){
		this.havenum = havenum;
	}

	public double getHavenum(){
		return havenum;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setProductid(String productid){
		this.productid = productid;
	}

	public String getProductid(){
		return productid;
	}

	public void setDecnum(double decnum){
		this.decnum = decnum;
	}

	public double getDecnum(){
		return decnum;
	}

	public void setVipid(String vipid){
		this.vipid = vipid;
	}

	public String getVipid(){
		return vipid;
	}

	public void setMprice1(double mprice1){
		this.mprice1 = mprice1;
	}

	public double getMprice1(){
		return mprice1;
	}

	public void setMprice3(String mprice3){
		this.mprice3 = mprice3;
	}

	public String getMprice3(){
		return mprice3;
	}

	public void setMprice2(String mprice2){
		this.mprice2 = mprice2;
	}

	public String getMprice2(){
		return mprice2;
	}

	public void setSpid(int spid){
		this.spid = spid;
	}

	public int getSpid(){
		return spid;
	}

	public void setShortname(String shortname){
		this.shortname = shortname;
	}

	public String getShortname(){
		return shortname;
	}

	public void setVipno(String vipno){
		this.vipno = vipno;
	}

	public String getVipno(){
		return vipno;
	}

	public void setSid(int sid){
		this.sid = sid;
	}

	public int getSid(){
		return sid;
	}

	public void setValiddate(String validdate){
		this.validdate = validdate;
	}

	public String getValiddate(){
		return validdate;
	}

	public void setAddnum(double addnum){
		this.addnum = addnum;
	}

	public double getAddnum(){
		return addnum;
	}

	public void setValidflag(int validflag){
		this.validflag = validflag;
	}

	public int getValidflag(){
		return validflag;
	}

	public void setSellprice(double sellprice){
		this.sellprice = sellprice;
	}

	public double getSellprice(){
		return sellprice;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setMinsellprice(String minsellprice){
		this.minsellprice = minsellprice;
	}

	public String getMinsellprice(){
		return minsellprice;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setUpdatetime(String updatetime){
		this.updatetime = updatetime;
	}

	public String getUpdatetime(){
		return updatetime;
	}

	public void setBarcode(String barcode){
		this.barcode = barcode;
	}

	public String getBarcode(){
		return barcode;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public String getSaleid() {
		return saleid;
	}

	public void setSaleid(String saleid) {
		this.saleid = saleid;
	}

	public String getSalename() {
		return salename;
	}

	public void setSalename(String salename) {
		this.salename = salename;
	}
}
