/*
 * Holds one coupon's data: issue and use identifiers, face amount, minimum amount, discount count,
 * validity and distribution windows, usage limit counters, status and a selected flag. It extends
 * BaseBean and adds only private fields with getters and setters. No method here decides whether a
 * coupon is usable. Comparisons such as today's usage against a limit, or minamt against an order
 * total, have to be made by callers from these raw values.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class CouponBean extends BaseBean {

    /**
     * Ids, times and realamt are strings, while faceamt, minamt and distcount are doubles, so
     * realamt must be parsed before it can be compared with faceamt.
     */
    private int id;
    private String fid;
    private String fno;
    private int limitcount;
    private String memberid;
    private String openid;
    private String operid;
    private String opername;
    private String realamt;
    private String usespid;
    private String disttime;
    private String usetime;
    private String memo;
    private String usesid;
    private String createtime;
    private String usescope;
    private String name;

    /**
     * Reads validend, which is declared lower down; in Java a method may use any field of its
     * class regardless of declaration order.
     */
    public String getValidend() {
        return validend;
    }

    /**
     * Unset ints read as 0 and the double amounts as 0.0. For example, a coupon whose minamt was
     * never supplied reports 0.0, which is indistinguishable from an explicit 0.
     */
    private int sid;
    private int spid;
    private int ftype;
    private double distcount;
    private double faceamt;
    private double minamt;
    private int status;
    private int distlimit;
    private int limitnum;
    private String distend;
    private int useflag;
    /**
     * The validity and distribution bounds (validstart, validend, diststart, distend) and
     * validafterday are all strings. None is parsed here, and nothing checks that a start comes
     * before its end.
     */
    private String validend;
    private String validstart;
    private String validafterday;
    private String diststart;
    private String updatetime;
    private int itemlimit;
    /**
     * todayUsedCoupon, vipTodayUsedCoupon, limitnum, viplimitnum and itemlimit are plain counters.
     * Nothing here increments or compares them, so each holds whatever was last set.
     */
    private int todayUsedCoupon;
    private int vipTodayUsedCoupon;
    private int viplimitnum;
    private int isnewpacketflag;
    /**
     * Selection state for the caller. It defaults to false and is independent of status and
     * useflag.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getLimitcount() {
        return limitcount;
    }

    public void setLimitcount(int limitcount) {
        this.limitcount = limitcount;
    }

    public String getValidstart() {
        return validstart;
    }

    public void setValidstart(String validstart) {
        this.validstart = validstart;
    }

    public String getRealamt() {
        return realamt;
    }

    public void setRealamt(String realamt) {
        this.realamt = realamt;
    }

    public String getUsespid() {
        return usespid;
    }

    public void setUsespid(String usespid) {
        this.usespid = usespid;
    }

    public int getUseflag() {
        return useflag;
    }

    public void setUseflag(int useflag) {
        this.useflag = useflag;
    }

    public String getDisttime() {
        return disttime;
    }

    public void setDisttime(String disttime) {
        this.disttime = disttime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getUsesid() {
        return usesid;
    }

    public void setUsesid(String usesid) {
        this.usesid = usesid;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
    }

    public double getMinamt() {
        return minamt;
    }

    public void setMinamt(double minamt) {
        this.minamt = minamt;
    }

    public int getDistlimit() {
        return distlimit;
    }

    public void setDistlimit(int distlimit) {
        this.distlimit = distlimit;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getDistend() {
        return distend;
    }

    public void setDistend(String distend) {
        this.distend = distend;
    }

    public void setValidend(String validend) {
        this.validend = validend;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsescope() {
        return usescope;
    }

    public void setUsescope(String usescope) {
        this.usescope = usescope;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getFno() {
        return fno;
    }

    public void setFno(String fno) {
        this.fno = fno;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public double getFaceamt() {
        return faceamt;
    }

    public void setFaceamt(double faceamt) {
        this.faceamt = faceamt;
    }

    public int getFtype() {
        return ftype;
    }

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }

    public String getValidafterday() {
        return validafterday;
    }

    public void setValidafterday(String validafterday) {
        this.validafterday = validafterday;
    }

    public double getDistcount() {
        return distcount;
    }

    public void setDistcount(double distcount) {
        this.distcount = distcount;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    public int getIsnewpacketflag() {
        return isnewpacketflag;
    }

    public void setIsnewpacketflag(int isnewpacketflag) {
        this.isnewpacketflag = isnewpacketflag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiststart() {
        return diststart;
    }

    public void setDiststart(String diststart) {
        this.diststart = diststart;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getItemlimit() {
        return itemlimit;
    }

    public void setItemlimit(int itemlimit) {
        this.itemlimit = itemlimit;
    }

    public int getTodayUsedCoupon() {
        return todayUsedCoupon;
    }

    public void setTodayUsedCoupon(int todayUsedCoupon) {
        this.todayUsedCoupon = todayUsedCoupon;
    }

    public int getLimitnum() {
        return limitnum;
    }

    public void setLimitnum(int limitnum) {
        this.limitnum = limitnum;
    }

    public int getVipTodayUsedCoupon() {
        return vipTodayUsedCoupon;
    }

    public void setVipTodayUsedCoupon(int vipTodayUsedCoupon) {
        this.vipTodayUsedCoupon = vipTodayUsedCoupon;
    }

    public int getViplimitnum() {
        return viplimitnum;
    }

    public void setViplimitnum(int viplimitnum) {
        this.viplimitnum = viplimitnum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
