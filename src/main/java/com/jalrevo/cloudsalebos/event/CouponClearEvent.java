/*
 * Bundles coupon details with a bill number. All three private fields are set only by the
 * constructor and are read through getters.
 */
package com.jalrevo.cloudsalebos.event;

import com.jalrevo.cloudsalebos.base.BaseEvent;

/**
 * @ProjectName: CloudSaleBos
 * @Description: 清楚优惠券事件
 */
public class CouponClearEvent extends BaseEvent {
    private String couponNum;
    /**
     * A double, so decimal money values are held approximately rather than exactly.
     */
    private double amt;
    private String billNo;

    public CouponClearEvent(String couponNum, double amt, String billNo) {
        this.couponNum = couponNum;
        this.amt = amt;
        this.billNo = billNo;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public double getAmt() {
        return amt;
    }

    public String getBillNo() {
        return billNo;
    }
}
