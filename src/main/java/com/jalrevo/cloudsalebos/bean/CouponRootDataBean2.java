/*
 * Has the same generic status-and-payload shape as CouponRootDataBean but without the otherdata
 * list, for replies where only data matters.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 购物券查询返回
 */
public class CouponRootDataBean2<T> extends BaseBean {
    private int retcode;
    private String retmsg;
    private T data;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
