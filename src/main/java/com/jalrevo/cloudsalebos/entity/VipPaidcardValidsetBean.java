/*
 * Holds one paid membership card validity option: a name, a number of days and two amounts for a
 * card type. The class only stores and returns these values and never computes one from another.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 付费会员卡有效期设置表实体类
 */
public class VipPaidcardValidsetBean extends BaseBean {
    private Long id;
    private String typeid;
    private String validname;
    /**
     * A plain int with no lower bound here, so zero or negative day counts are accepted as given.
     */
    private int validdays;
    /**
     * payamt and nowmoney are independent doubles. Nothing here keeps any relation between them.
     */
    private double payamt;
    private double nowmoney;

    public VipPaidcardValidsetBean() {
    }

    /**
     * Parameters follow field order. payamt and nowmoney are both double and sit side by side, so
     * swapping them compiles silently.
     */
    public VipPaidcardValidsetBean(Long id, String typeid, String validname, int validdays, double payamt, double nowmoney) {
        this.id = id;
        this.typeid = typeid;
        this.validname = validname;
        this.validdays = validdays;
        this.payamt = payamt;
        this.nowmoney = nowmoney;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getValidname() {
        return validname;
    }

    public void setValidname(String validname) {
        this.validname = validname;
    }

    public int getValiddays() {
        return validdays;
    }

    public void setValiddays(int validdays) {
        this.validdays = validdays;
    }

    public double getPayamt() {
        return payamt;
    }

    public void setPayamt(double payamt) {
        this.payamt = payamt;
    }

    public double getNowmoney() {
        return nowmoney;
    }

    public void setNowmoney(double nowmoney) {
        this.nowmoney = nowmoney;
    }
}
