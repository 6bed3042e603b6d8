/*
 * A login response with the common retcode, retmsg and responsetime fields, an int sid and a
 * LoginData payload.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 登录返回
 */
public class LoginBean extends BaseBean {
    private int retcode;
    private String retmsg;
    private String responsetime;
    /**
     * sid is a primitive int and reads 0 when the reply did not carry it.
     */
    private int sid;
    /**
     * data is the only object field and is null until set, so check it before reading login
     * details.
     */
    private LoginData data;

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

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }
}
