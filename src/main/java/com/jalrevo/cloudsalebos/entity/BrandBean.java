package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 商品品牌表实体类
 */
public class BrandBean extends BaseBean {
    private Long id;
    private String name;
    private int status;

    public BrandBean() {
    }

    public BrandBean(Long id, String name, int status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
