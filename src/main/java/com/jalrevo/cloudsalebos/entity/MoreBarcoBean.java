package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 商品一品多码表实体类
 */
public class MoreBarcoBean extends BaseBean {
    private Long id;
    private String spid;
    private String productid;
    private String code;
    private int status;

    public MoreBarcoBean() {
    }

    public MoreBarcoBean(Long id, String spid, String productid, String code, int status) {
        this.id = id;
        this.spid = spid;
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

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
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
