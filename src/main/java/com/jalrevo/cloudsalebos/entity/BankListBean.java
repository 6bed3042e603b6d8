/*
 * Holds one bank-list record as plain fields with getter and setter pairs and no logic of its own.
 * Objects come either from the full constructor, which sets every field, or from the empty one,
 * after which the numbers start at 0 and the references at null.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class BankListBean extends BaseBean {

    private String createtime;

    private String code;

    private String bankaccount;

    /**
     * Stored as a double, so amounts summed from it carry binary rounding error; round or format
     * before showing or comparing them.
     */
    private double amt;

    private int banktype;

    private String remark;

    private String operid;

    private int    spid;

    private int    sid;

    private String bankid;

    private String opername;

    private String name;

    private int    isort;

    /**
     * The only boxed number in the class, so it alone can be null, and getId hands that null back
     * as is.
     */
    private Long id;

    private String bankname;

    private String updatetime;

    private int    status;

    /**
     * Parameters run id first and then follow the field order, so a positional call must match
     * this list rather than the declarations. Values go in as given, with no checks.
     */
    public BankListBean(Long id, String createtime, String code, String bankaccount, double amt, int banktype, String remark, String operid, int spid, int sid, String bankid, String opername, String name, int isort, String bankname, String updatetime, int status) {
        this.id = id;
        this.createtime = createtime;
        this.code = code;
        this.bankaccount = bankaccount;
        this.amt = amt;
        this.banktype = banktype;
        this.remark = remark;
        this.operid = operid;
        this.spid = spid;
        this.sid = sid;
        this.bankid = bankid;
        this.opername = opername;
        this.name = name;
        this.isort = isort;
        this.bankname = bankname;
        this.updatetime = updatetime;
        this.status = status;
    }

    /**
     * Leaves every int field and amt at zero, and every String and id at null, until setters run.
     */
    public BankListBean() {
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public int getBanktype() {
        return banktype;
    }

    public void setBanktype(int banktype) {
        this.banktype = banktype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsort() {
        return isort;
    }

    public void setIsort(int isort) {
        this.isort = isort;
    }

    /**
     * Unboxing the result into a long throws NullPointerException while id is still null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Starts at 0 from the empty constructor, so a 0 here cannot tell an unset status from one set
     * to 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
