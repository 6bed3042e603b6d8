/*
 * Holds one system-user row as a mutable bean extending BaseBean. Values come in through the
 * fifteen-argument constructor or the setters, and the getters hand them back unchanged. No member
 * validates, masks or derives anything, so every rule about these values lives in the code that
 * fills or reads the bean.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 系统用户表实体类（收银员、营业员）
 */
public class SysUserBean extends BaseBean {
    /**
     * Boxed, so null means no id has been assigned yet.
     */
    private Long id;
    /**
     * spid and sid are primitive ints. A bean from the no-arg constructor reports 0 for both, and
     * that 0 cannot be told apart from a real value of 0.
     */
    private int spid;
    private int sid;
    private String userid;
    private String code;
    private String name;
    /**
     * Stored and returned exactly as passed. This class applies no hashing, trimming or masking to
     * it.
     */
    private String pwd;
    private String rfid;
    private String operid;
    /**
     * cashflag, saleflag and stopflag are plain ints with no range check. Any int is accepted, so
     * what each value means is fixed only by the code that reads them.
     */
    private int cashflag;
    private int saleflag;
    private int stopflag;
    private int status;
    /**
     * cashprvi and cashprvi2 are opaque strings passed through as given. Nothing here parses them
     * or relates one to the other.
     */
    private String cashprvi;
    private String cashprvi2;

    public SysUserBean() {
    }

    /**
     * Parameters follow field order. Runs of same-typed neighbours, such as spid and sid or the
     * four trailing int flags and status, can be swapped without any compile error.
     */
    public SysUserBean(Long id, int spid, int sid, String userid, String code, String name, String pwd, String rfid, String operid, int cashflag, int saleflag, int stopflag, int status, String cashprvi, String cashprvi2) {
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.userid = userid;
        this.code = code;
        this.name = name;
        this.pwd = pwd;
        this.rfid = rfid;
        this.operid = operid;
        this.cashflag = cashflag;
        this.saleflag = saleflag;
        this.stopflag = stopflag;
        this.status = status;
        this.cashprvi = cashprvi;
        this.cashprvi2 = cashprvi2;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public int getCashflag() {
        return cashflag;
    }

    public void setCashflag(int cashflag) {
        this.cashflag = cashflag;
    }

    public int getSaleflag() {
        return saleflag;
    }

    public void setSaleflag(int saleflag) {
        this.saleflag = saleflag;
    }

    public int getStopflag() {
        return stopflag;
    }

    public void setStopflag(int stopflag) {
        this.stopflag = stopflag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCashprvi() {
        return cashprvi;
    }

    public void setCashprvi(String cashprvi) {
        this.cashprvi = cashprvi;
    }

    public String getCashprvi2() {
        return cashprvi2;
    }

    public void setCashprvi2(String cashprvi2) {
        this.cashprvi2 = cashprvi2;
    }
}
