/*
 * Pairs a procode String with an int status; status reads 0 when never set, so 0 and unset cannot
 * be told apart here.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 登录返回的已开通验证服务
 */
public class Verlist extends BaseBean {
    private String procode;
    private int status;

    public String getProcode() {
        return procode;
    }

    public void setProcode(String procode) {
        this.procode = procode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
