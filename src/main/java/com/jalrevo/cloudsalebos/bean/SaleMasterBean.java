/*
 * Holds one sale's header in memory: store and cashier identity, member details, table and guest
 * count, six money amounts, several int flags, and dates and times kept as Strings, plus an
 * attached MemberBean. It is a plain mutable bean made with the implicit no-argument constructor
 * and filled field by field through setters, none of which check their input. toString renders
 * every field on one line.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * description :销售主表
 */
public class SaleMasterBean extends BaseBean {
    /**
     * 在服务器中的id
     */
    private int serverid;
    /**
     * Returns the stored reference itself, so edits to the returned MemberBean show up in this
     * sale. It is null until setMemberBean is called, and toString then prints memberBean=null.
     */
    public MemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean memberBean) {
        this.memberBean = memberBean;
    }

    /**
     * Declared below its accessors, which Java allows because methods can use a field wherever it
     * is declared in the class.
     */
    private MemberBean memberBean;
    //主键id
    private int id;
    //集团业主id
    private int spid;
    //店铺id
    private int sid;
    /**
     * saleid is a String kept apart from the int id and serverid, and this class never derives any
     * of the three from another.
     */
    private String saleid;
    //单据号
    private String billno;
    //销售日期
    private String billdate;
    /**
     * cashid and cashname are set separately and nothing here keeps them matched, because each
     * setter changes only its own field.
     */
    private String cashid;
    private String cashname;
    //会员id
    private String vipid;
    //会员号
    private String vipno;
    /**
     * vipname, like vipid, vipno and vipmobile, stays null when no member data has been set.
     */
    private String vipname;
    //会员手机号码
    private String vipmobile;
    //收银机号
    private String machno;
    /**
     * tableno is a String, so a value such as "007" keeps its leading zeros.
     */
    private String tableno;
    //就餐人数
    private int personnum;
    /**
     * billflow and mallbill are Strings whose format is never checked.
     */
    private String billflow;
    //零售金额
    private double retailamt;
    //优惠金额
    private double discountamt;
    //实收金额
    private double amt;
    //实际支付金额
    private double payment;
    //找零金额
    private double change;
    //舍头金额
    private double roundamt;
    private String mallbill;
    /**
     * saletype is an int that defaults to 0, and no constant in this class names its allowed
     * values.
     */
    private int saletype;
    //备注
    private String memo;
    /**
     * makedataflag, upflag, status and billflag are plain ints that default to 0, and their
     * setters take any int, negatives included.
     */
    private int makedataflag;
    private int upflag;
    private int status;
    //创建时间
    private String createtime;
    //最后更新时间
    private String updatetime;
    private int billflag;
    //退货原交易单号
    private String returnbillno;
    //支付方式
    private String payType;
    /**
     * payType and takeouttype are free-form Strings, and no list of allowed values is enforced
     * here.
     */
    private String takeouttype;

    public String getTableno() {
        return tableno;
    }

    public void setTableno(String tableno) {
        this.tableno = tableno;
    }

    public String getBillflow() {
        return billflow;
    }

    public void setBillflow(String billflow) {
        this.billflow = billflow;
    }

    public String getMallbill() {
        return mallbill;
    }

    public void setMallbill(String mallbill) {
        this.mallbill = mallbill;
    }

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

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

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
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

    public String getVipid() {
        return vipid;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public String getVipno() {
        return vipno;
    }

    public void setVipno(String vipno) {
        this.vipno = vipno;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getVipmobile() {
        return vipmobile;
    }

    public void setVipmobile(String vipmobile) {
        this.vipmobile = vipmobile;
    }

    public String getMachno() {
        return machno;
    }

    public void setMachno(String machno) {
        this.machno = machno;
    }

    public int getPersonnum() {
        return personnum;
    }

    public void setPersonnum(int personnum) {
        this.personnum = personnum;
    }

    /**
     * The money amounts are doubles, so they carry binary rounding error: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Comparing such sums with == can therefore fail where exact cents would
     * match.
     */
    public double getRetailamt() {
        return retailamt;
    }

    public void setRetailamt(double retailamt) {
        this.retailamt = retailamt;
    }

    public double getDiscountamt() {
        return discountamt;
    }

    public void setDiscountamt(double discountamt) {
        this.discountamt = discountamt;
    }

    public double getAmt() {
        return amt;
    }

    /**
     * setAmt, like the other money setters, accepts negative, NaN or infinite values without
     * complaint.
     */
    public void setAmt(double amt) {
        this.amt = amt;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public double getRoundamt() {
        return roundamt;
    }

    public void setRoundamt(double roundamt) {
        this.roundamt = roundamt;
    }

    public double getChange() {
        return change;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public int getSaletype() {
        return saletype;
    }

    public void setSaletype(int saletype) {
        this.saletype = saletype;
    }

    public int getMakedataflag() {
        return makedataflag;
    }

    public void setMakedataflag(int makedataflag) {
        this.makedataflag = makedataflag;
    }

    public int getUpflag() {
        return upflag;
    }

    public void setUpflag(int upflag) {
        this.upflag = upflag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getBillflag() {
        return billflag;
    }

    public void setBillflag(int billflag) {
        this.billflag = billflag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getReturnbillno() {
        return returnbillno;
    }

    public void setReturnbillno(String returnbillno) {
        this.returnbillno = returnbillno;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTakeouttype() {
        return takeouttype;
    }

    public void setTakeouttype(String takeouttype) {
        this.takeouttype = takeouttype;
    }

    /**
     * Lists the fields in an order that differs from their declaration, ending with serverid,
     * memberBean, payType and takeouttype. String fields are quoted, so null shows as 'null'.
     * Doubles use Double.toString, so a payment of 12345678.0 prints as 1.2345678E7, and
     * memberBean is printed through its own toString.
     */
    @Override
    public String toString() {
        return "SaleMasterBean{" +
                "id=" + id +
                ", spid=" + spid +
                ", sid=" + sid +
                ", saleid='" + saleid + '\'' +
                ", billno='" + billno + '\'' +
                ", billdate='" + billdate + '\'' +
                ", cashid='" + cashid + '\'' +
                ", cashname='" + cashname + '\'' +
                ", vipid='" + vipid + '\'' +
                ", vipno='" + vipno + '\'' +
                ", vipname='" + vipname + '\'' +
                ", vipmobile='" + vipmobile + '\'' +
                ", machno='" + machno + '\'' +
                ", tableno='" + tableno + '\'' +
                ", personnum=" + personnum +
                ", billflow='" + billflow + '\'' +
                ", retailamt=" + retailamt +
                ", discountamt=" + discountamt +
                ", amt=" + amt +
                ", payment=" + payment +
                ", change=" + change +
                ", roundamt=" + roundamt +
                ", mallbill='" + mallbill + '\'' +
                ", saletype=" + saletype +
                ", memo='" + memo + '\'' +
                ", makedataflag=" + makedataflag +
                ", upflag=" + upflag +
                ", status=" + status +
                ", createtime='" + createtime + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", billflag=" + billflag +
                ", returnbillno='" + returnbillno + '\'' +
                ", serverid=" + serverid +
                ", memberBean=" + memberBean +
                ", payType='" + payType + '\'' +
                ", takeouttype='" + takeouttype + '\'' +
                '}';
    }
}
