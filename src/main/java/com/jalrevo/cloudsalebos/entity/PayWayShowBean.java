/*
 * Holds one payment method's display settings as plain fields that are filled either all at once
 * through the full constructor or one by one through setters. It extends BaseBean and adds no
 * logic. Every getter returns the stored value unchanged, and every setter overwrites it without
 * any check, so any validation or conversion must happen in the callers. After the empty
 * constructor, the int and double fields are 0, and the Long id and every String field are null.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class PayWayShowBean extends BaseBean {
    /**
     * A boxed Long, so unlike the int fields it can be null; that is its value after the empty
     * constructor or after setId(null).
     */
    private Long id;

    /**
     * Stored as an int despite its boolean-style name, and nothing here limits it to particular
     * values.
     */
    private int isSort;

    /**
     * Kept as a raw String, like updatetime; nothing in this class parses or checks its format.
     */
    private String createtime;

    private String payId;

    private String code;

    private String name;

    private String show;

    private String operid;

    private String remark;

    private int spid;

    private int sid;

    /**
     * A plain double with no range check, so negative, NaN or infinite values pass through setRate
     * unchanged.
     */
    private double rate;

    /**
     * The flags are mixed in type: stopflag, handoverflag and pointflag are ints, while
     * opencashflag, fuseflag, vipaddflag and changeflag are Strings. Callers therefore compare the
     * first group with == and must use equals for the second group, where an unset value is null
     * rather than 0.
     */
    private int stopflag;

    private int handoverflag;

    private int pointflag;

    private String opencashflag;

    private String fuseflag;

    private String vipaddflag;

    private String changeflag;

    private String opername;

    private String updatetime;

    /**
     * Like status below, this is a bare int with no set of allowed values enforced here.
     */
    private int paytype;

    private int status;

    /**
     * Copies each argument into the field of the same name, in declaration order. Many
     * neighbouring parameters share a type, such as the runs of Strings and of ints, so swapping
     * two of them still compiles and silently stores values in the wrong fields. Callers must
     * follow this exact parameter order.
     */
    public PayWayShowBean(Long id, int isSort, String createtime, String payId, String code, String name, String show, String operid, String remark, int spid, int sid, double rate, int stopflag, int handoverflag, int pointflag, String opencashflag, String fuseflag, String vipaddflag, String changeflag, String opername, String updatetime, int paytype, int status) {
        this.id = id;
        this.isSort = isSort;
        this.createtime = createtime;
        this.payId = payId;
        this.code = code;
        this.name = name;
        this.show = show;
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
        this.updatetime = updatetime;
        this.paytype = paytype;
        this.status = status;
    }

    /**
     * Leaves every field at its Java default, so the bean holds zeros and nulls until setters fill
     * it.
     */
    public PayWayShowBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIsSort() {
        return isSort;
    }

    public void setIsSort(int isSort) {
        this.isSort = isSort;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getStopflag() {
        return stopflag;
    }

    public void setStopflag(int stopflag) {
        this.stopflag = stopflag;
    }

    public int getHandoverflag() {
        return handoverflag;
    }

    public void setHandoverflag(int handoverflag) {
        this.handoverflag = handoverflag;
    }

    public int getPointflag() {
        return pointflag;
    }

    public void setPointflag(int pointflag) {
        this.pointflag = pointflag;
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

    public String getChangeflag() {
        return changeflag;
    }

    public void setChangeflag(String changeflag) {
        this.changeflag = changeflag;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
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
}
