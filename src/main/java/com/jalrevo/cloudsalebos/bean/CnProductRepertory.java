/*
 * Keeps the product payload as a raw string in data, which the caller must parse itself. data is
 * null until set, so check it before parsing.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 商品库查询返回：data 为商品 JSON
 */
public class CnProductRepertory extends BaseBean {
    private int retcode;
    private String retmsg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
