/*
 * Declares only the status fields retcode, retmsg and responsetime, so this class has no field to
 * hold any payload the reply carries.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 不关心 data 内容的云端返回
 */
public class NotCareResultBean extends BaseBean {
    private int retcode;
    private String retmsg;
    private String responsetime;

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
}
