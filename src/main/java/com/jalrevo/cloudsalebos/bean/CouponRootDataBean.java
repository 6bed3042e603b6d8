/*
 * A generic response holding retcode, retmsg, a payload of caller-chosen type T and a list of
 * strings in otherdata. T is erased at runtime, so the concrete payload type has to be supplied
 * from outside the instance whenever data is filled.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;
import java.util.List;

/**
 * 购物券查询返回：otherdata 为支持该券的商品编号或分类
 */
public class CouponRootDataBean<T> extends BaseBean {
    private int retcode;
    private String retmsg;
    private T data;
    private List<String> otherdata;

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

    public List<String> getOtherdata() {
        return otherdata;
    }

    public void setOtherdata(List<String> otherdata) {
        this.otherdata = otherdata;
    }
}
