/*
 * Bundles the master, detail and pay-way lists of one sale with its bill number. The fields keep
 * the table's snake_case names, while the accessors use masterList, detailList and payWayList.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

import java.util.List;

/**
 * description : t_sale_flow_data 表
 */
public class SaleLocalBean extends BaseBean {

    private int id;
    private List<SaleMasterBean> t_sale_master;
    private List<SaleDetailBean> t_sale_detail;
    private List<SalePayWayBean> t_sale_payway;
    private String billno;

    /**
     * The constructor leaves id at 0, so setId must be called to give it a value. billno has no
     * getter or setter, so this constructor is the only place it is set.
     */
    public SaleLocalBean(List<SaleMasterBean> t_sale_master, List<SaleDetailBean> t_sale_detail, List<SalePayWayBean> t_sale_payway, String billno) {
        this.t_sale_master = t_sale_master;
        this.t_sale_detail = t_sale_detail;
        this.t_sale_payway = t_sale_payway;
        this.billno = billno;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Lists are kept by reference, so callers share them with this bean.
     */
    public List<SaleMasterBean> getMasterList() {
        return t_sale_master;
    }

    public void setMasterList(List<SaleMasterBean> masterList) {
        this.t_sale_master = masterList;
    }

    public List<SaleDetailBean> getDetailList() {
        return t_sale_detail;
    }

    public void setDetailList(List<SaleDetailBean> detailList) {
        this.t_sale_detail = detailList;
    }

    public List<SalePayWayBean> getPayWayList() {
        return t_sale_payway;
    }

    public void setPayWayList(List<SalePayWayBean> payWayList) {
        this.t_sale_payway = payWayList;
    }
}
