/*
 * Holds one taste record for a product as plain fields, with a no-argument constructor and one
 * that sets every field at once; there is no logic beyond reading and writing them.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 商品口味表实体类：memocode 为口味做法编码
 */
public class ProductTasteBean extends BaseBean {
    private Long id;
    private String spid;
    private String sid;
    private String productid;
    private String memocode;
    /**
     * status is a primitive int, so a bean made with the empty constructor reads 0 here, while id
     * and the String fields read null until set.
     */
    private int status;

    public ProductTasteBean() {
    }

    /**
     * Arguments are stored as given, with no null or empty check; spid, sid, productid and
     * memocode are all Strings, so passing two of them in the wrong order still compiles.
     */
    public ProductTasteBean(Long id, String spid, String sid, String productid, String memocode, int status) {
        this.id = id;
        this.spid = spid;
        this.sid = sid;
        this.productid = productid;
        this.memocode = memocode;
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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getMemocode() {
        return memocode;
    }

    public void setMemocode(String memocode) {
        this.memocode = memocode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
