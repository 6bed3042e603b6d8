/*
 * Receives one sale-flow record from JSON through Gson, where each @SerializedName ties a JSON key
 * to a field, so "t_sale_detail" fills tSaleDetail even though the names differ. Gson writes the
 * fields directly. A key missing from the JSON leaves its list null and id at 0.
 */
package com.jalrevo.cloudsalebos.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleFlowDataBean {
    @SerializedName("billno")
    private String billno;
    @SerializedName("id")
    private int id;
    @SerializedName("t_sale_detail")
    private List<TSaleDetailAddCode> tSaleDetail;
    @SerializedName("t_sale_master")
    private List<TSaleMasterAddCode> tSaleMaster;
    @SerializedName("t_sale_payway")
    private List<TSalePaywayAddCode> tSalePayway;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Getters and setters hand over the list reference itself, so changing a returned list also
     * changes this bean.
     */
    public List<TSaleDetailAddCode> getTSaleDetail() {
        return tSaleDetail;
    }

    public void setTSaleDetail(List<TSaleDetailAddCode> tSaleDetail) {
        this.tSaleDetail = tSaleDetail;
    }

    public List<TSaleMasterAddCode> getTSaleMaster() {
        return tSaleMaster;
    }

    public void setTSaleMaster(List<TSaleMasterAddCode> tSaleMaster) {
        this.tSaleMaster = tSaleMaster;
    }

    public List<TSalePaywayAddCode> getTSalePayway() {
        return tSalePayway;
    }

    public void setTSalePayway(List<TSalePaywayAddCode> tSalePayway) {
        this.tSalePayway = tSalePayway;
    }
}
