/*
 * Groups an int id with two lists of SubmitDataBean, t_sale_jkd and t_sale_jkd_detail. Both lists
 * stay null until set, and each setter keeps the caller's list rather than a copy.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.entity.SubmitDataBean;

import java.util.List;

public class SubmitDataRootBean {

    private int id;
    private List<SubmitDataBean> t_sale_jkd;
    private List<SubmitDataBean> t_sale_jkd_detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<SubmitDataBean> getT_sale_jkd() {
        return t_sale_jkd;
    }

    public void setT_sale_jkd(List<SubmitDataBean> t_sale_jkd) {
        this.t_sale_jkd = t_sale_jkd;
    }

    public List<SubmitDataBean> getT_sale_jkd_detail() {
        return t_sale_jkd_detail;
    }

    public void setT_sale_jkd_detail(List<SubmitDataBean> t_sale_jkd_detail) {
        this.t_sale_jkd_detail = t_sale_jkd_detail;
    }
}
