/*
 * Holds one sale header record as a Gson-mapped bean: each private field carries a @SerializedName
 * key, and Gson reads and writes the JSON through those fields, not through the getters and
 * setters. No field is checked or derived from another. Each setter overwrites its field and each
 * getter returns it as stored. A key missing from the JSON leaves the field at its Java default, 0
 * for an int field and null for a String one, so an absent number looks the same as a real zero.
 */
package com.jalrevo.cloudsalebos.bean;

import com.google.gson.annotations.SerializedName;

public class TSaleMasterAddCode {

    /**
     * Money amounts such as this one are int, so the JSON must carry whole numbers. For a value
     * like 12.5, Gson throws a parse exception rather than truncating it to 12.
     */
    @SerializedName("amt")
    private int amt;
    /**
     * Dates and times are kept as the raw text from the JSON. This class does no parsing and no
     * format check, so any string is accepted unchanged.
     */
    @SerializedName("billdate")
    private String billdate;
    /**
     * Flag and type codes like this one are stored as raw ints with no range check. Any value the
     * JSON carries, negatives included, is accepted.
     */
    @SerializedName("billflag")
    private int billflag;
    @SerializedName("billno")
    private String billno;
    @SerializedName("cashid")
    private String cashid;
    @SerializedName("cashname")
    private String cashname;
    /**
     * An int like the other amounts. Nothing here computes it from amt or payment, so it holds
     * whatever value was set or parsed.
     */
    @SerializedName("change")
    private int change;
    @SerializedName("createtime")
    private String createtime;
    @SerializedName("discountamt")
    private int discountamt;
    /**
     * id is an int while saleid below is a String. They are separate keys and nothing in this
     * class links them.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("machno")
    private String machno;
    @SerializedName("makedataflag")
    private int makedataflag;
    @SerializedName("memo")
    private String memo;
    /**
     * Keys are matched exactly and case-sensitively, and payType is the only camel-case key here.
     * Changing the annotation string changes the wire name even if the Java field keeps its name.
     */
    @SerializedName("payType")
    private String payType;
    @SerializedName("payment")
    private int payment;
    @SerializedName("personnum")
    private int personnum;
    @SerializedName("retailamt")
    private int retailamt;
    @SerializedName("roundamt")
    private int roundamt;
    @SerializedName("saleid")
    private String saleid;
    @SerializedName("saletype")
    private int saletype;
    /**
     * serverid, sid and spid are plain ints with no relation enforced between them. A missing key
     * gives 0 for each.
     */
    @SerializedName("serverid")
    private int serverid;
    @SerializedName("sid")
    private int sid;
    @SerializedName("spid")
    private int spid;
    @SerializedName("status")
    private int status;
    @SerializedName("updatetime")
    private String updatetime;
    @SerializedName("upflag")
    private int upflag;

    /**
     * Accessors are plain pass-throughs with no validation. Gson sets fields directly, so logic
     * added to a setter would not run when an object is built from JSON.
     */
    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public int getBillflag() {
        return billflag;
    }

    public void setBillflag(int billflag) {
        this.billflag = billflag;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getCashid() {
        return cashid;
    }

    public void setCashid(String cashid) {
        this.cashid = cashid;
    }

    public String getCashname() {
        return cashname;
    }

    public void setCashname(String cashname) {
        this.cashname = cashname;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getDiscountamt() {
        return discountamt;
    }

    public void setDiscountamt(int discountamt) {
        this.discountamt = discountamt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMachno() {
        return machno;
    }

    public void setMachno(String machno) {
        this.machno = machno;
    }

    public int getMakedataflag() {
        return makedataflag;
    }

    public void setMakedataflag(int makedataflag) {
        this.makedataflag = makedataflag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getPersonnum() {
        return personnum;
    }

    public void setPersonnum(int personnum) {
        this.personnum = personnum;
    }

    public int getRetailamt() {
        return retailamt;
    }

    public void setRetailamt(int retailamt) {
        this.retailamt = retailamt;
    }

    public int getRoundamt() {
        return roundamt;
    }

    public void setRoundamt(int roundamt) {
        this.roundamt = roundamt;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public int getSaletype() {
        return saletype;
    }

    public void setSaletype(int saletype) {
        this.saletype = saletype;
    }

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getUpflag() {
        return upflag;
    }

    public void setUpflag(int upflag) {
        this.upflag = upflag;
    }
}
