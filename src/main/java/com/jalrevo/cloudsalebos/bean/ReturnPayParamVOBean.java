/*
 * Holds four String values from a payment reply and hands them out through plain getters and
 * setters. The four-argument constructor is the only way to create one, because no no-argument
 * constructor is declared. The class passes itself as BaseBean's type argument.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

public class ReturnPayParamVOBean extends BaseBean<ReturnPayParamVOBean> {
    private String out_transaction_id;
    private String leshua_order_id;//乐刷单号
    private String device_info;
    private String sub_openid;//子商户openid

    /**
     * Arguments are stored as given, with no null or blank checks, so a null leshua_order_id stays
     * null until setLeshua_order_id is called.
     */
    public ReturnPayParamVOBean(String out_transaction_id, String leshua_order_id, String device_info, String sub_openid) {
        this.out_transaction_id = out_transaction_id;
        this.leshua_order_id = leshua_order_id;
        this.device_info = device_info;
        this.sub_openid = sub_openid;
    }

    public String getOut_transaction_id() {
        return out_transaction_id;
    }

    public void setOut_transaction_id(String out_transaction_id) {
        this.out_transaction_id = out_transaction_id;
    }

    public String getLeshua_order_id() {
        return leshua_order_id;
    }

    public void setLeshua_order_id(String leshua_order_id) {
        this.leshua_order_id = leshua_order_id;
    }

    public String getDevice_info() {
        return device_info;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public String getSub_openid() {
        return sub_openid;
    }

    public void setSub_openid(String sub_openid) {
        this.sub_openid = sub_openid;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null', for example
     * device_info='null'.
     */
    @Override
    public String toString() {
        return "ReturnPayParamVOBean{" +
                "out_transaction_id='" + out_transaction_id + '\'' +
                ", leshua_order_id='" + leshua_order_id + '\'' +
                ", device_info='" + device_info + '\'' +
                ", sub_openid='" + sub_openid + '\'' +
                '}';
    }
}
