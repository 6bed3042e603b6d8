/*
 * Pairs an int id with two lists of SubmitDataBean rows, t_sale_jkd and t_sale_jkd_detail, and
 * extends the raw BaseBean type.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;
import com.jalrevo.cloudsalebos.entity.SubmitDataBean;

import java.util.List;

public class UseSubmitDataBean extends BaseBean {
    private int id;
    private List<SubmitDataBean> t_sale_jkd;
    private List<SubmitDataBean> t_sale_jkd_detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, or null if never set; edits through it change this bean.
     */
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
