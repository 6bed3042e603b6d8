/*
 * Pairs a bill number with its upload status. status is a String, so it must be compared with
 * equals rather than ==, and it is null when never set.
 */
package com.jalrevo.cloudsalebos.bean;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 销售单上传结果：status 为 "1" 表示上传成功
 */
public class SaleUploadBean extends BaseBean {
    private String billno;
    private String status;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
