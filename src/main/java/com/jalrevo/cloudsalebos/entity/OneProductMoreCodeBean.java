package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 一品多码表实体类：code 为商品的另一个条码
 */
public class OneProductMoreCodeBean extends BaseBean {
    private Long id;
    private String productid;
    private String code;
    private int status;

    public OneProductMoreCodeBean() {
    }

    public OneProductMoreCodeBean(Long id, String productid, String code, int status) {
        this.id = id;
        this.productid = productid;
        this.code = code;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
