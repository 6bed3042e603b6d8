/*
 * Links one promotion to one store as a plain mutable bean, set through the six-argument
 * constructor or setters and read back through getters, with no checks.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 满减赠适用的门店
 */

public class PromotionStoreBean extends BaseBean {

    private Long id;
    /**
     * spid and sid are ints, so after the no-argument constructor they read 0 rather than null,
     * and that 0 cannot be told apart from an explicit 0.
     */
    private int spid;// 满减赠活动id
    private int sid;// 门店id
    private String sbillid;

    /**
     * setflag is an int and billflag a String; neither is read by any logic here.
     */
    private int setflag;
    private String billflag;


    public PromotionStoreBean(Long id, int spid, int sid, String sbillid, int setflag, String billflag) {
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.sbillid = sbillid;
        this.setflag = setflag;
        this.billflag = billflag;
    }

    public PromotionStoreBean() {
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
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

    public String getSbillid(){
        return sbillid;
    }

    public void setSbillid(String sbillid){
        this.sbillid = sbillid;
    }

    public int getSetflag() {
        return setflag;
    }

    public void setSetflag(int setflag) {
        this.setflag = setflag;
    }

    public String getBillflag() {
        return billflag;
    }

    public void setBillflag(String billflag) {
        this.billflag = billflag;
    }
}
