/*
 * Holds a single message string, null until setMsg stores one.
 */
package com.jalrevo.cloudsalebos.bean;

public class AlipayBean {

    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
