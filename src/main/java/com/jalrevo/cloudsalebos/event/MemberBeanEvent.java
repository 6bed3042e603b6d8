/*
 * Holds four strings that stay null until their setters run, since only the default constructor
 * exists. Senders set each field they need after creating the event.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

public class MemberBeanEvent extends BaseEvent {

    String vipno;
    String vipname;
    /**
     * Money and points are kept as strings, so any arithmetic on them needs parsing first.
     */
    String nowMoney;
    String nowPoint;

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

    public String getNowMoney() {
        return nowMoney;
    }

    public void setNowMoney(String nowMoney) {
        this.nowMoney = nowMoney;
    }

    public String getNowPoint() {
        return nowPoint;
    }

    public void setNowPoint(String nowPoint) {
        this.nowPoint = nowPoint;
    }


}
