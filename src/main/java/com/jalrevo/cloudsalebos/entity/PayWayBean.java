/*
 * Holds one payment-method record as a mutable data object that extends BaseBean, plus two fields
 * for screen state: whether it is selected and the amount entered for it. The 22-argument
 * constructor fills the stored record fields. selected and showMoney can be set only through their
 * setters, and start as false and 0.0. toString renders every field, including both screen-state
 * ones.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 支付方式表实体类
 *
 */
public class PayWayBean extends BaseBean {

    /**
     * id is a boxed Long and may be null; the other numeric fields are primitives that default to
     * 0 or 0.0.
     */
    private Long id;
    private String createtime;
    private String code;
    private String operid;
    private String remark;
    private int spid;
    private int sid;
    /**
     * rate is a double; nothing checks its sign or range.
     */
    private double rate;
    /**
     * stopflag, handoverflag and pointflag are int flags, while the four flags below are Strings.
     * Comparisons have to match each field's type.
     */
    private int stopflag;
    private int handoverflag;
    private int pointflag;
    //开钱箱（0：否；1：是）
    private String opencashflag;
    //熔断按钮（0：否；1：是）
    private String fuseflag;
    //VIP加值（0：否；1：是）
    private String vipaddflag;
    //找零（0：否；1：是）
    private String changeflag;
    private String opername;
    private String name;
    /**
     * isort is an int here, so ordering by it is numeric, unlike the String isort in
     * MemberTypeBean.
     */
    private int isort;
    private String payid;
    private String updatetime;
    /**
     * paytype and status are primitive ints that read 0 when unset.
     */
    private int paytype;
    private int status;


    // 是否选中状态
    private boolean selected;

    //修改或添加的支付方式金额
    private double showMoney;

    /**
     * Positional constructor for the 22 stored fields, in declaration order. selected and
     * showMoney are not parameters, so a new object is unselected with showMoney at 0.0. The six
     * Strings from opencashflag to name sit side by side, so swapped arguments compile and are
     * stored in the wrong fields.
     */
    public PayWayBean(Long id, String createtime, String code, String operid,
                      String remark, int spid, int sid,
                      double rate, int stopflag, int handoverflag,
                      int pointflag, String opencashflag,
                      String fuseflag, String vipaddflag,
                      String changeflag, String opername, String name,
                      int isort, String payid, String updatetime,
                      int paytype, int status) {
        this.id = id;
        this.createtime = createtime;
        this.code = code;
        this.operid = operid;
        this.remark = remark;
        this.spid = spid;
        this.sid = sid;
        this.rate = rate;
        this.stopflag = stopflag;
        this.handoverflag = handoverflag;
        this.pointflag = pointflag;
        this.opencashflag = opencashflag;
        this.fuseflag = fuseflag;
        this.vipaddflag = vipaddflag;
        this.changeflag = changeflag;
        this.opername = opername;
        this.name = name;
        this.isort = isort;
        this.payid = payid;
        this.updatetime = updatetime;
        this.paytype = paytype;
        this.status = status;
    }

    /**
     * Leaves every field at its default: id null, ints 0, doubles 0.0, Strings null and selected
     * false.
     */
    public PayWayBean() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The handoverflag accessors sit out of field order; placement has no effect.
     */
    public int getHandoverflag() {
        return handoverflag;
    }

    public void setHandoverflag(int handoverflag) {
        this.handoverflag = handoverflag;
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

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getStopflag() {
        return stopflag;
    }

    public void setStopflag(int stopflag) {
        this.stopflag = stopflag;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getPointflag() {
        return pointflag;
    }

    public void setPointflag(int pointflag) {
        this.pointflag = pointflag;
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

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This boolean getter is named getSelected; there is no isSelected, so callers must use this
     * name.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * showMoney is a double, so entered amounts carry binary floating-point rounding. For example,
     * 0.1 plus 0.2 is stored as 0.30000000000000004.
     */
    public double getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(double showMoney) {
        this.showMoney = showMoney;
    }

    /**
     * The String flag accessors follow the screen-state ones and return the stored String
     * unchanged.
     */
    public String getChangeflag() {
        return changeflag;
    }

    public void setChangeflag(String changeflag) {
        this.changeflag = changeflag;
    }

    public String getOpencashflag() {
        return opencashflag;
    }

    public void setOpencashflag(String opencashflag) {
        this.opencashflag = opencashflag;
    }

    public String getFuseflag() {
        return fuseflag;
    }

    public void setFuseflag(String fuseflag) {
        this.fuseflag = fuseflag;
    }

    public String getVipaddflag() {
        return vipaddflag;
    }

    public void setVipaddflag(String vipaddflag) {
        this.vipaddflag = vipaddflag;
    }

    /**
     * Builds a one-line text form of every field, in declaration order, ending with selected and
     * showMoney.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null one prints as 'null'. An unset
        // name and a name that is literally "null" therefore look the same. Numbers print
        // unquoted: a default object shows id=null, rate=0.0, selected=false and showMoney=0.0.
        return "PayWayBean{" +
                "id=" + id +
                ", createtime='" + createtime + '\'' +
                ", code='" + code + '\'' +
                ", operid='" + operid + '\'' +
                ", remark='" + remark + '\'' +
                ", spid=" + spid +
                ", sid=" + sid +
                ", rate=" + rate +
                ", stopflag=" + stopflag +
                ", handoverflag=" + handoverflag +
                ", pointflag=" + pointflag +
                ", opencashflag='" + opencashflag + '\'' +
                ", fuseflag='" + fuseflag + '\'' +
                ", vipaddflag='" + vipaddflag + '\'' +
                ", changeflag='" + changeflag + '\'' +
                ", opername='" + opername + '\'' +
                ", name='" + name + '\'' +
                ", isort=" + isort +
                ", payid='" + payid + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", paytype=" + paytype +
                ", status=" + status +
                ", selected=" + selected +
                ", showMoney=" + showMoney +
                '}';
    }
}
