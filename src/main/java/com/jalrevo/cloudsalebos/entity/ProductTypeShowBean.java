/*
 * Carries one category's display settings for one user: the category's id, code and name, a
 * visibility flag and a sort position, each behind a plain getter and setter.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 收银界面显示的商品分类：show 为 "1" 表示显示，按 isSort 排序，每个用户一份
 */
public class ProductTypeShowBean extends BaseBean {
    private Long id;
    private String userId;
    private String typeId;
    private String code;
    private String name;
    /**
     * show is a String rather than a boolean, so a check for the shown state must compare text,
     * e.g. "1".equals(getShow()), which also gives false when show is null.
     */
    private String show;
    private int isSort;

    public ProductTypeShowBean() {
    }

    /**
     * Every field is copied from its argument without checks; the five parameters after id are all
     * Strings, so the caller's order must match the declaration or values land in the wrong
     * fields.
     */
    public ProductTypeShowBean(Long id, String userId, String typeId, String code, String name, String show, int isSort) {
        this.id = id;
        this.userId = userId;
        this.typeId = typeId;
        this.code = code;
        this.name = name;
        this.show = show;
        this.isSort = isSort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public int getIsSort() {
        return isSort;
    }

    public void setIsSort(int isSort) {
        this.isSort = isSort;
    }
}
