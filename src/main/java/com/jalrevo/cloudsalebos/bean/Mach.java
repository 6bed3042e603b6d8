/*
 * Holds one machine record as a flat, mutable bean: a numeric id, a client type, a machine code
 * and name, creation, update and last-online details, operator fields, a serial number, several
 * flags, and two member-module settings. Each accessor only reads or writes its own field, so no
 * value is validated or derived, and nothing ties the fields to one another. Setters and getters
 * can be called in any order; an unset String reads as null and an unset int as 0. It extends
 * BaseBean, so it also carries whatever that type declares.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class Mach extends BaseBean{

    private int id;
    /**
     * The show-order switch is a String, not a boolean, so callers compare its text; any value is
     * accepted.
     */
    private String gettakeoutorder;//是否显示取单
    /**
     * The type is stored as an int with no range check, so an unset object reports 0, the same as
     * an explicit 0.
     */
    private int clienttype;//机器类型
    private String code;//机器号
    /**
     * Times such as createtime, datastart, lasttime and updatetime are Strings, so no date format
     * is enforced here and comparing them needs parsing.
     */
    private String createtime;
    private String datastart;
    private String lasttime;//上次在线时间
    private String lastip;
    private String lastuser;
    private String name;
    /**
     * No range is enforced, and an unset value reads as 0.
     */
    private int stopflag;
    private String updatetime;
    /**
     * Stored as a String, so the 0 and 1 cases in the field comment are matched as text; other
     * values pass through unchanged.
     */
    private String updbflag;//服务器，0：外网，1：内网

    /**
     * operid and opername are Strings while sid and spid below are ints, so the id kinds are not
     * interchangeable without conversion.
     */
    private String operid;
    private String opername;
    private int sid;
    private int spid;
    private String serialno;
    /**
     * vipcharge and vipmoney are Strings, so any on/off or amount meaning must be parsed by the
     * caller.
     */
    private String vipcharge; // 会员模块
    private String vipmoney;

    public String getGettakeoutorder() {
        return gettakeoutorder;
    }

    public void setGettakeoutorder(String gettakeoutorder) {
        this.gettakeoutorder = gettakeoutorder;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setLastip(String lastip) {
        this.lastip = lastip;
    }

    public String getLastip() {
        return lastip;
    }

    public void setVipcharge(String vipcharge) {
        this.vipcharge = vipcharge;
    }

    public String getVipcharge() {
        return vipcharge;
    }

    public void setVipmoney(String vipmoney) {
        this.vipmoney = vipmoney;
    }

    public String getVipmoney() {
        return vipmoney;
    }

    public void setDatastart(String datastart) {
        this.datastart = datastart;
    }

    public String getDatastart() {
        return datastart;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOperid() {
        return operid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getSid() {
        return sid;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public String getSerialno() {
        return serialno;
    }

    public void setStopflag(int stopflag) {
        this.stopflag = stopflag;
    }

    public int getStopflag() {
        return stopflag;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLastuser(String lastuser) {
        this.lastuser = lastuser;
    }

    public String getLastuser() {
        return lastuser;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public String getOpername() {
        return opername;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUpdbflag(String updbflag) {
        this.updbflag = updbflag;
    }

    public String getUpdbflag() {
        return updbflag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUpdatetime() {
        return updatetime;
    }
}
