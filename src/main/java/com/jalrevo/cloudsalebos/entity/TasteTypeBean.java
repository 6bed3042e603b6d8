/*
 * Holds one taste or preparation option as a mutable bean extending BaseBean. The ten-argument
 * constructor fills every stored column, and select is kept only on the instance. Getters and
 * setters pass values through without checks.
 */
package com.jalrevo.cloudsalebos.entity;

import com.jalrevo.cloudsalebos.base.BaseBean;

/**
 * 口味做法表实体类：price 为加价
 */
public class TasteTypeBean extends BaseBean {
    private Long id;
    private int spid;
    private String code;
    private String name;
    /**
     * A double, so adding several surcharges can carry binary rounding error. For example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double price;
    private int status;
    /**
     * createtime and updatetime are kept as strings. No date parsing or ordering check happens in
     * this class.
     */
    private String createtime;
    private String updatetime;
    private String operid;
    private String opername;
    /**
     * Not set by either constructor, so it starts false until setSelect is called.
     */
    private boolean select;

    public TasteTypeBean() {
    }

    /**
     * Leaves select at its default of false. Only the ten row columns are taken here.
     */
    public TasteTypeBean(Long id, int spid, String code, String name, double price, int status, String createtime, String updatetime, String operid, String opername) {
        this.id = id;
        this.spid = spid;
        this.code = code;
        this.name = name;
        this.price = price;
        this.status = status;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.operid = operid;
        this.opername = opername;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSpid() {
        return spid;
    }

    public void setSpid(int spid) {
        this.spid = spid;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getOpername() {
        return opername;
    }

    public void setOpername(String opername) {
        this.opername = opername;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style tools see this as a property named
     * select.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
