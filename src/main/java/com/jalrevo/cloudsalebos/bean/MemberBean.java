/*
 * Holds one member's profile and account figures as a flat, mutable record: identity and contact
 * strings, card and type details, balances, limits and points as doubles, recharge inputs as
 * Strings, two nested lists of TimeCardBean entries and RechargeSendBean rules, ten free-form
 * extension Strings, and two booleans, selected and isUnfold. Each accessor only reads or writes
 * its own field, so no value is checked, derived or kept consistent with another; for example,
 * nothing ensures frommoney does not exceed tomoney, or that payMoney agrees with payamt. Unset
 * Strings read as null and numbers as 0. It extends BaseBean, so it also carries whatever that
 * type declares.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.util.List;

public  class MemberBean extends BaseBean{

    private String viptype;
    /**
     * Stored as a String, so the W and M codes are matched as text; the setter accepts any other
     * value unchanged.
     */
    private String addtype;//储值支付：W,直接充值：M
    private int overflag;
    private String saleid;
    private String salename;
    private String vipid;
    private String vipno;
    private String vipname;
    /**
     * Dates in this class (birthday, lastsaledate, refunddate, usedate, validdate, createtime,
     * updatetime) are Strings, so no format is enforced and comparing them needs parsing first.
     */
    private String birthday;
    private String sex;
    private String mobile;
    /**
     * This field is separate from VipPassword below; setting one never changes the other.
     */
    private String password;
    private String lastsaledate;
    private String refunddate;
    /**
     * validflag, cardstatus and status are plain ints with no range check; an unset object reads 0
     * for each, which looks the same as an explicit 0.
     */
    private int validflag;
    private String address;
    private String issuesid;
    private String birthdaylan;
    private String idcardno;
    private String updatetime;
    private String usedate;
    private String validdate;
    private String opername;
    private String operid;
    private String jscardname;
    private String jscardid;
    /**
     * Unlike the balance fields below, the recharge inputs payid, payamt and giveamt are Strings,
     * so payamt and giveamt must be parsed before any arithmetic and may hold text that is not a
     * number.
     */
    private String payid;//充值支付方式编号
    private String payname;//支付名称
    private String payamt;//充值金额
    private String giveamt;//赠送金额

    private String typeid;
    private String typename;
    private String cond;
    private String memo;
    private int cardstatus;
    private int status;
    private String rfcardid;
    private String salelimitflag;
    /**
     * Any other code is stored as given; the setter does not restrict it to the value noted here.
     */
    private String salelimittypeflag;//优惠类型：O-原价
    private String createtime;
    private String createid;
    private String wxopenid;
    /**
     * Money figures are doubles, so decimal amounts such as 0.1 are not exact; rounding is left to
     * callers.
     */
    private double overmoney;
    private double arrearages;//欠费金额
    private double tomoney;
    /**
     * frommoney and tomoney are set independently, and nothing here checks that the lower bound is
     * at or below the upper one.
     */
    private double frommoney;//限额金额(与tomoney配对)
    /**
     * Points are a double, so fractional values are kept as they are.
     */
    private double nowpoint;//当前积分
    private double nowmoney;
    private double pocketmoney;
    private double limitMoney;
    private double payMoney;
    private double alladdmoney;
    private double allsalemoney;
    /**
     * The getter returns the stored list itself and the setter keeps the caller's reference, so
     * edits on either side show up on both; the list is null until set.
     */
    private List<TimeCardBean> otherData;
    /**
     * id, sid and spid default to 0 when unset, so 0 cannot be told apart from an explicit value.
     */
    private int id;
    private int sid;
    private int spid;
    private double maxMoney;
    private String salelimitmult;
    private String imageurl;//文件服务http请求地址
    /**
     * Like otherData, this list is shared by reference and is null until set.
     */
    private List<RechargeSendBean> ruleList;
    //拓展字段
    private String extrainfos1;
    /**
     * The extrainfos and extrainfodt fields are all free-form Strings with no meaning attached
     * here; no format or date check is applied to any of them.
     */
    private String extrainfos2;
    private String extrainfos3;
    private String extrainfos4;
    private String extrainfos5;
    private String extrainfos6;

    private String extrainfodt1;
    private String extrainfodt2;
    private String extrainfodt3;
    private String extrainfodt4;
    //会员密码
    private String VipPassword;
    /**
     * Read by both getSelected and isSelected, which return the same field, so either name sees
     * the value last passed to setSelected.
     */
    private boolean selected;
    /**
     * Because the field name begins with is, its accessors are isUnfold and setUnfold rather than
     * getIsUnfold.
     */
    private boolean isUnfold;
    /**
     * Stored as an int with no check, so values other than 0 and 1 are kept as given; an unset
     * object reads 0.
     */
    private int birthonoff;//是否过生日 0-要过生日，1-不过生日

    /**
     * VipPassword starts with a capital letter and is a different field from password; the two are
     * never synchronized.
     */
    public String getVipPassword() {
        return VipPassword;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field without this.
     */
    public void setVipPassword(String vipPassword) {
        VipPassword = vipPassword;
    }

    public String getViptype() {
        return viptype;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }

    public List<TimeCardBean> getOtherData() {
        return otherData;
    }

    public void setOtherData(List<TimeCardBean> otherData) {
        this.otherData = otherData;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }

    public String getUsedate() {
        return usedate;
    }

    public void setUsedate(String usedate) {
        this.usedate = usedate;
    }

    public String getVipid() {
        return vipid;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public String getLastsaledate() {
        return lastsaledate;
    }

    public void setLastsaledate(String lastsaledate) {
        this.lastsaledate = lastsaledate;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getOverflag() {
        return overflag;
    }

    public void setOverflag(int overflag) {
        this.overflag = overflag;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBirthdaylan() {
        return birthdaylan;
    }

    public void setBirthdaylan(String birthdaylan) {
        this.birthdaylan = birthdaylan;
    }

    public int getCardstatus() {
        return cardstatus;
    }

    public void setCardstatus(int cardstatus) {
        this.cardstatus = cardstatus;
    }

    public String getCreateid() {
        return createid;
    }

    public void setCreateid(String createid) {
        this.createid = createid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPocketmoney() {
        return pocketmoney;
    }

    public void setPocketmoney(double pocketmoney) {
        this.pocketmoney = pocketmoney;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public double getAllsalemoney() {
        return allsalemoney;
    }

    public void setAllsalemoney(double allsalemoney) {
        this.allsalemoney = allsalemoney;
    }

    public String getRfcardid() {
        return rfcardid;
    }

    public void setRfcardid(String rfcardid) {
        this.rfcardid = rfcardid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getOvermoney() {
        return overmoney;
    }

    public void setOvermoney(double overmoney) {
        this.overmoney = overmoney;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getRefunddate() {
        return refunddate;
    }

    public void setRefunddate(String refunddate) {
        this.refunddate = refunddate;
    }

    public String getVipno() {
        return vipno;
    }

    public void setVipno(String vipno) {
        this.vipno = vipno;
    }

    public String getIssuesid() {
        return issuesid;
    }

    public void setIssuesid(String issuesid) {
        this.issuesid = issuesid;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public double getNowmoney() {
        return nowmoney;
    }

    public void setNowmoney(double nowmoney) {
        this.nowmoney = nowmoney;
    }

    public int getValidflag() {
        return validflag;
    }

    public void setValidflag(int validflag) {
        this.validflag = validflag;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public double getAlladdmoney() {
        return alladdmoney;
    }

    public void setAlladdmoney(double alladdmoney) {
        this.alladdmoney = alladdmoney;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public double getNowpoint() {
        return nowpoint;
    }

    public void setNowpoint(double nowpoint) {
        this.nowpoint = nowpoint;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    /**
     * The assignment needs no this because the parameter is named unfold and the field isUnfold.
     */
    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getAddtype() {
        return addtype;
    }

    public void setAddtype(String addtype) {
        this.addtype = addtype;
    }

    public String getPayamt() {
        return payamt;
    }

    /**
     * Stores the text as given; a value such as "100.5" stays a String until a caller parses it.
     */
    public void setPayamt(String payamt) {
        this.payamt = payamt;
    }

    public String getGiveamt() {
        return giveamt;
    }

    public void setGiveamt(String giveamt) {
        this.giveamt = giveamt;
    }

    public String getCond() {
        return cond;
    }

    public void setCond(String cond) {
        this.cond = cond;
    }

    public double getMaxMoney() {
        return maxMoney;
    }

    public void setMaxMoney(double maxMoney) {
        this.maxMoney = maxMoney;
    }

    public String getSalelimitmult() {
        return salelimitmult;
    }

    public void setSalelimitmult(String salelimitmult) {
        this.salelimitmult = salelimitmult;
    }

    public String getExtrainfos1() {
        return extrainfos1;
    }

    public void setExtrainfos1(String extrainfos1) {
        this.extrainfos1 = extrainfos1;
    }

    public String getExtrainfos2() {
        return extrainfos2;
    }

    public void setExtrainfos2(String extrainfos2) {
        this.extrainfos2 = extrainfos2;
    }

    public String getExtrainfos3() {
        return extrainfos3;
    }

    public void setExtrainfos3(String extrainfos3) {
        this.extrainfos3 = extrainfos3;
    }

    public String getExtrainfos4() {
        return extrainfos4;
    }

    public void setExtrainfos4(String extrainfos4) {
        this.extrainfos4 = extrainfos4;
    }

    public String getExtrainfos5() {
        return extrainfos5;
    }

    public void setExtrainfos5(String extrainfos5) {
        this.extrainfos5 = extrainfos5;
    }

    public String getExtrainfos6() {
        return extrainfos6;
    }

    public void setExtrainfos6(String extrainfos6) {
        this.extrainfos6 = extrainfos6;
    }

    public String getExtrainfodt1() {
        return extrainfodt1;
    }

    public void setExtrainfodt1(String extrainfodt1) {
        this.extrainfodt1 = extrainfodt1;
    }

    public String getExtrainfodt2() {
        return extrainfodt2;
    }

    public void setExtrainfodt2(String extrainfodt2) {
        this.extrainfodt2 = extrainfodt2;
    }

    public String getExtrainfodt3() {
        return extrainfodt3;
    }

    public void setExtrainfodt3(String extrainfodt3) {
        this.extrainfodt3 = extrainfodt3;
    }

    public String getExtrainfodt4() {
        return extrainfodt4;
    }

    public void setExtrainfodt4(String extrainfodt4) {
        this.extrainfodt4 = extrainfodt4;
    }

    /**
     * Returns the same field as getSelected; both accessors exist, so a rename must keep them in
     * step.
     */
    public boolean isSelected() {
        return selected;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public List<RechargeSendBean> getRuleList() {
        return ruleList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setRuleList(List<RechargeSendBean> ruleList) {
        this.ruleList = ruleList;
    }

    public String getSalelimittypeflag() {
        return salelimittypeflag;
    }

    public void setSalelimittypeflag(String salelimittypeflag) {
        this.salelimittypeflag = salelimittypeflag;
    }

    /**
     * payMoney is a double separate from the String payamt; setting one does not update the other.
     */
    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(double limitMoney) {
        this.limitMoney = limitMoney;
    }

    public double getFrommoney() {
        return frommoney;
    }

    /**
     * Does not compare against tomoney; set both bounds before relying on the range.
     */
    public void setFrommoney(double frommoney) {
        this.frommoney = frommoney;
    }

    public double getTomoney() {
        return tomoney;
    }

    public void setTomoney(double tomoney) {
        this.tomoney = tomoney;
    }

    public String getSalelimitflag() {
        return salelimitflag;
    }

    public void setSalelimitflag(String salelimitflag) {
        this.salelimitflag = salelimitflag;
    }

    public int getBirthonoff() {
        return birthonoff;
    }

    /**
     * Accepts any int; only the 0 and 1 cases are described on the field.
     */
    public void setBirthonoff(int birthonoff) {
        this.birthonoff = birthonoff;
    }

    public String getJscardname() {
        return jscardname;
    }

    public void setJscardname(String jscardname) {
        this.jscardname = jscardname;
    }

    public String getJscardid() {
        return jscardid;
    }

    public void setJscardid(String jscardid) {
        this.jscardid = jscardid;
    }

    public double getArrearages() {
        return arrearages;
    }

    /**
     * Stores the figure as given; no sign or upper limit is applied, so a negative amount is kept.
     */
    public void setArrearages(double arrearages) {
        this.arrearages = arrearages;
    }
}
