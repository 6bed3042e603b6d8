/*
 * Holds one recharge bonus rule: a gift amount, a recharge point value, type id, begin and end
 * times, an id, two further int fields, and a mode flag. Each method only stores or returns its
 * field, with no checks on ranges or on how fields relate.
 */
package com.jalrevo.cloudsalebos.bean;

public class VipRechargeGiveBean {

    private double giveamt;
    /**
     * begintime and endtime are strings that are never parsed, and no check confirms that the
     * begin time comes before the end time.
     */
    private String endtime;
    private String typeid;
    /**
     * rechargpoint and giveamt are doubles, and their setters accept any value, including zero and
     * negatives.
     */
    private double rechargpoint;
    private int spid;
    private int id;
    private String begintime;
    private int sid;
    private int modpreamtflag;// 0：非个性化充值承载；1：个性化充值承载

    public void setRechargpoint(double rechargpoint) {
        this.rechargpoint = rechargpoint;
    }

    public double getRechargpoint() {
        return rechargpoint;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setGiveamt(double giveamt) {
        this.giveamt = giveamt;
    }

    public double getGiveamt() {
        return giveamt;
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

    public int getModpreamtflag() {
        return modpreamtflag;
    }

    /**
     * Accepts any int, not only the two values the field's comment lists.
     */
    public void setModpreamtflag(int modpreamtflag) {
        this.modpreamtflag = modpreamtflag;
    }
}
