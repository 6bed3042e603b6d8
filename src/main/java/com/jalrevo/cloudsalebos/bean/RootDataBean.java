/*
 * Wraps one payload of any type T together with the result code, message, response time and uri of
 * a cloud reply.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 云端接口的通用返回：retcode 为 0 表示成功，data 为返回的数据
 */
public class RootDataBean<T> extends BaseBean {
    private int retcode;
    private String retmsg;
    private String responsetime;
    private String uri;
    /**
     * T is erased at run time, so the bean keeps no record of the payload's type. getData returns
     * whatever object was last set, or null.
     */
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

    public String getResponsetime() {
        return responsetime;
    }

    public void setResponsetime(String responsetime) {
        this.responsetime = responsetime;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
