/*
 * Holds one version record: an id and app id, a client type, a version code and name, update text
 * and memo, a forced-update flag, a debug flag, and three separate address strings. Every method
 * is a plain getter or setter that stores or returns its field unchanged, with no checks and no
 * derived values. Fields that are never set read as 0 or null.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class VersionBean extends BaseBean{

    /**
     * clienttype, forceupdate, isdebug and appid are ints, so their setters accept any value
     * rather than only a fixed set of codes.
     */
    private int clienttype;
    /**
     * downaddress, vurl and updateaddress are three unrelated fields; setting one never fills in
     * the others, so each must be set separately.
     */
    private String downaddress;
    private String cname;
    private String memo;
    /**
     * vcode is held as text, and this class does no version comparison; if a caller orders values
     * with String.compareTo, "10" sorts before "9".
     */
    private String vcode;
    private int forceupdate;
    private String vurl;
    private String updateinfo;
    private int isdebug;
    private int appid;
    private int id;
    /**
     * updatetime is a raw string and is never refreshed when other setters run.
     */
    private String updatetime;
    private String updateaddress;

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setDownaddress(String downaddress) {
        this.downaddress = downaddress;
    }

    public String getDownaddress() {
        return downaddress;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCname() {
        return cname;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getVcode() {
        return vcode;
    }

    public void setForceupdate(int forceupdate) {
        this.forceupdate = forceupdate;
    }

    public int getForceupdate() {
        return forceupdate;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }

    public String getVurl() {
        return vurl;
    }

    public void setUpdateinfo(String updateinfo) {
        this.updateinfo = updateinfo;
    }

    public String getUpdateinfo() {
        return updateinfo;
    }

    public void setIsdebug(int isdebug) {
        this.isdebug = isdebug;
    }

    public int getIsdebug() {
        return isdebug;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public int getAppid() {
        return appid;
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

    public void setUpdateaddress(String updateaddress) {
        this.updateaddress = updateaddress;
    }

    public String getUpdateaddress() {
        return updateaddress;
    }
}
